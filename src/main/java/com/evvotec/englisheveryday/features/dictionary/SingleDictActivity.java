/*
 * Shows a FullMeaningFragment for one word, either alone or together with a passage of text. It
 * also shows a banner that is hidden for pro users on each resume, and reports the word to
 * CurrentWordTracker on resume. The intent supplies extra_word, extra_dict_mode and optionally
 * extra_text. onSaveInstanceState writes the same keys, so a recreated activity keeps them even
 * when its fragment is restored.
 */
package com.evvotec.englisheveryday.features.dictionary;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import unnamed.BackgroundFactory;
import androidx.fragment.app.FragmentTransaction;

public class SingleDictActivity extends Hilt_SingleDictActivity {
    public String word;
    /**
     * From the intent it defaults to 2, while getInt on saved state gives 0 when the key is
     * absent. A mode other than 1 or 2 adds no fragment and leaves content_layout empty.
     */
    public int dictMode;
    /**
     * Nullable, and written to saved state only when non-null.
     */
    public String text;
    public FrameLayout adContainer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_word);
        // The fragment is created only when the container is empty. On restore this block is
        // skipped, so word, dictMode and text are read back from the saved state first.
        if (savedInstanceState != null) {
            word = savedInstanceState.getString("extra_word");
            dictMode = savedInstanceState.getInt("extra_dict_mode");
            text = savedInstanceState.getString("extra_text");
        }
        if (getSupportFragmentManager().findFragmentById(R.id.content_layout) == null) {
            // On restore this is reached only when no fragment was restored into content_layout,
            // and it reads the same saved keys.
            if (savedInstanceState != null) {
                word = savedInstanceState.getString("extra_word");
                dictMode = savedInstanceState.getInt("extra_dict_mode");
                if (savedInstanceState.containsKey("extra_text")) {
                    text  = savedInstanceState.getString("extra_text");
                }
            } else {
                word = getIntent().getStringExtra("extra_word");
                // For example, an intent with only extra_word "run" gives dictMode 2 and the
                // fragment for the word alone.
                dictMode = getIntent().getIntExtra("extra_dict_mode", 2);
                // text stays null unless it is supplied, and in that case mode 1 passes null to
                // the paragraph tab.
                if (getIntent().hasExtra("extra_text")) {
                    text = getIntent().getStringExtra("extra_text");
                }
            }
            // Mode 2 looks up the word alone, mode 1 looks it up within the given text
            if (dictMode == 2) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.content_layout, FullMeaningFragment.newInstance(word, null, true), null);
                transaction.commit();
            } else if (dictMode == 1) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.content_layout, FullMeaningFragment.newInstanceWithParagraph(word, text, true, true), null);
                transaction.commit();
            }
        }
        // Runs outside the fragment block, so a recreated activity asks for the banner again.
        adContainer = findViewById(R.id.ad_container);
        BackgroundFactory.loadBanner("banner_singleDict", adContainer, this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adContainer != null) {
            // Rechecked on each resume, so a change in pro access made while away applies on
            // return.
            if (App.hasProAccess()) {
                adContainer.setVisibility(View.GONE);
            } else {
                adContainer.setVisibility(View.VISIBLE);
            }
        }
        CurrentWordTracker.track(word);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_word", word);
        outState.putInt("extra_dict_mode", dictMode);
        // Skipping null leaves the key absent, so the containsKey check in onCreate leaves text
        // null on restore.
        if (text != null) {
            outState.putString("extra_text", text);
        }
    }
}
