// Stand-in for Kotlin's null-safe equality helper (kotlin.jvm.internal.Intrinsics.areEqual).
package lang;

import kotlin.jvm.internal.Intrinsics;

public final class EqualityUtil {
    private EqualityUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
