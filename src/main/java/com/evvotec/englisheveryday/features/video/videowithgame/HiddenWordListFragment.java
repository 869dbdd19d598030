/*
 * Shows a list of hidden subtitle words passed in through fragment arguments set by newInstance.
 * onCreateView reads the list and skip flag back, attaches a HiddenWordAdapter with this fragment
 * as its listener, and sets up a vertical RecyclerView with spacing. Word taps open the
 * dictionary, and speak taps read the word in a US or UK voice. Destroying the fragment shuts down
 * the shared speech manager.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SubtitleHiddenWord;
import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;

import ui.SpacingDecoration;
import app.analytics.AppPrefs;
import app.favorites.TextToSpeechManager;

import java.util.ArrayList;
import java.util.List;

public class HiddenWordListFragment extends Fragment implements HiddenWordAdapter.WordActionListener {
    private RecyclerView recyclerView;
    private boolean skipMode;
    private HiddenWordAdapter adapter;

    /**
     * Only a starting value; onCreateView replaces it with the list read from the arguments.
     */
    private List<SubtitleHiddenWord> words = new ArrayList<>();

    /**
     * The list is passed as a parcelable array list, so each SubtitleHiddenWord must be
     * Parcelable. The skip flag picks the row colour in the adapter.
     */
    public static HiddenWordListFragment newInstance(ArrayList<SubtitleHiddenWord> list, boolean isskip) {
        HiddenWordListFragment fragment = new HiddenWordListFragment();
        // The capacity is only a sizing hint; the bundle still holds both entries.
        Bundle args = new Bundle(1);
        args.putBoolean("EXTRA_IS_SKIP", isskip);
        args.putParcelableArrayList("EXTRA_LIST", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onWordClick(String word, String content) {
        // Opens the dictionary screen for the tapped word together with its subtitle content.
        DictionaryContainerActivity.launch(requireActivity(), word, content, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listword, container, false);
        recyclerView = view.findViewById(R.id.recyclerviewword);
        // Needs arguments set by newInstance; without them getArguments() returns null and this
        // line throws.
        words = this.getArguments().getParcelableArrayList("EXTRA_LIST");
        skipMode = getArguments().getBoolean("EXTRA_IS_SKIP");
        adapter = new HiddenWordAdapter(getContext(), words, skipMode);
        adapter.setListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // The base_margin_v2 dimension, converted to pixels, is passed to SpacingDecoration as the
        // spacing between rows.
        int margin = getResources().getDimensionPixelSize(R.dimen.base_margin_v2);
        SpacingDecoration spacingDecoration = new SpacingDecoration(margin);
        recyclerView.addItemDecoration(spacingDecoration);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Speech is shut down when the fragment itself is destroyed, not when only its view is.
        TextToSpeechManager.getInstance().shutdown(false);
    }

    @Override
    public void onWordSpeak(String word) {
        // The auto-speak US preference picks the voice: true speaks with the US voice, false with
        // the UK voice.
        if (AppPrefs.getInstance().isAutoSpeakUs()) {
            TextToSpeechManager.getInstance().speakUs(word);
        } else {
            TextToSpeechManager.getInstance().speakUk(word);
        }
    }
}
