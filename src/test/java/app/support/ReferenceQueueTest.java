/*
 * Drives AppSupport.awaitNextReference on the queue rooted at ReferenceNode.HEAD while
 * ReferenceNode.lock is held. An already expired first node is unlinked and returned at once. A
 * node that has not yet expired makes the call wait and return null, leaving the node linked until
 * a later call takes it.
 */
package app.support;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

import timeout.ReferenceNode;

/** awaitNextReference on the timeout queue. */
public class ReferenceQueueTest {
    @Test
    public void expiredNodeIsUnlinkedAndALaterOneIsWaitedFor() throws InterruptedException {
        ReferenceNode.lock.lock();
        try {
            ReferenceNode expired = new ReferenceNode();
            expired.expireNanos = System.nanoTime() - 1;
            ReferenceNode later = new ReferenceNode();
            later.expireNanos = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(100);
            ReferenceNode.HEAD.next = expired;
            expired.next = later;

            assertSame(expired, AppSupport.awaitNextReference());
            assertSame(later, ReferenceNode.HEAD.next);
            assertNull(expired.next);

            // The call returns null only after waiting at least until later's expiry, and later
            // stays linked.
            assertNull(AppSupport.awaitNextReference());
            assertTrue(System.nanoTime() >= later.expireNanos);
            assertSame(later, ReferenceNode.HEAD.next);
            assertSame(later, AppSupport.awaitNextReference());
            // Once the last node is taken, HEAD.next is null.
            assertNull(ReferenceNode.HEAD.next);
        } finally {
            // The queue is cleared in finally so that a failed assertion leaves no nodes behind
            // for other tests.
            ReferenceNode.HEAD.next = null;
            ReferenceNode.lock.unlock();
        }
    }
}
