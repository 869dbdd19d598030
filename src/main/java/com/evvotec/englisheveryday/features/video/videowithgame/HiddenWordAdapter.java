/*
 * Binds SubtitleHiddenWord entries to row_hidden_word rows in a RecyclerView and forwards taps to
 * a WordActionListener. The text colour of every row depends on a skip flag fixed at construction.
 * The speak button shows only when the shared TextToSpeechManager reports ready at bind time. The
 * list is held by reference, so whoever changes it must notify the adapter.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import app.favorites.TextToSpeechManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SubtitleHiddenWord;

import java.util.List;

public class HiddenWordAdapter extends RecyclerView.Adapter<HiddenWordAdapter.WordViewHolder> {

    private final Context context;
    /**
     * Read at tap time rather than bind time, so it can be set after rows are bound. While it is
     * null, taps do nothing.
     */
    private WordActionListener listener;
    private List<SubtitleHiddenWord> words;
    /**
     * Fixed for every row: true picks clr_hiddenword_skipform and false picks
     * clr_hiddenword_outform.
     */
    private boolean skipMode;

    public HiddenWordAdapter(Context context, List<SubtitleHiddenWord> words, boolean skip) {
        this.words = words;
        this.context = context;
        this.skipMode = skip;
    }

    @Override
    public void onBindViewHolder(WordViewHolder wordViewHolder, int position) {
        SubtitleHiddenWord word = words.get(position);
        // Both branches set a colour on every bind, so a recycled holder never keeps a colour from
        // its last use.
        if (skipMode) {
            wordViewHolder.wordText.setTextColor(ContextCompat.getColor(context, R.color.clr_hiddenword_skipform));
        } else {
            wordViewHolder.wordText.setTextColor(ContextCompat.getColor(context, R.color.clr_hiddenword_outform));
        }
        wordViewHolder.wordText.setText(word.getWord());
        // Each bind replaces the click listener, so a recycled row reports the word it now shows,
        // together with that word's subtitle content.
        wordViewHolder.wordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onWordClick(word.getWord(), word.getSubContent());
                }
            }
        });
        // Readiness is checked only at bind time, so rows already on screen keep their button
        // state until they are rebound. GONE also gives up the button's space in the row.
        if (TextToSpeechManager.getInstance().isReady()) {
            wordViewHolder.speakButton.setVisibility(View.VISIBLE);
            wordViewHolder.speakButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onWordSpeak(word.getWord());
                    }
                }
            });
        } else {
            wordViewHolder.speakButton.setVisibility(View.GONE);
        }
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_hidden_word, parent, false);
        return new WordViewHolder(row);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public void setListener(WordActionListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the word label and speak button found in a row, so binding skips the view lookups.
     */
    public class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordText;
        public View speakButton;

        public WordViewHolder(View view) {
            super(view);
            this.wordText = (TextView) view.findViewById(R.id.row_word);
            this.speakButton = view.findViewById(R.id.row_word_volume);
        }
    }

    /**
     * A word tap sends the word and its subtitle content; a speak tap sends only the word.
     */
    public interface WordActionListener {
        void onWordClick(String word, String content);

        void onWordSpeak(String word);
    }
}
