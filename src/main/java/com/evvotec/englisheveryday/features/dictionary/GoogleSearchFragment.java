/*
 * Shows Google search results for one word as a tab of the dictionary pages. newInstance puts the
 * word into the argument bundle under "extra_word", and onViewCreated reads it back to start the
 * search. The pager then calls pauseWebView and resumeWebView as the tab leaves and returns.
 */
package com.evvotec.englisheveryday.features.dictionary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evvotec.englisheveryday.R;

import app.dict.view.GoogleDictView;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Google search tab of the dictionary pages: the word in a GoogleDictView, whose web view the
 * pager pauses while another tab is shown.
 */
@AndroidEntryPoint
public class GoogleSearchFragment extends Hilt_GoogleSearchFragment {

    /**
     * The word travels in the argument bundle, not in a field, so onViewCreated can read it
     * through getArguments.
     */
    public static GoogleSearchFragment newInstance(String word) {
        GoogleSearchFragment fragment = new GoogleSearchFragment();
        fragment.getArguments().putString("extra_word", word);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view from super is dropped, and a new GoogleDictView becomes the whole fragment
        // view.
        super.onCreateView(inflater, container, savedInstanceState);
        return new GoogleDictView(requireContext(), "Google search");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((GoogleDictView) view).search(getArguments().getString("extra_word"));
    }

    /**
     * Before onCreateView or after the view is destroyed, getView is null, so this and
     * pauseWebView do nothing. Otherwise each finds the web view by R.id.web_view inside the
     * GoogleDictView.
     */
    public void resumeWebView() {
        if (getView() != null) {
            ((WebView) getView().findViewById(R.id.web_view)).onResume();
        }
    }

    public void pauseWebView() {
        if (getView() != null) {
            ((WebView) getView().findViewById(R.id.web_view)).onPause();
        }
    }
}
