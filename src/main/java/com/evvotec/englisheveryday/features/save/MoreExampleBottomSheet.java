/*
 * Shows a bottom sheet that lists example sentences for a word and reports the one the user taps.
 * newInstance packs the list and the word into the arguments. onCreate reads them from the
 * arguments on first creation, or from the saved state after recreation, and onSaveInstanceState
 * writes them back under the same two keys. onCreateView builds a ClickableWordAdapter whose
 * callback forwards the tapped sentence to the listener set through setListener and then dismisses
 * the sheet.
 */
package com.evvotec.englisheveryday.features.save;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class MoreExampleBottomSheet
extends MoreExampleSheetBase {
    private ClickableWordAdapter adapter;
    private ArrayList<String> examples;
    private OnExampleSelectedListener listener;
    private String currentWord;

    public static MoreExampleBottomSheet newInstance(ArrayList<String> examples, String word) {
        MoreExampleBottomSheet fragment = new MoreExampleBottomSheet();
        Bundle args = new Bundle();
        // onCreate and onSaveInstanceState use these same two keys, so renaming a key in only one
        // place loses the data on restore.
        args.putStringArrayList("extra_more_example", examples);
        args.putString("extra_cur_word", word);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is a plain field and is not put into the bundle, so a sheet rebuilt by the
     * system has no listener until the caller sets one again.
     */
    public void setListener(OnExampleSelectedListener listener) {
        this.listener = listener;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments; if neither is present, examples and
        // currentWord stay null.
        if (savedInstanceState == null) {
            if (this.getArguments() != null) {
                examples = this.getArguments().getStringArrayList("extra_more_example");
                currentWord = this.getArguments().getString("extra_cur_word");
            }
        } else {
            examples = savedInstanceState.getStringArrayList("extra_more_example");
            currentWord = savedInstanceState.getString("extra_cur_word");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_more_example, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_example);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        adapter = new ClickableWordAdapter(examples, currentWord, new OnExampleSelectedListener(){

            @Override
            public void onExampleSelected(String example) {
                // With no listener the tap is ignored and the sheet stays open. With a listener,
                // the sentence is reported first and the sheet is dismissed afterwards.
                if (listener != null) {
                    listener.onExampleSelected(example);
                    MoreExampleBottomSheet.this.dismissAllowingStateLoss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        return view;
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("extra_more_example", examples);
        outState.putString("extra_cur_word", currentWord);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (tag == null) {
            tag = "";
        }
        ft.add(this, tag);
        // commitAllowingStateLoss lets show run even after the host has saved its state, where a
        // plain commit would throw IllegalStateException.
        ft.commitAllowingStateLoss();
    }

    public static interface OnExampleSelectedListener {
        public void onExampleSelected(String example);
    }
}
