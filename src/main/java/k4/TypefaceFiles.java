/*
 * Stages font data in files: a temporary file in the cache directory, filled from a stream or a
 * raw resource, plus a quiet close. Each helper reports failure by returning null or false instead
 * of throwing.
 */
package k4;

import android.content.Context;
import android.content.res.Resources;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The temporary files that typefaces are loaded from. */
public final class TypefaceFiles {
    public static File createTempFile(Context context) {
        try {
            // The null suffix makes the name end in .tmp; an IOException yields null.
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean copyStreamToFile(File file, InputStream stream) {
        // Only the output file is closed here; the caller owns and closes the input stream.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        try (InputStream stream = resources.openRawResource(id)) {
            return copyStreamToFile(file, stream);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
