// Stand-in for renamed Kotlin descriptor model's classifier (ClassifierDescriptor).
package descriptors;

public interface ClassifierSymbol {
}
