// Stand-in for Kotlin's kotlin.Pair (here holding a Long first value).
package pair;

public final class LongPair {
    public final Object first;
    public final Object second;

    public LongPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
