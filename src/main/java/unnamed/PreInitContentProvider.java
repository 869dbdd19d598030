/*
 * Runs a subclass's preInitialize with the provider's context when Android creates the provider,
 * which happens at app startup before Application.onCreate. Every data call returns null or 0.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Provider that only hands its context to preInitialize when it is created;
 * every data operation does nothing.
 */
public abstract class PreInitContentProvider extends ContentProvider {

    public abstract void preInitialize(Context context);

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // With no context, setup is skipped, yet returning true still marks the provider as
        // loaded.
        if (context != null) preInitialize(context);
        return true;
    }

    @Override
    public Cursor query(
            Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder
    ) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
