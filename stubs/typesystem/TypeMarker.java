// Stand-in for renamed Kotlin type system's type marker.
package typesystem;

public interface TypeMarker {
}
