/*
 * Base for stores backed by one private preferences file named by the subclass, with a single
 * editor kept for writes.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceStore {
    protected SharedPreferences preferences;
    protected SharedPreferences.Editor editor;
    protected Context appContext;

    public PreferenceStore(Context context) {
        appContext = context.getApplicationContext();
        // preferenceName runs inside this constructor, before subclass fields are assigned, so it
        // must not depend on them.
        preferences = context.getSharedPreferences(preferenceName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    protected abstract String preferenceName();
}
