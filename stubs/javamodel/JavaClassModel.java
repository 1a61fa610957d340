// Stand-in for renamed Kotlin Java model's class (JavaClass).
package javamodel;

public interface JavaClassModel {
}
