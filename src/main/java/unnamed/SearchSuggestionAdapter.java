/*
 * Cursor adapter that shows each suggestion row as its title plus a localized search line, and
 * attaches a click listener carrying that title. newView inflates the row and caches its views in
 * a tag holder, which bindView reads back, so newView must run before bindView for any row.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;

public final class SearchSuggestionAdapter extends CursorAdapterBase {
    public TranslateBrowserHolder callback;
    public LayoutInflater inflater;
    public int layoutResId;

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("title");
        int columnIndex2 = cursor.getColumnIndex("link");
        String string = cursor.getString(columnIndex);
        cursor.getString(columnIndex2);
        // Depends on the tag set in newView; a view inflated elsewhere would fail this cast or
        // give null.
        ItemViews itemViews = (ItemViews) view.getTag();
        itemViews.title.setText(string);
        // For the title cats, the subtitle is the search_for text, a space, then "cats" in quotes.
        itemViews.subtitle.setText(context.getString(R.string.search_for) + " \"" + string + "\"");
        // Each bind replaces the row's listener, so a recycled row acts on its current title.
        itemViews.container.setOnClickListener(new DialogHolder(18, this, string));
    }

    @Override
    public final View newView(ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the row is returned
        // unattached.
        View inflate = this.inflater.inflate(this.layoutResId, viewGroup, false);
        ItemViews itemViews = new ItemViews();
        itemViews.container = inflate.findViewById(R.id.container);
        itemViews.title = (TextView) inflate.findViewById(R.id.tv_title);
        itemViews.subtitle = (TextView) inflate.findViewById(R.id.tv_link);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.ic_type);
        inflate.setTag(itemViews);
        return inflate;
    }

    public SearchSuggestionAdapter(Context context, int i, String[] strArr) {
        super(context, i, strArr);
    }
}
