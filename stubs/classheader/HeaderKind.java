// Stand-in for renamed Kotlin class header kind, in the order of kotlin.Metadata's k.
package classheader;

public enum HeaderKind {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART
}
