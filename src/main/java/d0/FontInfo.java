package d0;

import android.net.Uri;

/** A font that a fonts provider returned. */
public class FontInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    /**
     * Holds the provider's values as given; none is checked.
     */
    public FontInfo(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
