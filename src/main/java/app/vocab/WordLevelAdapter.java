/*
 * Lists words in a RecyclerView, each row with a level view. Every position reports view type 1,
 * so each row is built as a LevelViewHolder that shows the word text and passes the Word to
 * WordSPLevelView.bind. The placeholder branch is reached only for other type values.
 */
package app.vocab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.WordSPLevelView;

import java.util.List;

public class WordLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int itemViewType = 0;
    private final int levelViewType = 1;

    private List<Word> words;

    public WordLevelAdapter(List<Word> words){
        this.words = words;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
                // Inflating with a null parent skips the root's layout_ attributes, so
                // RecyclerView gives the row default layout params.
                final View levelView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocab_level, null);
                return new LevelViewHolder(levelView);
            default:
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_placeholder, null);
                return new PlaceholderViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return levelViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The word is fetched for every row, but only level holders use it; a placeholder row
        // stays as inflated.
        final Word word = words.get(position);
        if (holder instanceof LevelViewHolder) {
            ((LevelViewHolder)holder).bind(word);
        }
    }

    @Override
    public int getItemCount() {
        // The list is the caller's object, so size changes made there appear once the caller
        // notifies the adapter.
        return this.words.size();
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class LevelViewHolder extends RecyclerView.ViewHolder {

        private WordSPLevelView  levelView;
        private TextView wordView;

        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            this.levelView = itemView.findViewById(R.id.words_sp_level);
            this.wordView = itemView.findViewById(R.id.word_text_view);
        }

        public void bind(Word word){
            this.wordView.setText(word.getWord());
            this.levelView.bind(word);
        }
    }

}
