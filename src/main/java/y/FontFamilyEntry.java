/*
 * A font family as an array of its file entries, stored as passed.
 */
package y;

public class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry... entries) {
        this.entries = entries;
    }
}
