package com.elvevio.threeds2.sdk.util.location;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Static helper kept under its R8 name: resolves a picked image Uri to a file path; R points a
 * ktor request's URL at an address (the PayU analytics senders).
 */
public final class b {

    /**
     * File path of uri: the media store's data column for a content Uri, the Uri's own path
     * otherwise (or when the column is missing).
     */
    public static String r(Context context, Uri uri) {
        String path = uri.getPath();
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (column >= 0 && cursor.moveToFirst()) {
                        path = cursor.getString(column);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return path;
    }

    /** Sets the request URL builder to the given address (ktor's URLBuilder.takeFrom). */
    public static void R(io.ktor.http.URLBuilder url, String address) {
        io.ktor.http.URLParserKt.takeFrom(url, address);
    }
}
