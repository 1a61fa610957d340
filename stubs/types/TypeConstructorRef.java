// Stand-in for renamed Kotlin type constructor: classifier and type parameters.
package types;

import descriptors.ClassifierSymbol;
import java.util.List;
import typesystem.ParameterMarker;

public final class TypeConstructorRef {
    private final ClassifierSymbol classifier;
    public final List<ParameterMarker> parameters;

    public TypeConstructorRef(ClassifierSymbol classifier, List<ParameterMarker> parameters) {
        this.classifier = classifier;
        this.parameters = parameters;
    }

    public ClassifierSymbol getClassifier() {
        return classifier;
    }
}
