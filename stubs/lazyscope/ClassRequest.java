// Stand-in for renamed Kotlin lazy Java package scope's class lookup request.
package lazyscope;

import javamodel.JavaClassModel;
import naming.SimpleName;

public final class ClassRequest {
    public final SimpleName name;
    public final JavaClassModel javaClass;

    public ClassRequest(SimpleName name, JavaClassModel javaClass) {
        this.name = name;
        this.javaClass = javaClass;
    }
}
