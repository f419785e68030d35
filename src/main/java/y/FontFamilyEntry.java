package y;

/** A font family from resources. */
public class FontFamilyEntry {
    public final FontFileEntry[] entries;

    public FontFamilyEntry(FontFileEntry... entries) {
        this.entries = entries;
    }
}
