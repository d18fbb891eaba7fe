/*
 * Lays out two children in a padded FrameLayout and checks the scroll extent from
 * computeOffsetToStart and the range from computeOffsetToEnd that AppSupport derives through
 * OrientationHelper. With smooth scrollbars the values come from pixel spans and the item count;
 * without them they come from adapter positions. An empty state or a parent with no children
 * yields 0.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recycler.ChildLayoutParams;
import recycler.LayoutManager;
import recycler.OrientationHelper;
import recycler.State;

/** The scroll extent and range computed from the laid-out children. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerOffsetTest {
    @Test
    public void offsetsComeFromTheChildrenAndTheSpace() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        parent.setPadding(5, 3, 7, 11);
        View first = new View(app);
        View last = new View(app);
        parent.addView(first);
        parent.addView(last);
        // The parent is 200 by 100, and the last child extends past its right and bottom edges, so
        // the children's span exceeds the padded space.
        parent.layout(0, 0, 200, 100);
        first.layout(10, 4, 60, 30);
        last.layout(70, 40, 250, 190);
        // The children hold items 3 and 6 of the 42.
        ChildLayoutParams firstParams = new ChildLayoutParams(50, 26);
        firstParams.viewLayoutPosition = 3;
        first.setLayoutParams(firstParams);
        ChildLayoutParams lastParams = new ChildLayoutParams(180, 150);
        lastParams.viewLayoutPosition = 6;
        last.setLayoutParams(lastParams);
        LayoutManager manager = new LayoutManager(parent);
        // Orientation 0 measures along x and 1 along y, as the expected values show.
        OrientationHelper horizontal = new OrientationHelper(manager, 0);
        OrientationHelper vertical = new OrientationHelper(manager, 1);
        State state = new State(42);

        // The children's span, capped by the space inside the padding: 200 - 5 - 7 wide, 100 - 3 - 11 high.
        assertEquals(188, AppSupport.computeOffsetToStart(state, horizontal, first, last, manager, true));
        // The horizontal span is 250 - 10 = 240 and the vertical span is 190 - 4 = 186; both
        // exceed the space and are cut to it.
        assertEquals(86, AppSupport.computeOffsetToStart(state, vertical, first, last, manager, true));
        // Passing the same view twice gives just that child's width, 60 - 10 = 50, which fits
        // within 188.
        assertEquals(50, AppSupport.computeOffsetToStart(state, horizontal, first, first, manager, true));
        // Without smooth scrollbars the range is the item count, 42.
        assertEquals(42, AppSupport.computeOffsetToEnd(state, horizontal, first, last, manager, false));
        // Without smooth scrollbars the extent counts the laid-out items, 3 to 6.
        assertEquals(4, AppSupport.computeOffsetToStart(state, horizontal, first, last, manager, false));
        // Swapping the two views gives the same count, so their argument order does not matter.
        assertEquals(4, AppSupport.computeOffsetToStart(state, horizontal, last, first, manager, false));
        // With them the range is the laid-out span per item times the item count: 240 / 4 * 42.
        assertEquals(2520, AppSupport.computeOffsetToEnd(state, horizontal, first, last, manager, true));

        // No items or no children: 0.
        State empty = new State(0);
        assertEquals(0, AppSupport.computeOffsetToStart(empty, horizontal, first, last, manager, true));
        assertEquals(0, AppSupport.computeOffsetToEnd(empty, horizontal, first, last, manager, false));
        LayoutManager none = new LayoutManager(new FrameLayout(app));
        // A parent with no children gives 0 even though the state has 42 items.
        assertEquals(0, AppSupport.computeOffsetToStart(state, new OrientationHelper(none, 0), first, last, none, true));
        assertEquals(0, AppSupport.computeOffsetToEnd(state, new OrientationHelper(none, 1), first, last, none, false));
    }
}
