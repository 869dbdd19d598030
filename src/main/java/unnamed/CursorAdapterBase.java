package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

/**
 * The app's base of its search-suggestion cursor adapters (WordCursorAdapter, SearchSuggestionAdapter): a
 * SimpleCursorAdapter over the given row layout and columns that starts with no cursor (callers set rows
 * with changeCursor); subclasses inflate a row in newView(parent) and fill it in bindView.
 */
public abstract class CursorAdapterBase extends SimpleCursorAdapter {

    public CursorAdapterBase(Context context, int layout, String[] from) {
        super(context, layout, null, from, null, 0);
    }

    public abstract View newView(ViewGroup parent);

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return newView(parent);
    }
}
