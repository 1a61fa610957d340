// Stand-in for renamed Kotlin class lookup result: synthetic class.
package lazyscope;

public final class LookupSynthetic extends LookupResult {
    public static final LookupSynthetic INSTANCE = new LookupSynthetic();

    private LookupSynthetic() {
    }
}
