// Stand-in for renamed Kotlin JVM binary class finder.
package binaryclass;

public abstract class BinaryClassFinder {
}
