/*
 * Feeds a RecyclerView with example sentences, one row per sentence, each inflated from
 * item_example. Each row shows its sentence through WordClickableTextView.setTextWithKeywords
 * together with the stored word. Tapping the row's container passes that sentence to the
 * OnExampleSelectedListener given at construction. MoreExampleBottomSheet builds this adapter with
 * its examples and current word.
 */
package com.evvotec.englisheveryday.features.save;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;

import java.util.ArrayList;

import listener.SafeClickListener;

public class ClickableWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the constructor, and getItemCount reads its size directly, so it must
     * not be null.
     */
    private ArrayList<String> items;

    private MoreExampleBottomSheet.OnExampleSelectedListener listener;

    private String word;
    public ClickableWordAdapter(ArrayList<String> data, String word, MoreExampleBottomSheet.OnExampleSelectedListener listener) {
        items = data;
        this.listener = listener;
        // A null word becomes an empty string so setTextWithKeywords never receives null.
        this.word = word == null ? "" : word;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String data = items.get(position);
        // The cast holds because onCreateViewHolder creates only ClickableWordHolder instances.
        ClickableWordHolder wordHolder = (ClickableWordHolder) holder;
        wordHolder.wordText.setTextWithKeywords(data, word, null);


        wordHolder.container.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The sentence captured at bind time is reported, not the position, so the
                // callback gets the text the row shows.
                listener.onExampleSelected(data);
            }
        });
    }

    @NonNull
    @Override
    public ClickableWordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_example, parent, false);
        return new ClickableWordHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ClickableWordHolder extends RecyclerView.ViewHolder {
        public WordClickableTextView wordText;
        public View container;

        public ClickableWordHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in item_example, or findViewById returns null and binding fails.
            wordText = itemView.findViewById(R.id.text1);
            container = itemView.findViewById(R.id.container);
        }
    }
}
