/*
 * Shows the words held in the activity-scoped WordViewModel as a searchable list, and lets the
 * user confirm a reset of skipped words. The LiveData observer copies each published list into
 * words and refreshes the adapter, while the search field sends every edit to the adapter's
 * filter. On confirmation, each word whose isSkipLearn() is true is sent to
 * VocabSyncService.updateWord and collected for the parent QuizHostFragment's listener. One second
 * later the fragment closes itself.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import app.dict.request.VocabSyncService;
import app.vocab.FilterableWordAdapter;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

@AndroidEntryPoint
public class WordListFragment2 extends HiltFragmentBaseA {
    private RecyclerView recyclerView;
    private FilterableWordAdapter adapter;
    /**
     * The same list object goes to the adapter when it is built and is then refilled by the
     * observer; it is never reassigned.
     */
    private ArrayList<Word> words = new ArrayList<>();

    /**
     * Non-null only when the parent fragment is a QuizHostFragment, and that parent must implement
     * WordListListener or the cast throws.
     */
    private WordListListener listener;
    private WordViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getParentFragment() instanceof QuizHostFragment) {
            listener = (WordListListener) getParentFragment();
        }

        // Scoped to the activity, so other fragments of this activity that ask for WordViewModel
        // this way share this instance and its words.
        viewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_word_list2, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The observer is bound to the activity's lifecycle, not this fragment's, so without this
        // removal it would keep refilling this fragment's list after destruction.
        viewModel.getWords().removeObserver(wordsObserver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.applyDefaultStatusBar(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getParentFragmentManager();
                // Pops the parent fragment's manager when it has entries, and otherwise the
                // activity's; the delayed close below follows the same rule.
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                } else {
                    requireActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });

        view.findViewById(R.id.done_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.showMessageDialog(getContext(), R.string.tip_tinh_nang, R.string.confirm_reset_skip_word, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showProgressDialog();
                        // Example: for words [a, b, c] with only b flagged, b is sent to
                        // updateWord and the listener receives [b]. With no word flagged, it
                        // receives an empty list.
                        ArrayList<Word> needLearnWords = new ArrayList<>();
                        for (Word w : words) {
                            if (w.isSkipLearn()) {
                                needLearnWords.add(w);
                                new VocabSyncService().updateWord(w);
                            }
                        }

                        if (listener != null) {
                            listener.onWordsLoaded(needLearnWords);
                        }

                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The progress dialog is dismissed before the isAdded() check, so
                                // it closes even if the fragment was removed during the one-second
                                // wait. The check then skips the pop, where requireActivity()
                                // would throw.
                                dismissProgressDialog();
                                if (!isAdded()) {
                                    return;
                                }
                                FragmentManager fm = getParentFragmentManager();
                                if (fm.getBackStackEntryCount() > 0) {
                                    fm.popBackStack();
                                } else {
                                    requireActivity().getSupportFragmentManager().popBackStack();
                                }
                            }
                        }, 1000);
                    }
                });
            }
        });

        EditText searchEdt = view.findViewById(R.id.search_ed);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit reruns the filter on the whole current text.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        recyclerView = view.findViewById(R.id.rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // A new adapter is built each time the view is created. The observer reads the adapter
        // field when it fires, so it refreshes the current adapter.
        adapter = new FilterableWordAdapter(words);
        recyclerView.setAdapter(adapter);

        // After the view is recreated, the same observer is attached again with the same activity
        // owner.
        viewModel.getWords().observe(requireActivity(), wordsObserver);
    }

    private Observer<List<Word>> wordsObserver = new Observer<List<Word>>() {
        @Override
        public void onChanged(List<Word> t) {
            words.clear();
            words.addAll(t);
            adapter.notifyDataSetChanged();
        }
    };
}
