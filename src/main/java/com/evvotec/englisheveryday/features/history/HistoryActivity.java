/*
 * Shows one of three screens in a single container: a brief lookup for a searched word, the
 * history list with its flag set, or the history list without it. The static starters put the
 * mode, and in search mode the word, into the intent. onCreate reads those values back, using the
 * saved state instead after recreation, and adds the fragment only on a fresh start.
 * onSaveInstanceState writes the same keys. The activity stays registered on the event bus from
 * onCreate to onDestroy, so a night mode change recreates it.
 */
package com.evvotec.englisheveryday.features.history;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import unnamed.AppPreferences;
import unnamed.BackgroundFactory;
import unnamed.HistoryListFragment;
import unnamed.NightModeUpdateEvent;
import unnamed.PreferenceStore;
import com.evvotec.englisheveryday.features.brief.BriefWordFragment;
import androidx.fragment.app.FragmentTransaction;

public class HistoryActivity extends Hilt_HistoryActivity {
    /**
     * These are the values of the extra_mode extra; any other value gets the plain history list in
     * onCreate.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_DOWNLOADED_ONLY = 1;
    public static final int MODE_SEARCH = 2;

    public String word = "";
    public int mode = MODE_DEFAULT;

    public static void startWithWord(final Context context, final String word) {
        // Only users without pro access have their searches counted. The count is read,
        // incremented and written back, so a stored 4 becomes 5 and an absent key gives 1.
        if (!App.hasProAccess()) {
            AppPreferences store = AppPreferences.getInstance();
            int searchWordNumber = ((SharedPreferences) store.prefs).getInt("key_search_word_num", 0) + 1;
            ((SharedPreferences.Editor) store.editor).putInt("key_search_word_num", searchWordNumber).apply();
        }
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra("extra_mode", MODE_SEARCH);
        intent.putExtra("extra_word", word);
        context.startActivity(intent);
    }

    /**
     * The listened-audio history: the history list with its audio flag (mode 1).
     */
    public static void openAudioHistory(final Context context) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra("extra_mode", MODE_DOWNLOADED_ONLY);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_video);
        // The guard matters because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (savedInstanceState != null) {
            this.mode = savedInstanceState.getInt("extra_mode");
        } else {
            this.mode = getIntent().getIntExtra("extra_mode", MODE_DEFAULT);
        }
        if (this.mode == MODE_SEARCH) {
            // The word is restored only in search mode, which matches onSaveInstanceState, the
            // only place it is saved.
            if (savedInstanceState != null) {
                this.word = savedInstanceState.getString("extra_word");
            } else {
                this.word = getIntent().getStringExtra("extra_word");
            }
        }
        // After recreation the fragment manager restores the earlier fragment itself, so replacing
        // it here would throw away that restored fragment and its state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment fragment;
            if (this.mode == MODE_SEARCH) {
                fragment = BriefWordFragment.newInstance(this.word);
            } else if (this.mode == MODE_DOWNLOADED_ONLY) {
                fragment = HistoryListFragment.newInstance(true);
            } else {
                fragment = HistoryListFragment.newInstance(false);
            }
            ft.replace(R.id.content_layout, fragment, null);
            ft.commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onNightModeUpdate(final NightModeUpdateEvent event) {
        // recreate rebuilds the activity so the new theme applies; the saved mode and word bring
        // back the same screen.
        recreate();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mode == MODE_SEARCH) {
            outState.putString("extra_word", this.word);
        }
        outState.putInt("extra_mode", this.mode);
    }

    @Override
    public final void loadBannerAd() {
        BackgroundFactory.loadBanner("banner_searchNews", (ViewGroup) findViewById(R.id.ad_container), this);
    }
}
