// Stand-in for the renamed Kotlin runtime's deferred task base: a Runnable.
package tasks;

public abstract class PendingTask implements Runnable {
}
