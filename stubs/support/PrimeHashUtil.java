// Stand-in for a Kotlin-compiled hash helper (data-class hashCode steps for int and boolean fields).
package support;

public final class PrimeHashUtil {
    private PrimeHashUtil() {
    }

    /** (acc + Integer.hashCode(v)) * m. */
    public static int mixInt(int v, int acc, int m) {
        return (acc + Integer.hashCode(v)) * m;
    }

    /** (acc + Boolean.hashCode(b)) * m. */
    public static int mixBoolean(int acc, int m, boolean b) {
        return (acc + Boolean.hashCode(b)) * m;
    }
}
