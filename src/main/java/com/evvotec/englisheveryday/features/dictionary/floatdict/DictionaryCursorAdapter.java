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

/**
 * Cursor adapter for suggestion rows; the language and lookup_word columns are optional.
 */
public class DictionaryCursorAdapter extends SimpleCursorAdapter {
    private WordClickListener listener;
    private LayoutInflater inflater;
    private int layoutResId;

    public DictionaryCursorAdapter(Context context, int layoutResId, Cursor cursor, String[] from, int[] to, int flags, WordClickListener wordClickListener) {
        super(context, layoutResId, cursor, from, to, flags);
        this.listener = wordClickListener;
        this.layoutResId = layoutResId;
        this.inflater = LayoutInflater.from(context);
    }

    static WordClickListener getListener(DictionaryCursorAdapter dictionaryCursorAdapter) {
        return dictionaryCursorAdapter.listener;
    }

    // Binds a suggestion row
    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final String language;
        int columnIndex = cursor.getColumnIndex("title");
        int columnIndex2 = cursor.getColumnIndex("type");
        int columnIndex3 = cursor.getColumnIndex("mean");
        int columnIndex4 = cursor.getColumnIndex("language");
        int columnIndex5 = cursor.getColumnIndex("lookup_word");
        final String word = cursor.getString(columnIndex);
        // Without a language column the row is treated as English.
        if (columnIndex4 >= 0) {
            language = cursor.getString(columnIndex4);
        } else {
            language = "en";
        }
        // With no lookup_word column, the displayed title is what gets looked up.
        final String lookupWord = columnIndex5 >= 0 ? cursor.getString(columnIndex5) : word;
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        if (columnIndex2 >= 0) {
            // Type 100 gets the format-dictionary icon; every other type, or no type column, gets
            // the equals icon.
            if (cursor.getInt(columnIndex2) == 100) {
                viewHolder.iconView.setImageResource(R.drawable.ic_format_dictionary);
            } else {
                viewHolder.iconView.setImageResource(R.drawable.ic_equal_sign);
            }
        } else {
            viewHolder.iconView.setImageResource(R.drawable.ic_equal_sign);
        }
        viewHolder.titleView.setText(word);
        String meaning = cursor.getString(columnIndex3);
        if (TextUtils.isEmpty(meaning)) {
            // 8 is GONE, so rows without a meaning collapse that line; 0 makes it VISIBLE again
            // for a recycled row.
            viewHolder.meaningView.setVisibility(8);
        } else {
            viewHolder.meaningView.setVisibility(0);
            viewHolder.meaningView.setText(meaning);
        }
        // Set on every bind so a recycled row reports this row's words, not the previous ones.
        viewHolder.clickTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be null; clicks are then ignored.
                if (DictionaryCursorAdapter.getListener(DictionaryCursorAdapter.this) != null) {
                    DictionaryCursorAdapter.getListener(DictionaryCursorAdapter.this).onWordClick(word, language, lookupWord);
                }
            }
        });
    }

    // Creates a new row view
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        View inflate = this.inflater.inflate(this.layoutResId, viewGroup, false);
        // The holder is stored here and read back in bindView(), which relies on every row coming from
        // this method.
        inflate.setTag(new ViewHolder(inflate));
        return inflate;
    }

    public interface WordClickListener {
        void onWordClick(String word, String language, String lookupWord);
    }

    private class ViewHolder {
        View clickTarget;
        AppCompatImageView iconView;
        TextView meaningView;
        TextView titleView;

        ViewHolder(View view) {
            this.clickTarget = view.findViewById(R.id.click_target);
            this.titleView = (TextView) view.findViewById(R.id.word_title);
            this.meaningView = (TextView) view.findViewById(R.id.meaning);
            this.iconView = (AppCompatImageView) view.findViewById(R.id.dict_type_icon);
        }
    }
}
