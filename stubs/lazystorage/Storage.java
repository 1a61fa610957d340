// Stand-in for renamed Kotlin storage manager: runs a computation under its rules.
package lazystorage;

import kotlin.jvm.functions.Function0;

public interface Storage {
    Object compute(Function0<?> computation);
}
