// Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder behind buildList).
package listbuilder;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/** A list filled by add that can be made read-only; afterwards every change throws. */
public final class WeekList<E> extends AbstractList<E> implements RandomAccess {
    private final ArrayList<E> items = new ArrayList<>();
    private boolean readOnly;

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        checkWritable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        checkWritable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        checkWritable();
        modCount++;
        return items.remove(index);
    }

    /** Makes this list read-only and returns it. */
    public WeekList<E> makeReadOnly() {
        readOnly = true;
        return this;
    }

    private void checkWritable() {
        if (readOnly) {
            throw new UnsupportedOperationException("read-only list");
        }
    }
}
