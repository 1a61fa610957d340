// Stand-in for the Kotlin reflection class lookup result: found, not found or synthetic.
package lazyscope;

public abstract class LookupResult {
}
