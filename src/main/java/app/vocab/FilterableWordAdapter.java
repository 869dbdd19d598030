package app.vocab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkable word list with prefix search; the original list and the filtered list start out as the
 * same object.
 */
public class FilterableWordAdapter extends RecyclerView.Adapter<FilterableWordAdapter.WordViewHolder>
    implements Filterable
{

    private List<Word> originalWords;
    private List<Word> filteredWords;

    private Filter filter;

    public FilterableWordAdapter(List<Word> words) {
        this.originalWords = words;
        this.filteredWords = words;
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(parent.getContext(), R.layout.item_vocab_check, null);
        return new WordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final WordViewHolder holder, int position) {
        holder.noteView.setText(this.filteredWords.get(position).getNoteForDisplay());
        holder.wordView.setText(this.filteredWords.get(position).getWord());
        holder.checkBox.setChecked(this.filteredWords.get(position).isSkipLearn());
        // The position is stored on the holder so the click handler acts on the row as it is bound
        // now, not as it was first captured.
        holder.position = position;
        holder.container.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((Word) FilterableWordAdapter.getFilteredWords(FilterableWordAdapter.this).get(holder.position)).setSkipLearn(
                        !((Word) FilterableWordAdapter.getFilteredWords(FilterableWordAdapter.this).get(holder.position)).isSkipLearn());
                holder.checkBox.setChecked(((Word) FilterableWordAdapter.getFilteredWords(FilterableWordAdapter.this).get(holder.position)).isSkipLearn());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.filteredWords == null ? 0 : this.filteredWords.size();
    }

    @Override
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new WordFilter();
        }
        return this.filter;
    }

    public class WordViewHolder extends RecyclerView.ViewHolder {

        int position;
        View container;
        TextView wordView;
        TextView noteView;
        RadioButton checkBox;

        public WordViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            this.wordView = itemView.findViewById(R.id.word_text_view);
            this.noteView = itemView.findViewById(R.id.note_text_view);
            this.checkBox = (RadioButton) itemView.findViewById(R.id.check_btn);
            // The radio button only displays state; clicks go to the container instead.
            this.checkBox.setClickable(false);
        }
    }

    private class WordFilter extends Filter
    {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Each new query filters the original list, so a shorter prefix finds every match
            // again.
            if (constraint != null && constraint.length() != 0) {
                String searchText = constraint.toString();
                ArrayList<Word> words = new ArrayList<>();
                for (Word word : (List<Word>) FilterableWordAdapter.getOriginalWords(FilterableWordAdapter.this)) {
                    // Case-insensitive prefix match after trimming both sides; "  ap" matches
                    // "Apple".
                    if (word.getWord().toUpperCase().trim().startsWith(searchText.toUpperCase().trim())) {
                        words.add(word);
                    }
                }
                filterResults.values = words;
                filterResults.count = words.size();
            } else {
                // An empty or null query restores the full original list.
                filterResults.values = FilterableWordAdapter.getOriginalWords(FilterableWordAdapter.this);
                filterResults.count = FilterableWordAdapter.getOriginalWords(FilterableWordAdapter.this).size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the list reference and redraws everything; there are no per-row animations.
            FilterableWordAdapter.setFilteredWords(FilterableWordAdapter.this, (ArrayList) results.values);
            FilterableWordAdapter.this.notifyDataSetChanged();
        }
    }

    static List getOriginalWords(FilterableWordAdapter adapter) {
        return adapter.originalWords;
    }

    static List getFilteredWords(FilterableWordAdapter adapter) {
        return adapter.filteredWords;
    }

    static void setFilteredWords(FilterableWordAdapter adapter, List filteredWords) {
        adapter.filteredWords = filteredWords;
    }
}
