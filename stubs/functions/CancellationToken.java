// Stand-in for the Kotlin function type (() -> T) of the block that traced work runs.
package functions;

public interface CancellationToken {
    /** Runs the block and returns its result. */
    Object invoke();
}
