/*
 * Shows words as ItemVocabView rows, tracks selection by id, and lets callers refresh, remove or
 * update a single row after a word changes elsewhere. The adapter keeps the caller's list, so
 * removeWordById and updateWord change that list or its objects directly. Each single-row method
 * finds the position by walking the list and comparing ids, then sends the narrowest notify call
 * for that change.
 */
package app.vocab;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseHomeViewHolder;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.WordActionListener;
import com.evvotec.englisheveryday.widgets.ItemVocabView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WordListAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {

    private List<Word> words;

    private WordActionListener listener;
    /**
     * Selection is kept by id, not by object or position, so it survives updateWord changing field
     * values and rows moving after a removal.
     */
    private Set<String> selectedIds = new HashSet<String>();

    public WordListAdapter(List<Word> words, WordActionListener listener) {
        this.listener =listener;
        this.words = words;
    }

    @Override
    public BaseHomeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseHomeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vocab, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseHomeViewHolder holder, int position) {
        // Positions at or past the end bind nothing.
        if (position >= this.words.size()) {
            return;
        }

        ItemVocabView itemWordView = (ItemVocabView) holder.getView();
        Word w = words.get(position);
        itemWordView.bind(w,selectedIds.contains(w.getId()),false,0, listener);
    }

    // Refreshes the row that shows a word with the same id; the list itself is not changed
    public void removeWord(final Word word){

        if(this.words == null || this.words.size() ==0 || word==null || word.getId() == null){
            return;
        }

        int position = 0;
        Iterator<Word> iter = this.words.iterator();
        if(words==null) {
            return;
        }
        while (iter.hasNext()) {
            Object obj = iter.next();
            if(obj instanceof Word) {
                Word _word = (Word) obj;
                if (word.getId().equals(_word.getId())) {
                    this.notifyItemChanged(position);
                    break;
                }
            }
            position++;
        }

    }

    /**
     * Removes the first word with this id through the iterator, so the list must support removal.
     * Only that position is notified, so the view animates just that row away. The position counts
     * every element, Word or not, to stay in line with the adapter.
     */
    public void removeWordById(final String id){

        if(this.words == null || this.words.size() ==0 || id==null ){
            return;
        }

        int position = 0;
        Iterator<Word> iter = this.words.iterator();
        if(words==null) {
            return;
        }
        while (iter.hasNext()) {
            Object obj = iter.next();
            if(obj instanceof Word && id.equals(((Word)obj).getId())) {
                iter.remove();
                this.notifyItemRemoved(position);
                break;
            }
            position++;
        }
    }


    /**
     * Copies the edited fields onto the word already in the list instead of replacing it, so the
     * row keeps its object and its id. The note and the example are taken from their display
     * getters. Only the first matching row is redrawn.
     */
    public void updateWord(final Word word) {

        if(this.words == null || this.words.size() ==0 || word ==null || word.getId()==null){
            return;
        }
        int position = 0;
        Iterator<Word> iter = this.words.iterator();
        if(words==null) {
            return;
        }
        while (iter.hasNext()) {
            Object obj = iter.next();
            if(obj instanceof Word) {
                Word _word = (Word) obj;
                if (word.getId().equals(_word.getId())) {
                    _word.setWord(word.getWord());
                    _word.setNote(word.getNoteForDisplay());
                    _word.setImage(word.getImage());
                    _word.setExample(word.getExampleDisplay());
                    _word.setVietExample(word.getVietExample());
                    _word.setVietNote(word.getVietNote());
                    _word.setCreatedAt(word.getCreatedAt());
                    _word.setUkAudio(word.getUkAudio());
                    _word.setUsAudio(word.getUsAudio());
                    _word.setUkPhonetics(word.getUkPhonetics());
                    _word.setUsPhonetics(word.getUsPhonetics());
                    _word.setLevel(word.getLevel());
                    _word.setType(word.getType());
                    this.notifyItemChanged(position);
                    break;
                }

            }
            position ++;
        }
    }

    /**
     * The row position comes from indexOf, which relies on Word.equals and not on the id used for
     * selection.
     */
    public void toggleSelection(Word word){
        if(words == null || words.size() ==0){
            return;
        }

        if(selectedIds.contains(word.getId())){
            selectedIds.remove(word.getId());
        }else {
            selectedIds.add(word.getId());
        }
        notifyItemChanged(this.words.indexOf(word));
    }

    @Override
    public int getItemCount() {
        return words==null ?0 : this.words.size();
    }

}
