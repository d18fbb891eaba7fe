// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams (a child's layout params type).
package recycler;

import android.view.ViewGroup;

public final class ChildLayoutParams extends ViewGroup.LayoutParams {
    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
