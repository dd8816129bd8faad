/*
 * RecyclerView adapter that copies Logger's shared log into its own list. The rows change only
 * when loadItems or clearItems runs, not each time Logger adds an entry. Each row is bound from
 * that copy, with the entry time shown in the context's time format.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvolia.vpnbase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows Logger's connection log in the bottom sheet, one line per entry with its time.
 */
public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.LineHolder> {
    public final LinearLayoutManager manager;
    public final Context context;
    public final List<Logger.LogEntry> items = new ArrayList<>();

    public BottomSheetAdapter(LinearLayoutManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    /**
     * Loads Logger's log and scrolls to its last line.
     */
    public void loadItems() {
        items.clear();
        // The copy is taken while holding Logger.log's monitor; binding later reads only the copy,
        // so no lock is held while rows draw.
        synchronized (Logger.log) {
            items.addAll(Logger.log);
        }
        notifyDataSetChanged();
        // On an empty list, size - 1 would be -1, so an empty log simply shows no rows.
        if (!items.isEmpty()) {
            manager.scrollToPosition(items.size() - 1);
        }
    }

    /**
     * Clears the log and the shown lines.
     */
    public void clearItems() {
        Logger.clearLog();
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LineHolder(LayoutInflater.from(context).inflate(R.layout.bottom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LineHolder holder, int position) {
        Logger.LogEntry entry = items.get(position);
        holder.time.setText(DateFormat.getTimeFormat(context).format(entry.time));
        // A non-zero resId is shown as that string resource, read in the current locale at bind
        // time; resId 0 means the entry carries its own text.
        holder.text.setText(entry.resId != 0 ? context.getString(entry.resId) : entry.text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class LineHolder extends RecyclerView.ViewHolder {
        public final TextView time;
        public final TextView text;

        public LineHolder(View view) {
            super(view);
            time = view.findViewById(R.id.logTime);
            text = view.findViewById(R.id.logText);
        }
    }
}
