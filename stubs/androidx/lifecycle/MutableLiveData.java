// Stand-in for androidx.lifecycle.MutableLiveData (the real one is an AAR with further AARs behind it).
package androidx.lifecycle;

/** Holds the last posted value; no observers. */
public class MutableLiveData<T> {
    private volatile T value;

    /** Sets the value; callable from any thread. */
    public void postValue(T value) {
        // Set at once here; androidx's postValue hands the value to the main thread, so its
        // getValue sees it only later.
        this.value = value;
    }

    /** The last posted value, or null before any. */
    public T getValue() {
        return value;
    }
}
