package d0;

import android.database.Cursor;
import android.net.Uri;

/** A client of a fonts content provider. */
public interface ProviderClient {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Closes the client; call it after its last query.
     */
    void close();
}
