/*
 * Shows saved words in a horizontal list on the home screen, with an empty-state text in their
 * place when there are none. The constructor inflates the layout and builds the list, layout
 * manager and adapter through init. setWords then refills the one list the adapter holds and
 * notifies it. Tapping a word opens DialogHelper.showWordDialog with a dismiss listener that does
 * nothing.
 */
package com.evvotec.englisheveryday.widgets.home;

import Ra.DialogHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.WordListAdapter;

public class SavedVocabularyHomeItemView extends RelativeLayout {
    private List<Word> words;
    private LayoutInflater inflater;
    private RecyclerView recyclerView;
    private WordListAdapter adapter;
    private View rootView;
    private View emptyView;

    public SavedVocabularyHomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be set before init, which inflates the layout with it.
        this.inflater = LayoutInflater.from(context);
        init();
    }

    public void setWords(List<Word> words) {
        // this.words is always set by init before any call, so the null check never triggers. With
        // no words the list is hidden and emptyView is shown.
        if (words == null || words.size() <= 0 || this.words == null) {
            // The adapter's list is not cleared here, so older words stay in it while the list is
            // hidden.
            recyclerView.setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
        } else {
            // The list is changed in place rather than replaced, because the adapter was given
            // this exact instance in init.
            this.words.clear();
            this.words.addAll(words);
            // empty entries at both ends of the list
            this.words.add(0, new Word());
            // Three saved words give the adapter five entries: blank, word 1, word 2, word 3,
            // blank.
            this.words.add(new Word());
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
        }
    }

    public void init() {
        // With attachToRoot true, inflate returns this view itself, so rootView is this layout
        // holding the inflated children.
        rootView = inflater.inflate(R.layout.home_item_saved_vocabulary, this, true);
        this.words = new ArrayList<>();
        LinearLayoutManager horizontalLayoutManagaer
                = new WrapContentLinearLayoutManager(getContext());
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.HORIZONTAL);
        emptyView = rootView.findViewById(R.id.text_empty);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // With no item animator, notifyDataSetChanged redraws the list without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(horizontalLayoutManagaer);
        adapter = new WordListAdapter(words, new WordListAdapter.OnWordClickListener() {
            @Override
            public void onWordClick(Word word) {
                DialogHelper.showWordDialog(getContext(), word, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {}
                });
            }
        });
        LinearLayoutManager linearLayoutManager
                = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(adapter);
    }
}
