// Stand-in for renamed Kotlin class lookup result: not found.
package lazyscope;

public final class LookupNotFound extends com.facebook.applinks.b_2 {
    public static final LookupNotFound INSTANCE = new LookupNotFound();

    private LookupNotFound() {
    }
}
