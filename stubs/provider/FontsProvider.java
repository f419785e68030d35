// Stand-in for a fonts content provider, which on a phone is another app: it holds the font rows
// that its caller adds and answers a query with selection "query = ?" with the rows whose family
// name equals the argument.
package provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class FontsProvider extends ContentProvider {
    public static final String[] COLUMNS = {"family", "uri", "weight", "italic"};
    private final List<Object[]> rows = new ArrayList<>();

    public synchronized void addFont(String family, Uri uri, int weight, boolean italic) {
        rows.add(new Object[]{family, uri.toString(), weight, italic ? 1 : 0});
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : rows) {
            if ("query = ?".equals(selection) && row[0].equals(selectionArgs[0])) {
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
