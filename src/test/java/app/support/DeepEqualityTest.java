/*
 * Pins the behaviour of AppSupport.deepEquals and deepHashCode over primitive arrays, Object
 * arrays, lists and maps, and of isMatchAll, getProgressionLastElement, fillNulls and
 * arrayToString. The same helper asserts equality and equal hash codes together, so any pair
 * counted equal must also hash alike; differ checks inequality only.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** AppSupport's deep equality and hashing, isMatchAll and the collection helpers. */
public class DeepEqualityTest {
    private static void same(Object a, Object b) {
        assertTrue(a + " vs " + b, AppSupport.deepEquals(a, b));
        assertEquals(a + " vs " + b, AppSupport.deepHashCode(a), AppSupport.deepHashCode(b));
    }

    private static void differ(Object a, Object b) {
        assertFalse(a + " vs " + b, AppSupport.deepEquals(a, b));
    }

    /**
     * Builds an insertion-ordered map from alternating key and value arguments; an odd argument
     * count would go past the end at pairs[i + 1].
     */
    private static Map<Object, Object> map(Object... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void deepEqualsLooksInsideArraysListsAndMaps() {
        same(new byte[] {1, 2}, new byte[] {1, 2});
        same(new int[] {1, 2}, new int[] {1, 2});
        same(new long[] {1L << 40}, new long[] {1L << 40});
        // NaN counts as equal to NaN and -0.0 as equal to 0.0, and these pairs must hash the same
        // as well; length or value differences make arrays unequal.
        same(new double[] {Double.NaN, -0.0, 1.5}, new double[] {Double.NaN, 0.0, 1.5});
        differ(new double[] {1.5}, new double[] {1.5, 2});
        differ(new double[] {1.5}, new double[] {2.5});
        same(new float[] {Float.NaN, -0.0f}, new float[] {Float.NaN, 0.0f});
        differ(new float[] {1f}, new float[] {2f});
        differ(new float[] {1f}, new float[] {1f, 1f});
        same(new Object[] {"a", new int[] {3}, null}, new Object[] {"a", new int[] {3}, null});
        differ(new Object[] {"a", new int[] {3}}, new Object[] {"a", new int[] {4}});
        differ(new Object[] {"a"}, new Object[] {"a", "b"});
        // Different kinds never match.
        differ(Arrays.asList("a", "b"), new Object[] {"a", "b"});
        // A boxed Double and a boxed Float with the same value are unequal, while NaN matches
        // itself and signed zeros match for both boxed kinds.
        differ(1.0, 1.0f);
        same(Double.NaN, Double.NaN);
        same(-0.0, 0.0);
        same(-0.0f, 0.0f);
        differ(null, 1);
        same(null, null);

        List<Object> nested = Arrays.asList(1, Arrays.asList(new double[] {-0.0}, "x"));
        // Nested lists are compared element by element, which reaches the double array two levels
        // down, where -0.0 and 0.0 match.
        same(nested, Arrays.asList(1, Arrays.asList(new double[] {0.0}, "x")));
        differ(nested, Arrays.asList(1, Arrays.asList(new double[] {0.0}, "y")));
        differ(nested, Arrays.asList(1));

        // Array keys match by content, in any order.
        Map<Object, Object> map = map(new int[] {1}, new byte[] {7}, new int[] {2}, Arrays.asList(Float.NaN));
        // The keys are arrays, which hash by identity, so the maps only match if keys are paired
        // by content. The second map lists the same pairs in the other order.
        same(map, map(new int[] {2}, Arrays.asList(Float.NaN), new int[] {1}, new byte[] {7}));
        differ(map, map(new int[] {1}, new byte[] {8}, new int[] {2}, Arrays.asList(Float.NaN)));
        differ(map, map(new int[] {1}, new byte[] {7}, new int[] {3}, Arrays.asList(Float.NaN)));
        // A map holding only some of the entries differs.
        differ(map, map(new int[] {1}, new byte[] {7}));
    }

    @Test
    public void isMatchAllTakesOffOneLayerOfParentheses() {
        assertTrue(AppSupport.isMatchAll("a", "a"));
        // Whitespace inside the outer pair is ignored, and exactly one pair is removed, so ((a))
        // matches (a) but not a.
        assertTrue(AppSupport.isMatchAll("( a )", "a"));
        // The parentheses in (a)(b) do not form one enclosing pair, so its first and last
        // characters are not stripped.
        assertFalse(AppSupport.isMatchAll("(a)(b)", "a)(b"));
        assertFalse(AppSupport.isMatchAll("((a))", "a"));
        assertTrue(AppSupport.isMatchAll("((a))", "(a)"));
        assertFalse(AppSupport.isMatchAll("(a", "a"));
        assertFalse(AppSupport.isMatchAll("b(a)", "a"));
        assertTrue(AppSupport.isMatchAll("", ""));
        assertFalse(AppSupport.isMatchAll("", "a"));
    }

    @Test
    public void collectionHelpers() {
        // The result is the last value reached by stepping from start toward end: 1, 4, 7 stops
        // before 9, and 10, 7, 4 stops before 2.
        assertEquals(7, AppSupport.getProgressionLastElement(1, 9, 3));
        assertEquals(4, AppSupport.getProgressionLastElement(10, 2, -3));
        assertEquals(4, AppSupport.getProgressionLastElement(-5, 5, 3));
        assertEquals(-7, AppSupport.getProgressionLastElement(5, -8, -3));
        // When the step points away from end, end itself is returned.
        assertEquals(1, AppSupport.getProgressionLastElement(9, 1, 3));
        assertEquals(9, AppSupport.getProgressionLastElement(1, 9, -3));
        assertThrows(IllegalArgumentException.class, () -> AppSupport.getProgressionLastElement(1, 9, 0));

        Object[] items = {"a", "b", "c", "d"};
        AppSupport.fillNulls(items, 1, 3);
        assertArrayEquals(new Object[] {"a", null, null, "d"}, items);
        // The range runs from the first index up to but not including the second; a reversed range
        // changes nothing.
        AppSupport.fillNulls(items, 3, 1);
        assertArrayEquals(new Object[] {"a", null, null, "d"}, items);

        AbstractCollection<Object> self = new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Collections.emptyIterator();
            }

            @Override
            public int size() {
                return 0;
            }
        };
        Object[] elements = {0, self, "x", 3, 4};
        // Three elements are printed starting at index 1, and the collection passed as the last
        // argument is written as (this Collection) instead of being formatted.
        assertEquals("[(this Collection), x, 3]", AppSupport.arrayToString(elements, 1, 3, self));
    }
}
