package f;

import y.FontFileEntry;
import z.FontStyleExtractor;

/** Reads the style of a y.FontFileEntry for matching. */
public class EntryStyleAdapter implements FontStyleExtractor {
    // The owner and kind that its maker passes are not needed to read an entry's style.
    public EntryStyleAdapter(Object owner, int kind) {
    }

    @Override
    public int weightOf(Object font) {
        // Throws ClassCastException for anything but a y.FontFileEntry.
        return ((FontFileEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        // Same cast, with the same ClassCastException.
        return ((FontFileEntry) font).italic;
    }
}
