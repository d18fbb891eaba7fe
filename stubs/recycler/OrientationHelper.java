// Stand-in for androidx.recyclerview.widget.OrientationHelper.
package recycler;

import android.view.View;

public final class OrientationHelper {
    public final LayoutManager layoutManager;
    /** 0 horizontal, 1 vertical. */
    public final int orientation;

    public OrientationHelper(LayoutManager layoutManager, int orientation) {
        this.layoutManager = layoutManager;
        this.orientation = orientation;
    }

    /** The view's left edge (horizontal) or top edge (vertical). */
    public int getDecoratedStart(View view) {
        // Plain view edges, unlike the androidx helper, which also counts item decorations and
        // margins.
        return orientation == 0 ? view.getLeft() : view.getTop();
    }

    /** The view's right edge (horizontal) or bottom edge (vertical). */
    public int getDecoratedEnd(View view) {
        return orientation == 0 ? view.getRight() : view.getBottom();
    }
}
