/*
 * Passes true to ServerListAdapter and sets the map keys, built by StringDecoder, from which each
 * row's name, detail and image are read. updateItems swaps the list shown.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of the app picker, from the entries that the main screen's loadAppList built; the search
 * filter swaps the rows shown.
 */
public class AppListAdapter extends ServerListAdapter {

    public AppListAdapter(Context context, int selected, List<HashMap> items) {
        super(context, true, selected, items);
        nameKey = new StringDecoder(new long[]{9017330408687159345L, -3240605341681750465L}).toString();
        detailKey = new StringDecoder(new long[]{3472088364659285439L, -6858875721954604676L}).toString();
        imageKey = new StringDecoder(new long[]{-6305611565034437440L, 1921287795863765601L}).toString();
    }

    public void updateItems(List<HashMap> items) {
        // The new list replaces the old reference without a copy, so later changes to it need
        // another notifyDataSetChanged to show.
        this.items = items;
        notifyDataSetChanged();
    }

    public HashMap getItemAt(int position) {
        return items.get(position);
    }
}
