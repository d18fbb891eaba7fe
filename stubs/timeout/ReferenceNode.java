// Stand-in for okio's AsyncTimeout queue node (the watchdog queue that awaitNextReference reads).
package timeout;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A node of the timeout queue. HEAD is a sentinel; HEAD.next is the first real entry, and the
 * entries are kept in expireNanos order. Hold lock while reading or changing the queue.
 */
public final class ReferenceNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** How long the watchdog waits on an empty queue. */
    public static final long waitMillis = 60_000L;
    public static final long waitThresholdNanos = TimeUnit.MILLISECONDS.toNanos(waitMillis);
    public static final ReferenceNode HEAD = new ReferenceNode();

    public ReferenceNode next;
    /** System.nanoTime() value at which this entry expires. */
    public long expireNanos;
}
