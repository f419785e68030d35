package z;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;
import app.holder.SwitchHolder;

/** The typefaces made from resources, by key, and the holder that makes them. */
public final class TypefaceCache {
    public static final SwitchHolder IMPL = new SwitchHolder(4);
    /**
     * Holds at most 16 typefaces; the least recently used one goes first.
     */
    public static final LruCache<String, Typeface> CACHE = new LruCache<>(16);

    public static String cacheKey(Resources resources, int resourceId, String path, int cookie, int style) {
        // Package "app", path "f.ttf", cookie 0, id 5 and style 1 give "app-f.ttf-0-5-1".
        return resources.getResourcePackageName(resourceId) + '-' + path + '-' + cookie + '-' + resourceId + '-' + style;
    }
}
