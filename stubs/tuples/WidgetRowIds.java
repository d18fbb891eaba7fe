// Stand-in for Kotlin's kotlin.Triple (here holding a widget row's three view ids).
package tuples;

public final class WidgetRowIds {
    public final Object first;
    public final Object second;
    public final Object third;

    public WidgetRowIds(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
