// Stand-in for the renamed Kotlin runtime's unit value.
package results;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
