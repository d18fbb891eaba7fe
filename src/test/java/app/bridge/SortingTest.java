/*
 * Checks SortKeyComparator by sorting shuffled lists in each mode against an expected order, and
 * checks SelectorFunction by invoking each id on one CourseEntry and on null.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

/** SortKeyComparator's three modes and SelectorFunction's key selectors. */
public class SortingTest {
    /**
     * Courses differ only in id, startSection and endSection, so any order the comparator finds
     * must come from those.
     */
    private static NativeCourse course(String id, int startSection) {
        return new NativeCourse(id, "n", null, "t", "l", 1, startSection, startSection + 1, "08:00", "09:40", 1, 16, false, false, null, null, null);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> sorted(int mode, Object... items) {
        List<Object> list = new ArrayList<>(Arrays.asList(items));
        // The comparator is used as a raw type, which the unchecked suppression above covers.
        list.sort(new SortKeyComparator(mode));
        return list;
    }

    @Test
    public void comparatorOrdersEachModeByItsKey() {
        Pair<Long, String> late = new Pair<>(3000L, "c");
        Pair<Long, String> early = new Pair<>(-5L, "a");
        Pair<Long, String> middle = new Pair<>(20L, "b");
        // Mode 0 expects the pairs ordered as -5, 20, 3000.
        assertEquals(Arrays.asList(early, middle, late), sorted(0, late, early, middle));

        NativeCourse third = course("x", 5);
        NativeCourse first = course("y", 1);
        NativeCourse second = course("z", 3);
        // Modes 1 and 2 both expect start sections 1, 3, 5, each from a different starting order.
        assertEquals(Arrays.asList(first, second, third), sorted(1, third, first, second));
        assertEquals(Arrays.asList(first, second, third), sorted(2, second, third, first));

        MilestonePoint end = new MilestonePoint(900, "end");
        MilestonePoint start = new MilestonePoint(0, "start");
        assertEquals(Arrays.asList(start, end), sorted(3, end, start));
        // Mode 7 is expected to sort milestones exactly as mode 3 does.
        assertEquals(Arrays.asList(start, end), sorted(7, end, start));
    }

    @Test
    public void selectorsGiveTheKeysOrNull() {
        CourseEntry entry = new CourseEntry("primary", 2);
        for (int id = 0; id <= 5; id++) {
            // Even ids select the primary key and odd ids the secondary one: id 4 gives "primary"
            // and id 3 gives 2.
            assertEquals("id " + id, id % 2 == 0 ? "primary" : 2, new SelectorFunction(id).invoke(entry));
            SelectorFunction selector = new SelectorFunction(id);
            // For ids 0 to 5, a null entry must throw rather than return null.
            NullPointerException thrown = assertThrows(NullPointerException.class, () -> selector.invoke(null));
            assertTrue(thrown.getMessage(), thrown.getMessage().endsWith("it"));
        }
        for (int id = 6; id <= 9; id++) {
            // Ids 6 to 9 return null, even for a valid entry.
            assertNull("id " + id, new SelectorFunction(id).invoke(entry));
        }
    }
}
