/*
 * Shows the read and skipped word lists on two tabs, with a total count above them. onCreate takes
 * both lists and the total from the saved state when there is one, otherwise from the launching
 * intent. onSaveInstanceState writes them back under the same three keys, so a recreated activity
 * rebuilds the same pages. Destroying the screen shuts down the shared text-to-speech manager.
 */
package com.evvotec.englisheveryday.features.video.videowithgame;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.new4english.learnenglish.R;

import java.util.ArrayList;

import unnamed.ClickHandler;
import unnamed.TabPagerAdapter;
import app.favorites.TextToSpeechManager;

public class ListHiddenWordActivity extends Hilt_ListHiddenWordActivity {
    /**
     * Filled in onCreate from the "extra_list_skipped" key and shown on the second tab.
     */
    public ArrayList skippedWords;
    /**
     * Filled from the "extra_list_ok" key and shown on the first tab.
     */
    public ArrayList okWords;
    /**
     * Only displayed; it is not computed from the two list sizes, so it can differ from their sum.
     */
    public int totalWords = 0;
    public TabLayout tabLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hidden_word);
        // These empty lists are replaced right below by whatever the bundle or intent holds under
        // each key.
        this.skippedWords = new ArrayList<>();
        this.okWords = new ArrayList<>();
        // Saved state takes precedence over the intent, so after a rotation the lists come from
        // onSaveInstanceState rather than from the original extras.
        if (savedInstanceState != null) {
            this.okWords = savedInstanceState.getParcelableArrayList("extra_list_ok");
            this.skippedWords = savedInstanceState.getParcelableArrayList("extra_list_skipped");
            this.totalWords = savedInstanceState.getInt("extra_list_total_word");
        } else {
            this.okWords = getIntent().getParcelableArrayListExtra("extra_list_ok");
            this.skippedWords = getIntent().getParcelableArrayListExtra("extra_list_skipped");
            // Defaults to 0 when the intent carries no total.
            this.totalWords = getIntent().getIntExtra("extra_list_total_word", 0);
        }
        ((TextView) findViewById(R.id.total_word)).setText(String.format(getString(R.string.total_words_d), this.totalWords));
        findViewById(R.id.close).setOnClickListener(new ClickHandler(this, 29));
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // Page 0 holds the read words, page 1 the skipped ones, each titled with its count.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), 4);
        adapter.fragments.add(HiddenWordListFragment.newInstance(this.okWords, false));
        adapter.titles.add(String.format(getString(R.string.vocabulary_title_read), this.okWords.size()));
        adapter.fragments.add(HiddenWordListFragment.newInstance(this.skippedWords, true));
        adapter.titles.add(String.format(getString(R.string.skipped_list), this.skippedWords.size()));
        viewPager.setAdapter(adapter);
        this.tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy(), so the shared TextToSpeechManager instance is shut down
        // while the activity is still alive.
        TextToSpeechManager.getInstance().shutdown(false);
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads; changing one side without the other loses
        // the lists on recreation.
        outState.putParcelableArrayList("extra_list_ok", this.okWords);
        outState.putParcelableArrayList("extra_list_skipped", this.skippedWords);
        outState.putInt("extra_list_total_word", this.totalWords);
    }
}
