// Stand-in for renamed Kotlin text functions.
package text;

public final class StringOps {
    public static String replaceChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }
}
