// Stand-in for a Kotlin-compiled hash helper (data-class hashCode step for a String field).
package hash;

public final class HashUtil {
    private HashUtil() {
    }

    /** One data-class hashCode step: (acc + s.hashCode()) * m. */
    public static int mixHash(String s, int acc, int m) {
        return (acc + s.hashCode()) * m;
    }
}
