// Stand-in for a Kotlin-compiled hash helper (data-class hashCode steps for int and boolean fields).
package combining;

public final class PrimitiveHashes {
    private PrimitiveHashes() {
    }

    /** (acc + Integer.hashCode(v)) * m. */
    public static int combineInt(int v, int acc, int m) {
        return (acc + Integer.hashCode(v)) * m;
    }

    /** (acc + Boolean.hashCode(b)) * m. */
    public static int combineBoolean(int acc, int m, boolean b) {
        return (acc + Boolean.hashCode(b)) * m;
    }
}
