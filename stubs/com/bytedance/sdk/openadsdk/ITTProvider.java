// Stand-in for the ad SDK's content-provider delegate interface.
package com.bytedance.sdk.openadsdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public interface ITTProvider {
    void init();

    void injectContext(Context context);

    String getTableName();

    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    String getType(Uri uri);

    Uri insert(Uri uri, ContentValues contentValues);

    int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs);

    int delete(Uri uri, String selection, String[] selectionArgs);
}
