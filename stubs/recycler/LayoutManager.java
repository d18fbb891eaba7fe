// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager, over a real ViewGroup.
package recycler;

import android.view.ViewGroup;

public final class LayoutManager {
    public final ViewGroup parent;
    /** The parent's size in px when this layout manager was made. */
    public final int width;
    public final int height;

    public LayoutManager(ViewGroup parent) {
        this.parent = parent;
        // Read once here, unlike RecyclerView's LayoutManager, whose getWidth and getHeight follow
        // each layout pass.
        this.width = parent.getWidth();
        this.height = parent.getHeight();
    }

    public int getChildCount() {
        return parent.getChildCount();
    }

    public int paddingStart() {
        return parent.getPaddingStart();
    }

    public int paddingEnd() {
        return parent.getPaddingEnd();
    }

    public int paddingTop() {
        return parent.getPaddingTop();
    }

    public int paddingBottom() {
        return parent.getPaddingBottom();
    }
}
