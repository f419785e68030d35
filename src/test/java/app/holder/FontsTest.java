/*
 * Robolectric tests of SwitchHolder built with 4 as a font helper. It picks the best-matching
 * FontInfo for a style and builds a typeface from a file URI without leaving files in the cache
 * directory. It builds a typeface from a resource, caches it and records its family by native
 * instance. It also wraps a fonts content provider so that a missing provider gives null rather
 * than an exception.
 */
package app.holder;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import d0.FontInfo;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import provider.FontsProvider;
import y.FontFamilyEntry;
import y.FontFileEntry;
import z.TypefaceCache;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {
    final Context context = RuntimeEnvironment.getApplication();
    final SwitchHolder fonts = new SwitchHolder(4);

    @Test
    public void theClosestStyleWinsAndTiesGoToTheEarliest() {
        FontInfo regular = new FontInfo(null, 400, false);
        FontInfo bold = new FontInfo(null, 700, false);
        FontInfo boldItalic = new FontInfo(null, 700, true);
        // The fourth entry matches boldItalic in weight and italic but is a different object, so
        // assertSame shows that ties keep the earliest candidate.
        FontInfo[] candidates = {regular, bold, boldItalic, new FontInfo(null, 700, true)};
        // Style 3 picks the 700-weight italic entry and style 2 picks the 400-weight upright one.
        assertSame(boldItalic, fonts.selectBestFont(3, candidates));
        assertSame(regular, fonts.selectBestFont(2, candidates));
        // An empty candidate array gives null rather than an exception.
        assertNull(SwitchHolder.findBestMatch(new Object[0], 0, fonts));
    }

    @Test
    public void typefaceFromAUriLeavesNoTemporaryFile() throws Exception {
        File font = new File(context.getFilesDir(), "font.ttf");
        // The file holds three arbitrary bytes; only a non-null typeface and an empty cache
        // directory are checked.
        Files.write(font.toPath(), new byte[]{1, 2, 3});
        assertNotNull(fonts.createFromUri(context, new FontInfo[]{new FontInfo(Uri.fromFile(font), 400, false)}, 0));
        assertArrayEquals(new String[0], context.getCacheDir().list());
        assertNull(fonts.createFromUri(context, new FontInfo[0], 0));
    }

    @Test
    public void typefaceFromAResourceIsCachedAndItsFamilyRecorded() {
        Resources resources = context.getResources();
        // A framework drawable id serves as the resource id; the cache key is built from
        // resources, id, file name and two zeros.
        int id = android.R.drawable.ic_menu_add;
        FontFamilyEntry family = new FontFamilyEntry(new FontFileEntry("font.ttf", 400, false, id));
        Typeface typeface = fonts.createTypeface(context, family, resources, 0);
        assertSame(typeface, TypefaceCache.CACHE.get(TypefaceCache.cacheKey(resources, id, "font.ttf", 0, 0)));
        // The holder's target maps the typeface's native instance to the family it came from.
        assertEquals(Map.of(typeface.native_instance, family), fonts.target);
    }

    @Test
    public void providerClientAnswersMatchingRowsAndWorksWithoutAProvider() {
        Uri uri = Uri.parse("content://fonts.test");
        // Registers the provider under authority fonts.test with a single Serif row, so Serif
        // matches one row and Sans matches none.
        Robolectric.setupContentProvider(FontsProvider.class, "fonts.test").addFont("Serif", Uri.parse("file:///serif.ttf"), 400, false);
        SwitchHolder client = new SwitchHolder(context, uri);
        assertEquals(1, client.query(uri, null, new String[]{"Serif"}).getCount());
        assertEquals(0, client.query(uri, null, new String[]{"Sans"}).getCount());
        client.close();
        // No provider serves this authority, so query returns null instead of throwing.
        SwitchHolder none = new SwitchHolder(context, Uri.parse("content://none"));
        assertNull(none.query(uri, null, new String[]{"Serif"}));
        none.close();
    }
}
