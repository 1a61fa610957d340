// Stand-in for renamed Kotlin annotation qualifier applicability type.
package qualifiers;

public enum QualifierApplicability {
    METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD, TYPE_USE, TYPE_PARAMETER_BOUNDS, TYPE_PARAMETER
}
