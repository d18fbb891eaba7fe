/*
 * Builds two instances of each listed value type by reflection from the same seed and checks that
 * they are equal with equal hashes. It then rebuilds with one constructor argument changed at a
 * time and checks that the matching field, equality and hash all change, and that toString shows
 * every instance field as name=value. value makes a sample for each parameter type and recurses
 * into build for nested value types.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;

/**
 * The value types' equals, hashCode and toString. Every constructor argument gets its own value,
 * so a field compared, hashed or printed in place of another shows up.
 */
public class ValueTypesTest {
    private Object value(Class<?> type, int seed, boolean other) throws Exception {
        // The changed variant shifts the number by 1000, so it differs from the unchanged value of
        // the same argument.
        int n = other ? seed + 1000 : seed;
        if (type == String.class) {
            return "s" + n;
        } else if (type == int.class || type == Integer.class) {
            return n;
        } else if (type == long.class || type == Long.class) {
            return (long) n;
        } else if (type == float.class) {
            return n + 0.5f;
        } else if (type == boolean.class) {
            // Booleans alternate with the parity of the seed, and other flips the result, so a
            // changed boolean is always the opposite.
            return (seed % 2 == 0) != other;
        } else if (type == long[].class) {
            // A fresh array each time: equal offsets compare by content.
            return new long[] {n, 600_000L};
        } else if (type == LinkedHashSet.class) {
            return new LinkedHashSet<>(Arrays.asList("d" + n, "e" + n));
        } else if (List.class.isAssignableFrom(type) || type.isAssignableFrom(ArrayList.class)) {
            // Besides List types, this branch also matches any supertype of ArrayList, such as
            // Collection or Object.
            return new ArrayList<>(Arrays.asList(n, n + 1));
        }
        // Any other type is treated as a nested value type and built from the same number with
        // nothing changed.
        return build(type, n, -1);
    }

    /** An instance whose argument k gets a value of its own; the one at index changed gets another. */
    private Object build(Class<?> type, int seed, int changed) throws Exception {
        // The first public constructor that reflection returns is the one used.
        Constructor<?> constructor = type.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        // Argument k gets seed * 100 + k: with seed 1, argument 0 is "s100" for a String, and
        // argument 2 is 102 for an int or 1102 when it is the changed one.
        for (int k = 0; k < types.length; k++) {
            // PendingExternalImport's last argument is a defaults mask, not a field: 0 keeps every field.
            args[k] = k == 4 && type == PendingExternalImport.class ? 0 : value(types[k], seed * 100 + k, k == changed);
        }
        return constructor.newInstance(args);
    }

    private static String printed(Object value) {
        // An array's default text is its identity, so long[] fields are printed through
        // Arrays.toString to match how toString is expected to show them.
        return value instanceof long[] ? Arrays.toString((long[]) value) : String.valueOf(value);
    }

    @Test
    public void valueTypesCompareHashAndPrintEveryField() throws Exception {
        Class<?>[] types = {LiveUpdatePayload.class, NativeLiveSettings.class, NativeScheduleSnapshot.class,
            DuringClassProgress.class, ScheduledSelection.class, ExamFire.class, NativeCourse.class,
            WidgetSourceCourse.class, TodayWidgetCourseInfo.class, TodayWidgetSnapshotInfo.class,
            TodayWidgetSizeProfile.class, MilestonePoint.class, NativeSectionTime.class, PendingExternalImport.class,
            FutureStageTrigger.class};
        for (Class<?> type : types) {
            Object one = build(type, 1, -1);
            Object same = build(type, 1, -1);
            // Equal seeds give equal contents in fresh arrays and lists, so this passes only when
            // equals compares by value.
            assertEquals(type.getSimpleName(), one, same);
            assertEquals(type.getSimpleName(), one.hashCode(), same.hashCode());
            List<Field> fields = new ArrayList<>();
            for (Field field : type.getDeclaredFields()) {
                // Static fields are not part of the value and are left out.
                if (!Modifier.isStatic(field.getModifiers())) {
                    fields.add(field);
                }
            }
            String text = one.toString();
            for (int k = 0; k < fields.size(); k++) {
                Field field = fields.get(k);
                String name = type.getSimpleName() + "." + field.getName();
                // A String field x built from number 100 must appear in the text as x=s100.
                assertTrue(name + " in " + text, text.contains(field.getName() + "=" + printed(field.get(one))));
                // The fields follow the constructor's arguments, in order.
                Object changed = build(type, 1, k);
                // Each assertion catches a different mistake: arguments stored in the wrong field,
                // a field left out of equals, or one left out of hashCode.
                assertNotEquals(name, field.get(one), field.get(changed));
                assertNotEquals(name, one, changed);
                assertNotEquals(name, one.hashCode(), changed.hashCode());
            }
        }
    }
}
