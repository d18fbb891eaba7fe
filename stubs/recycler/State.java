// Stand-in for androidx.recyclerview.widget.RecyclerView.State (the item count part).
package recycler;

public final class State {
    private final int itemCount;

    public State(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }
}
