/*
 * A single Function1 class whose invoke behaviour is picked by the id given at construction, so
 * one class can serve as several small functions.
 */
package app.bridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.DayPanel;
import ui.HomePanel;
import ui.WeekPanel;

// Several small lambdas share this class; the id picks which body runs.
public final class SelectorFunction implements Function1 {
    public final int id;

    public SelectorFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object o) {
        // Ids 0, 2 and 4 return the entry's primarySortKey, and ids 1, 3 and 5 return its
        // secondarySortKey. Id 6, 7, 8 and any other id return null.
        switch (this.id) {
            case 0: {
                CourseEntry entry = (CourseEntry) o;
                // A null argument gets through the cast and is rejected here with an exception. An
                // argument that is not a CourseEntry already fails at the cast.
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.primarySortKey;
            }
            case 1: {
                CourseEntry entry = (CourseEntry) o;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.secondarySortKey;
            }
            case 2: {
                CourseEntry entry = (CourseEntry) o;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.primarySortKey;
            }
            case 3: {
                CourseEntry entry = (CourseEntry) o;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.secondarySortKey;
            }
            case 4: {
                CourseEntry entry = (CourseEntry) o;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.primarySortKey;
            }
            case 5: {
                CourseEntry entry = (CourseEntry) o;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.secondarySortKey;
            }
            case 6:
                return null;
            case 7: {
                int stable = HomePanel.stable;
                return null;
            }
            case 8: {
                int stable = WeekPanel.stable;
                return null;
            }
            // Covers every id outside 0 to 8, negative ids included.
            default: {
                int stable = DayPanel.stable;
                return null;
            }
        }
    }
}
