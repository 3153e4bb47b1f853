/*
 * Keeps no state. A file Uri is answered without any query; every other Uri goes through the
 * content resolver.
 */
package app.bralefen.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a picked or cropped image's Uri into a file path: the path of a file: Uri, or the DATA
 * column of a media content: Uri; null when the media store has no path for it.
 */
public class UriPathHelper {

    public static String getPath(Context context, Uri uri) {
        // A null scheme fails this test and falls through to the query.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        // A provider that cannot answer the query gives a null cursor.
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            // A provider without the column gives -1, and an empty result makes moveToFirst false;
            // both yield null.
            return column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
        } finally {
            // Runs on every path out of the try, including the null returns.
            cursor.close();
        }
    }
}
