/*
 * Cursor-backed adapter for word suggestions. newView inflates the configured layout and caches
 * its child views in a tag holder. bindView then reads the row's title, fills the title and a hint
 * subtitle, and wires a button that reports the title to the click listener. The from/to mapping
 * is handed to SimpleCursorAdapter, but bindView is overridden here without calling super, so the
 * rows are filled only by this code.
 */
package web.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

public class WordCursorAdapter extends SimpleCursorAdapter {
    private OnWordClickListener listener;
    private Context context;
    private int layoutRes;
    private LayoutInflater inflater;

    /**
     * Receives the row's title when that row's button is clicked.
     */
    public interface OnWordClickListener {
        void onWordClick(String word);
    }

    /**
     * Looks up the child views once per inflated view, so rebinding a recycled row skips
     * findViewById.
     */
    private class ViewHolder {
        View button;
        TextView titleView;
        TextView subtitleView;
        ImageView iconView;

        ViewHolder(View view) {
            this.button = view.findViewById(R.id.iv_history_button);
            this.titleView = (TextView) view.findViewById(R.id.av_title);
            this.subtitleView = (TextView) view.findViewById(R.id.av_subtitle);
            this.iconView = (ImageView) view.findViewById(R.id.iv_icon);
        }
    }

    public WordCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to, int flags, OnWordClickListener onWordClickListener) {
        super(context, layout, cursor, from, to, flags);
        this.listener = onWordClickListener;
        this.context = context;
        this.layoutRes = layout;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Expects "title" and "link" columns; getColumnIndex returns -1 for a missing one.
        int titleColumn = cursor.getColumnIndex("title");
        int linkColumn = cursor.getColumnIndex("link");
        String title = cursor.getString(titleColumn);
        cursor.getString(linkColumn);
        // The holder tag is set in newView, so every bound view must have come from there.
        ViewHolder tag = (ViewHolder) view.getTag();
        tag.titleView.setText(title);
        tag.subtitleView.setText(context.getString(R.string.hint_search_word_definition) + " \"" + title + "\"");
        // Each rebind replaces the earlier listener, so a recycled view reports the title of its
        // current row.
        tag.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, clicks are ignored.
                if (WordCursorAdapter.this.listener != null) {
                    WordCursorAdapter.this.listener.onWordClick(title);
                }
            }
        });
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // Uses the layout given to the constructor; attachToRoot false leaves attaching to the
        // list.
        View itemView = this.inflater.inflate(this.layoutRes, viewGroup, false);
        itemView.setTag(new ViewHolder(itemView));
        return itemView;
    }
}
