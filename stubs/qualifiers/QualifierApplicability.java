// Stand-in for renamed Kotlin annotation qualifier applicability type.
package qualifiers;

public enum QualifierApplicability {
    TYPE_USE, TYPE_PARAMETER_BOUNDS
}
