package z;

/** Reads the style of a font for matching. */
public interface FontStyleExtractor {
    /**
     * EntryStyleAdapter's version throws ClassCastException for anything but a FontFileEntry.
     */
    int weightOf(Object font);

    boolean isItalic(Object font);
}
