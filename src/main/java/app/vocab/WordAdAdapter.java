/*
 * Shows words and native ad rows in one list built on AdAdapterBase, and tracks which words are
 * selected by id. The constructor copies the data source's items into words and renumbers their
 * ids by position. getViewType marks ItemWordAd entries as type 3, and binding inflates and fills
 * either an ad row or a vocab row. toggleSelection flips a word's id in selectedIds and redraws
 * that row.
 */
package app.vocab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.ItemWordAd;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.WordActionListener;
import com.evvotec.englisheveryday.widgets.ItemVocabView;
import com.evvotec.englisheveryday.widgets.NativeAdsView;

import app.presenter.PagedDataSource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class WordAdAdapter extends AdAdapterBase {

    private ArrayList<Word> words;
    private WordActionListener listener;
    private Set<String> selectedIds = new HashSet<String>();

    public WordAdAdapter(Context context, PagedDataSource<?> pagedDataSource, WordActionListener listener){
        super(context,pagedDataSource);
        words = new ArrayList<>();
        int i =0;
        // Every item must be a Word, or the cast throws. Each id is overwritten with its index as
        // text, so the first word gets "0" and the fifth gets "4". The objects in the data source
        // are changed too, not copies.
        for(Object item : pagedDataSource.getItems()){
            Word fl = (Word) item;
            fl.setId(""+i);
            words.add(fl);
            i++;
        }
        this.listener = listener;
    }

    @Override
    protected View onCreateItemView(ViewGroup viewGroup, int i) {

        // View type 3 is the ad row, as set by getViewType.
        if(i==3){

            View nav = inflater.inflate(R.layout.item_google_ads_ex,viewGroup,false);
            return nav;
        }else {
            return inflater.inflate(R.layout.item_vocab, viewGroup, false);
        }
    }

    @Override
    protected void onBindItem(BaseHomeViewHolder holder, int i) {

        // The row count comes from words, which is fixed at construction, so positions past it are
        // ignored.
        if(i >= words.size()){
            return;
        }

        if(holder.getItemViewType()==3){
            NativeAdsView adsView = (NativeAdsView) holder.getView();
        }else {

            if(dataSource.getItem(i) instanceof Word){
                ItemVocabView vocabView = (ItemVocabView) holder.getView();
                Word w = words.get(i);
                vocabView.bind(w,selectedIds.contains(w.getId()), true,1, listener);
            }
        }
    }

    @Override
    public int getViewType(int position) {
        int baseType = -1;
        Object object =  getItem(position);

        if(object instanceof ItemWordAd){
            baseType = 3;
        }else {
            baseType = super.getViewType(position);
        }
        return baseType;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public void toggleSelection(Word w){
        if(words == null || words.size() ==0){
            return;
        }

        // Because ids equal indices, a word with id "4" is found at position 4, and only that row
        // is redrawn.
        if(selectedIds.contains(w.getId())){
            selectedIds.remove(w.getId());
        }else {
            selectedIds.add(w.getId());
        }
        int i =0;
        for(Word _w:this.words){
            if(_w.getId().equalsIgnoreCase(w.getId())){
                break;
            }
            i++;
        }
        notifyItemChanged(i);
    }

    public ArrayList<Word> getWords() {
        return words;
    }


}
