/*
 * Shows history words in a RecyclerView, padded with a blank entry at each end that is drawn as a
 * spacer row. The constructor builds the padded copy. getItemViewType picks the row kind from the
 * position, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills only word
 * rows, and it wires each row's click to the listener with the word it shows.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.HistoryWord;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HistoryWord> words;
    private final int TYPE_ITEM = 0;
    private final int TYPE_FOOTER = 1;
    private HistoryClickListener listener;

    public HistoryAdapter(List<HistoryWord> words, HistoryClickListener listener) {
        // A non-empty list is copied and padded: for words [a, b] the adapter holds [blank, a, b,
        // blank], which is four rows. An empty or null list is kept as given, with no padding.
        if (words != null && words.size() > 0) {
            this.words = new ArrayList<>();
            this.words.addAll(words);
            this.words.add(0, new HistoryWord());
            this.words.add(new HistoryWord());
        } else {
            this.words = words;
        }
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            // Type 0, and any type the switch does not know, inflates the spacer layout with a
            // holder that binds nothing. Type 1 inflates the word row.
            default:
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_item_footer, parent, false);
                return new PlaceholderViewHolder(view);
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_history_item, parent, false);
                return new WordViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryWord word = words.get(position);
        if (holder instanceof WordViewHolder) {
            ((WordViewHolder) holder).bindWord(word);
        }
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first and last rows are the padding entries and get type 0, and every row between
        // them gets 1. For the four-row example, positions 0 and 3 give 0 and positions 1 and 2
        // give 1.
        if (position == 0 || position == words.size() - 1) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOTER;
        }
    }

    public interface HistoryClickListener {
        void onWordClick(HistoryWord word);
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {
        private TextView wordText;
        private View clickView;

        public WordViewHolder(View itemView) {
            super(itemView);
            wordText = itemView.findViewById(R.id.word_tv);
            clickView = itemView.findViewById(R.id.click_v);
        }

        /**
         * The click handler is set again on every bind, so a recycled row reports the word it
         * currently shows and not the word it showed before.
         */
        public void bindWord(HistoryWord word){
            wordText.setText(word.getWord());
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onWordClick(word);
                }
            });
        }
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
