// Stand-in for renamed Kotlin metadata enum entry (ProtoBuf.EnumEntry).
package proto;

public final class EnumEntryProto {
    public final String name;

    public EnumEntryProto(String name) {
        this.name = name;
    }
}
