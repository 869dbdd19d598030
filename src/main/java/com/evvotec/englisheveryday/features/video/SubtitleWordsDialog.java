package com.evvotec.englisheveryday.features.video;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SubtitleHiddenWord;
import com.evvotec.englisheveryday.features.video.videowithgame.HiddenWordListFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

/**
 * Full-screen dialog listing hidden words in two tabs, read and skipped, with the total word
 * count.
 */
@AndroidEntryPoint
public class SubtitleWordsDialog extends HiltFragmentBase {

    /**
     * The lists and total travel in the arguments under the same keys onSaveInstanceState uses.
     */
    public static SubtitleWordsDialog newInstance(int totalWord, ArrayList<SubtitleHiddenWord> skipped, ArrayList<SubtitleHiddenWord> ok) {
        SubtitleWordsDialog fragment = new SubtitleWordsDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList("extra_list_skipped", skipped);
        args.putParcelableArrayList("extra_list_ok", ok);
        args.putInt("extra_list_total_word", totalWord);
        fragment.setArguments(args);
        return fragment;
    }

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SubtitlePagerAdapter pagerAdapter;
    private ArrayList<SubtitleHiddenWord> okWords;
    private ArrayList<SubtitleHiddenWord> skippedWords;
    private int totalWords = 0;

    /**
     * Saved state wins over arguments. A key missing from the saved bundle leaves the list null
     * and the count 0.
     */
    private void restoreArguments(Bundle args) {
        if (args != null) {
            okWords = args.getParcelableArrayList("extra_list_ok");
            skippedWords = args.getParcelableArrayList("extra_list_skipped");
            totalWords = args.getInt("extra_list_total_word");
        } else if (getArguments() != null) {
            okWords = getArguments().getParcelableArrayList("extra_list_ok");
            skippedWords = getArguments().getParcelableArrayList("extra_list_skipped");
            totalWords = getArguments().getInt("extra_list_total_word", 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogFullscreenTheme);
        // Arguments are read here even before any view exists; onCreateView reads them again.
        restoreArguments(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The layout and transparent background must be set on the window for the full-screen
        // theme to fill the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Closing is only through the OK button; back and outside taps are ignored.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hidden_words, container, false);
        // Empty lists first, so if restoreArguments finds no bundle the tabs show zero words
        // rather than failing.
        skippedWords = new ArrayList<>();
        okWords = new ArrayList<>();
        restoreArguments(savedInstanceState);
        ((TextView) view.findViewById(R.id.txt_total_word)).setText(String.format(getString(R.string.video_with_game_text_total_word), totalWords));
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.pager);

        pagerAdapter = new SubtitlePagerAdapter(getChildFragmentManager());
        pagerAdapter.setOkWords(okWords);
        pagerAdapter.setSkippedWords(skippedWords);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the lists the pager shares, so a recreated dialog shows the same words.
        outState.putParcelableArrayList("extra_list_ok", okWords);
        outState.putParcelableArrayList("extra_list_skipped", skippedWords);
        outState.putInt("extra_list_total_word", totalWords);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // With no manager the dialog is silently not shown.
        if (manager == null) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        // A null tag is replaced by an empty one.
        ft.add(this, tag == null ? "" : tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Fixed two pages: page 0 holds the read words, page 1 the skipped ones.
     */
    private class SubtitlePagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<SubtitleHiddenWord> skippedWords = new ArrayList<>();
        private ArrayList<SubtitleHiddenWord> okWords = new ArrayList<>();

        public SubtitlePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Stores the caller's list itself, so changes to it show in the tab titles.
         */
        public void setOkWords(ArrayList<SubtitleHiddenWord> okWords) {
            this.okWords = okWords;
        }

        public void setSkippedWords(ArrayList<SubtitleHiddenWord> skippedWords) {
            this.skippedWords = skippedWords;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return HiddenWordListFragment.newInstance(okWords, false);
            }
            return HiddenWordListFragment.newInstance(skippedWords, true);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                // The title carries the count, e.g. 3 read words gives the read title formatted
                // with 3.
                String read = String.format(getString(R.string.vocabulary_title_read), okWords.size());
                return read;
            }
            String skip = String.format(getString(R.string.skipped_list), skippedWords.size());
            return skip;

        }
    }

}
