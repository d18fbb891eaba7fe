// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams (a child's layout params type).
package recycler;

import android.view.ViewGroup;

public final class ChildLayoutParams extends ViewGroup.LayoutParams {
    /** The adapter position the child was laid out for, set by whoever lays it out. */
    public int viewLayoutPosition;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    /**
     * Reads the plain field, 0 until set, unlike RecyclerView, which takes the position from the
     * child's view holder.
     */
    public int getViewLayoutPosition() {
        return viewLayoutPosition;
    }
}
