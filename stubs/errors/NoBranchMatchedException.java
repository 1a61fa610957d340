// Stand-in for renamed Kotlin NoWhenBranchMatchedException.
package errors;

public final class NoBranchMatchedException extends RuntimeException {
    public NoBranchMatchedException(int branch) {
        super("No branch matched: " + branch);
    }
}
