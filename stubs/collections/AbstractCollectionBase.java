// Stand-in for Kotlin's kotlin.collections.AbstractCollection base type (only its identity is used).
package collections;

import java.util.AbstractCollection;

public abstract class AbstractCollectionBase<E> extends AbstractCollection<E> {
}
