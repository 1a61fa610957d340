// Stand-in for renamed Kotlin class lookup result: not found.
package lazyscope;

public final class LookupNotFound extends LookupResult {
    public static final LookupNotFound INSTANCE = new LookupNotFound();

    private LookupNotFound() {
    }
}
