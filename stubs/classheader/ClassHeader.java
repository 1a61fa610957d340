// Stand-in for renamed Kotlin class header read from a class's kotlin.Metadata.
package classheader;

import kotlin.Metadata;

public final class ClassHeader {
    public final Metadata metadata;
    public final HeaderKind kind;

    public ClassHeader(Metadata metadata) {
        this.metadata = metadata;
        int id = metadata.k();
        kind = id > 0 && id < HeaderKind.values().length ? HeaderKind.values()[id] : HeaderKind.UNKNOWN;
    }
}
