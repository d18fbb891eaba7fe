// Stand-in for a Kotlin-compiled hash helper (data-class hashCode step for a String field).
package hashing;

public final class StringHashes {
    private StringHashes() {
    }

    /** One data-class hashCode step: (acc + s.hashCode()) * m. */
    public static int combineString(String s, int acc, int m) {
        return (acc + s.hashCode()) * m;
    }
}
