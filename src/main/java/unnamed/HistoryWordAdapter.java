package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.entities.HistoryWord;
import com.new4english.learnenglish.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The word history list (WordHistoryFragment): one row per looked-up word. A tap shows the word
 * in the dictionary (as HistoryWordItemView does); while enabled, a long press asks to delete it
 * (DeleteWordEvent, which the screen confirms). The list is the screen's own, refilled in place.
 */
public final class HistoryWordAdapter extends RecyclerView.Adapter<HistoryWordAdapter.WordHolder> {
    public List items;
    public boolean enabled;

    @Override
    public WordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.word_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WordHolder holder, int position) {
        HistoryWord word = (HistoryWord) items.get(position);
        holder.wordView.setText(word.getWord());
        holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(
                new ShowDictEvent(word.getWord(), word.isWord() ? "" : "GLOSBE_KEY_sample_1122")));
        holder.itemView.setOnLongClickListener(v -> {
            if (!enabled) {
                return false;
            }
            EventBus.getDefault().post(new DeleteWordEvent(word));
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class WordHolder extends RecyclerView.ViewHolder {
        public final TextView wordView;

        public WordHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.word_tv);
        }
    }
}
