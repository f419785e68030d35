package f;

import y.FontFileEntry;
import z.FontStyleExtractor;

/** Reads the style of a y.FontFileEntry for matching. */
public class EntryStyleAdapter implements FontStyleExtractor {
    public final Object owner;
    public final int kind;

    public EntryStyleAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int weightOf(Object font) {
        return ((FontFileEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileEntry) font).italic;
    }
}
