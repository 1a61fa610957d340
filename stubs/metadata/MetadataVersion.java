// Stand-in for renamed Kotlin JVM metadata version.
package metadata;

public final class MetadataVersion {
    public static final MetadataVersion CURRENT = new MetadataVersion(2, 2, 0);
    public final int[] numbers;

    public MetadataVersion(int... numbers) {
        this.numbers = numbers;
    }
}
