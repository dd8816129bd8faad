/*
 * Binds the server list's HashMap entries to rows inflated from list_item. The constructor fixes
 * which entry is selected. Each bind copies that entry's name, detail and optional flag image into
 * a recycled ItemHolder, and marks the row activated when its map is the selected one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvolia.vpnbase.R;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of the server picker: name, details and flag of each entry that the main screen's
 * loadServerList built, the selected one marked.
 */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.ItemHolder> {
    public final Context context;
    public final boolean showImages;
    public final HashMap selectedItem;
    public List<HashMap> items;
    /**
     * The keys loadServerList stores an entry's values under.
     */
    public String nameKey = new StringDecoder(new long[]{-6944193114132754122L, -5372402619912415866L}).toString();
    public String detailKey = new StringDecoder(new long[]{-8902956146386953750L, 681081956038819228L}).toString();
    public String imageKey = new StringDecoder(new long[]{5666946348166617502L, 3297599885827292060L}).toString();

    public ServerListAdapter(Context context, boolean showImages, int selected, List<HashMap> items) {
        this.context = context;
        this.showImages = showImages;
        this.items = items;
        // An index outside the list leaves no row selected: with three items, 2 picks the third
        // map, while -1 or 3 give null.
        this.selectedItem = selected >= 0 && selected < items.size() ? items.get(selected) : null;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        HashMap item = items.get(position);
        // The name and detail values are cast to String, so a value of another type throws
        // ClassCastException.
        holder.title.setText((String) item.get(nameKey));
        holder.detail.setText((String) item.get(detailKey));
        if (showImages) {
            AppUtils.loadAssetImage(context, holder.image, String.valueOf(item.get(imageKey)));
        }
        // This is set on every bind because holders are reused, and a recycled row would otherwise
        // keep its old mark. The test is by identity, so replacing items with new maps, even equal
        // ones, marks nothing.
        holder.itemView.setActivated(item == selectedItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView detail;

        public ItemHolder(View view) {
            super(view);
            image = view.findViewById(R.id.itemImage);
            title = view.findViewById(R.id.itemTitle);
            detail = view.findViewById(R.id.itemSubtitle);
        }
    }
}
