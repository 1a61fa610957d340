// Stand-in for the ad SDK's query result column: index, name and cursor field type.
package ads;

public final class ColumnInfo {
    public final int index;
    public final String name;
    public final int type;

    public ColumnInfo(int index, String name, int type) {
        this.index = index;
        this.name = name;
        this.type = type;
    }
}
