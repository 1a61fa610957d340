// Stand-in for renamed Kotlin JVM binary class.
package binaryclass;

public interface BinaryClass {
}
