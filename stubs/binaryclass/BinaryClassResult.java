// Stand-in for renamed Kotlin JVM binary class finder's result.
package binaryclass;

public final class BinaryClassResult {
    public final BinaryClass binaryClass;

    public BinaryClassResult(BinaryClass binaryClass) {
        this.binaryClass = binaryClass;
    }
}
