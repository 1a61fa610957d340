// Stand-in for renamed Kotlin Java classes tracker (it tracks nothing here).
package qualifiers;

public final class ClassTracker {
}
