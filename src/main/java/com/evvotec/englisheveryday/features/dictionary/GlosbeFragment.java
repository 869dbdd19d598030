/*
 * Shows one word's Glosbe entry. newInstance stores the word under "extra_word" in the arguments,
 * onCreateView builds a GlosbeDictView in code instead of inflating a layout, and onViewCreated
 * starts the search for the stored word.
 */
package com.evvotec.englisheveryday.features.dictionary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dict.view.GlosbeDictView;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Glosbe tab of the dictionary pages: the word in a GlosbeDictView.
 */
@AndroidEntryPoint
public class GlosbeFragment extends Hilt_GlosbeFragment {

    public static GlosbeFragment newInstance(String word) {
        GlosbeFragment fragment = new GlosbeFragment();
        fragment.getArguments().putString("extra_word", word);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return new GlosbeDictView(requireContext(), "Glosbe");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The word is read from the arguments here, so a recreated fragment searches the same word
        // again.
        super.onViewCreated(view, savedInstanceState);
        ((GlosbeDictView) view).search(getArguments().getString("extra_word"));
    }
}
