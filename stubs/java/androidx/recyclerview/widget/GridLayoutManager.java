// Stand-in for AndroidX GridLayoutManager: the list lays its rows out itself.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Both arguments are dropped, where AndroidX would arrange items in spanCount columns.
     */
    public GridLayoutManager(Context context, int spanCount) {
    }
}
