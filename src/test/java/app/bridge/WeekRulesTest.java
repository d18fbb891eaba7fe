/*
 * Feeds the same week rules to NativeCourse.isInWeek and WidgetSourceCourse.isWeekActive, and
 * asserts that both give the same answer for each asked week, which keeps the two classes in step.
 * The rules covered are an inclusive start-end range, odd-only and even-only flags, custom weeks
 * that override the range and flags, and suspended weeks that override everything. A few cases
 * only WidgetSourceCourse has follow at the end.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** Which teaching weeks a course meets in: NativeCourse.isInWeek and WidgetSourceCourse's rules. */
public class WeekRulesTest {
    private static ArrayList<Integer> weeks(Integer... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /**
     * Only the range, flag and week-list arguments vary between cases; every other constructor
     * value is fixed.
     */
    private static NativeCourse course(int start, int end, boolean odd, boolean even, ArrayList custom, ArrayList suspended) {
        return new NativeCourse("c", "Maths", null, "T", "A1", 1, 1, 2, "08:00", "09:40", start, end, odd, even, custom, suspended, null);
    }

    private static WidgetSourceCourse source(int start, int end, boolean odd, boolean even, ArrayList custom, ArrayList suspended) {
        return new WidgetSourceCourse("c", "Maths", null, "A1", "08:00", "09:40", 1, 1, 2, start, end, odd, even, custom, suspended);
    }

    /** Asks both classes about each week of asked; expected holds the answers in turn. */
    private static void check(int start, int end, boolean odd, boolean even, ArrayList custom, ArrayList suspended, int[] asked, boolean... expected) {
        for (int i = 0; i < asked.length; i++) {
            // The label names the week and every rule input, so a failing assertion shows which
            // case broke.
            String label = "week " + asked[i] + " of " + start + "-" + end + " " + odd + " " + even + " " + custom + " " + suspended;
            assertEquals(label, expected[i], course(start, end, odd, even, custom, suspended).isInWeek(asked[i]));
            assertEquals(label, expected[i], source(start, end, odd, even, custom, suspended).isWeekActive(asked[i]));
        }
    }

    @Test
    public void weekRulesDecideWhetherACourseMeets() {
        // Neither flag: every week of the inclusive range.
        check(1, 16, false, false, null, null, new int[] {0, 1, 16, 17}, false, true, true, false);
        // Odd, even, both.
        check(1, 16, true, false, null, null, new int[] {3, 4, 17}, true, false, false);
        // Empty custom and suspended lists act like null. Week 4 matches through the even flag and
        // the range, while week 18 lies outside the range.
        check(1, 16, false, true, weeks(), weeks(), new int[] {3, 4, 18}, false, true, false);
        // With both flags set, neither week 3 nor week 4 matches, so the flags are not read as
        // either odd or even.
        check(1, 16, true, true, null, null, new int[] {3, 4}, false, false);
        // Custom weeks, repeated and unsorted, win over the range and the odd flag.
        check(1, 2, true, false, weeks(9, 4, 9), null, new int[] {1, 4, 9}, false, true, true);
        // A suspended week wins over the custom weeks.
        check(1, 16, false, false, weeks(5, 6), weeks(5), new int[] {5, 6}, false, true);

        // WidgetSourceCourse drops zero and negative custom weeks; with none left, the range decides.
        WidgetSourceCourse nonPositive = source(1, 16, true, false, weeks(0, -2), null);
        assertTrue(nonPositive.isWeekActive(3));
        assertFalse(nonPositive.isWeekActive(4));
        // The custom weeks 0 and -3 are dropped but 12 is kept, so only week 12 matches and the
        // 1-16 range no longer lets week 3 through.
        WidgetSourceCourse mixed = source(1, 16, false, false, weeks(0, 12, -3), null);
        assertTrue(mixed.isWeekActive(12));
        assertFalse(mixed.isWeekActive(3));
        // matchesWeekRule alone does not look at suspended weeks.
        WidgetSourceCourse suspended = source(1, 16, false, false, null, weeks(7));
        // Week 7 satisfies the range rule, so matchesWeekRule is true, while isWeekActive also
        // checks the suspended list and returns false.
        assertTrue(suspended.matchesWeekRule(7));
        assertFalse(suspended.isWeekActive(7));
    }
}
