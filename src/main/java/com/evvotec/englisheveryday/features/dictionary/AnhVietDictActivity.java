/*
 * Hosts a DictionaryFragment for one word in content_layout and puts a banner in ad_container. On
 * every resume it hides that banner for pro users and reports the word to CurrentWordTracker.
 * start() writes the word under extra_word, onSaveInstanceState writes it under the same key, and
 * onCreate reads it back from whichever of the two applies.
 */
package com.evvotec.englisheveryday.features.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import unnamed.DictionaryFragment;
import unnamed.BackgroundFactory;
import androidx.fragment.app.FragmentTransaction;

public class AnhVietDictActivity extends Hilt_AnhVietDictActivity {
    public static final int defaultMode;
    public String word;

    static {
        defaultMode = 0;
    }

    /**
     * No check is made on word, so whatever string or null is given is what onCreate later reads
     * and passes to the fragment.
     */
    public static void start(Context context, String word) {
        Intent intent = new Intent(context, AnhVietDictActivity.class);
        intent.putExtra("extra_word", word);
        // Views of the floating dictionary start it from the service's context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_word);
        // The fragment is created only when the container is empty, so a restored fragment is
        // kept. The word is read in either case.
        // Saved state takes precedence over the launching intent's extra.
        if (savedInstanceState != null) {
            word = savedInstanceState.getString("extra_word");
        } else {
            word = getIntent().getStringExtra("extra_word");
        }
        if (getSupportFragmentManager().findFragmentById(R.id.content_layout) == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.content_layout, (Fragment) DictionaryFragment.newInstance(word), null);
            transaction.commit();
        }
        // BackgroundFactory is asked for a banner on every create, including after recreation, and
        // onResume then sets the container's visibility from the current pro state.
        adContainer = findViewById(R.id.ad_container);
        BackgroundFactory.loadBanner("banner_dictionaryHome", adContainer, this);
    }
    /**
     * Stays null until onCreate assigns it, and also if the layout has no ad_container view, which
     * is why onResume checks it.
     */
    public FrameLayout adContainer;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // When saved state exists, onCreate reads only this key, so without this line a recreated
        // activity would have a null word.
        outState.putString("extra_word", word);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adContainer != null) {
            // Rechecked on every resume, so a change in pro access made while the user was away
            // takes effect on return.
            if (App.hasProAccess()) {
                adContainer.setVisibility(View.GONE);
            } else {
                adContainer.setVisibility(View.VISIBLE);
            }
        }
        // Runs on each resume, so coming back to this screen reports its word again.
        CurrentWordTracker.track(word);
    }
}
