/*
 * Turns dictionary suggestion rows from a Cursor into list rows with a click callback. newView
 * inflates the given layout and tags each row with a ViewHolder. bindView reads the title, type,
 * mean, language and lookup_word columns by name and fills that holder. A tap on the row's click
 * target reports the word, language and lookup word to the WordClickListener. Missing optional
 * columns fall back: language becomes "en", the lookup word becomes the title, and the icon
 * becomes the equals sign.
 */
package com.evvotec.englisheveryday.features.dictionary.floatdict;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

import com.evvotec.englisheveryday.R;

public class DictionaryCursorAdapter extends SimpleCursorAdapter {
    private WordClickListener listener;
    private LayoutInflater inflater;
    /**
     * Kept because newView inflates rows itself instead of using the superclass's inflation.
     */
    private int layoutResId;

    public DictionaryCursorAdapter(Context context, int layoutResId, Cursor cursor, String[] from, int[] to, int flags, WordClickListener wordClickListener) {
        super(context, layoutResId, cursor, from, to, flags);
        this.listener = wordClickListener;
        this.layoutResId = layoutResId;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Read by the anonymous click listener in bindView to reach the adapter's listener field.
     */
    static WordClickListener getListener(DictionaryCursorAdapter dictionaryCursorAdapter) {
        return dictionaryCursorAdapter.listener;
    }

    // Binds a suggestion row
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final String language;
        // getColumnIndex gives -1 for an absent column; title and mean are read without that
        // check, so the cursor must supply them.
        int titleColumn = cursor.getColumnIndex("title");
        int typeColumn = cursor.getColumnIndex("type");
        int meaningColumn = cursor.getColumnIndex("mean");
        int languageColumn = cursor.getColumnIndex("language");
        int lookupWordColumn = cursor.getColumnIndex("lookup_word");
        final String word = cursor.getString(titleColumn);
        if (languageColumn >= 0) {
            language = cursor.getString(languageColumn);
        } else {
            language = "en";
        }
        // Without a lookup_word column the title is used, so a row titled "run" looks up "run".
        final String lookupWord = lookupWordColumn >= 0 ? cursor.getString(lookupWordColumn) : word;
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (typeColumn >= 0) {
            // Only type 100 gets the format-dictionary icon; type 0, any other value, or no type
            // column shows the equals sign.
            if (cursor.getInt(typeColumn) == 100) {
                viewHolder.iconView.setImageResource(R.drawable.ic_format_dictionary);
            } else {
                viewHolder.iconView.setImageResource(R.drawable.ic_equal_sign);
            }
        } else {
            viewHolder.iconView.setImageResource(R.drawable.ic_equal_sign);
        }
        viewHolder.titleView.setText(word);
        String meaning = cursor.getString(meaningColumn);
        if (TextUtils.isEmpty(meaning)) {
            // Rows without a meaning collapse that line; a row with one shows it again, as the view
            // may be recycled.
            viewHolder.meaningView.setVisibility(View.GONE);
        } else {
            viewHolder.meaningView.setVisibility(View.VISIBLE);
            viewHolder.meaningView.setText(meaning);
        }
        // A new listener is set on each bind, replacing the one from the view's previous row; the
        // captured final locals make a click report this row's values even after the cursor has
        // moved on.
        viewHolder.clickTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a click does nothing.
                if (DictionaryCursorAdapter.getListener(DictionaryCursorAdapter.this) != null) {
                    DictionaryCursorAdapter.getListener(DictionaryCursorAdapter.this).onWordClick(word, language, lookupWord);
                }
            }
        });
    }

    // Creates a new row view
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View row = this.inflater.inflate(this.layoutResId, parent, false);
        // The holder is stored here and read back in bindView(), which relies on every row coming from
        // this method.
        row.setTag(new ViewHolder(row));
        return row;
    }

    /**
     * Receives the clicked row's title, its language (default "en") and the word to look up
     * (default the title).
     */
    public interface WordClickListener {
        void onWordClick(String word, String language, String lookupWord);
    }

    /**
     * Caches the row's four child views once per inflated row, so bindView needs no findViewById
     * calls.
     */
    private class ViewHolder {
        View clickTarget;
        AppCompatImageView iconView;
        TextView meaningView;
        TextView titleView;

        ViewHolder(View view) {
            // A layout lacking one of these ids leaves that field null, and bindView then fails
            // when it uses it.
            this.clickTarget = view.findViewById(R.id.click_target);
            this.titleView = (TextView) view.findViewById(R.id.word_title);
            this.meaningView = (TextView) view.findViewById(R.id.meaning);
            this.iconView = (AppCompatImageView) view.findViewById(R.id.dict_type_icon);
        }
    }
}
