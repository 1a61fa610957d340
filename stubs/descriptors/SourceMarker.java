// Stand-in for renamed Kotlin descriptor model's source element (SourceElement).
package descriptors;

public interface SourceMarker {
    SourceMarker NONE = new SourceMarker() {
    };
}
