// Stand-in for renamed Kotlin storage's not-null lazy value.
package lazystorage;

public interface NotNullLazyValue {
    Object get();
}
