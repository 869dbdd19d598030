/*
 * Shows dictionary results for a word inside DictionaryContainerFragment and lets the user save
 * the word, with interstitial, rewarded and native ads around it. launch() passes word, example
 * and needSave as extras. onCreate reads them from the intent, from saved state or from text
 * selected in another app, then wires the toolbar buttons and adds the fragment once. Back presses
 * go through refresh(), which shows an interstitial at most once per instance. saveWord() opens
 * SavingWordActivity with request code 100, and onActivityResult posts AddWordEvent and finishes
 * when that returns RESULT_OK.
 */
package com.evvotec.englisheveryday.features.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.widgets.NativeAdsViewSmall;

import unnamed.AdManager;
import unnamed.ActionRunnable5;
import unnamed.AdPlacement;
import unnamed.AppPreferences;
import unnamed.DictionaryClickListener;
import unnamed.DictionaryContainerFragment;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdCallback2;
import unnamed.NativeAdSlot;
import unnamed.Preconditions3;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import unnamed.AppConfig;
import events.AddWordEvent;
import org.greenrobot.eventbus.EventBus;
import androidx.fragment.app.FragmentTransaction;

public class DictionaryContainerActivity extends Hilt_DictionaryContainerActivity {
    public View transButton;

    public static final int defaultFlag;
    public String word;
    /**
     * Always the empty string, set in the constructor; saveWord passes it as the third Word
     * constructor argument.
     */
    public final String sourceText;
    public String example;
    /**
     * Becomes true at the first back press and never resets, so later presses in the same instance
     * do nothing.
     */
    public boolean backHandled;
    /**
     * In this class it is only carried between the intent or saved state and onSaveInstanceState,
     * and stays false when neither has the key.
     */
    public boolean hasParagraph;
    public RewardedAd rewardedAd;
    private boolean rewardedAdLoading;
    /**
     * Loads the native ad for the native_dictionary placement; loadNativeAds supplies the callback
     * that shows or hides the slot.
     */
    public final NativeAdSlot nativeAdLoader = new NativeAdSlot("native_dictionary", "single");
    /**
     * Defaults to true and decides whether the ab_right button, the save action, is shown.
     */
    public boolean savingAble = true;
    /**
     * Defaults to true and is handed to DictionaryContainerFragment when it is first created.
     */
    public boolean needSave = true;

    static {
        defaultFlag = 0;
    }

    public DictionaryContainerActivity() {
        sourceText = "";
    }

    /**
     * Trims the word before sending it, so a null word throws NullPointerException here. The
     * result returns to the caller under request code 1100; this class's own onActivityResult
     * handles only code 100.
     */
    public static void launch(Activity fragment, String word, String example, boolean needSave) {
        word = word.trim();
        Intent intent = new Intent(fragment, DictionaryContainerActivity.class);
        intent.putExtra("extra_word", word);
        intent.putExtra("extra_example", example);
        intent.putExtra("extra_need_save", needSave);
        fragment.startActivityForResult(intent, 1100);
    }

    /**
     * Returns early for pro users, while rewardedAd is non-null and while a load is pending, so
     * only one rewarded ad is requested at a time.
     */
    public final void loadRewardedAd() {
        if (App.hasProAccess() || rewardedAd != null || rewardedAdLoading) {
            return;
        }
        String adUnitId = AppConfig.initRemoteConfig().getRewardedAdId();
        // Set before the request goes out, so any call made while it is pending returns early.
        rewardedAdLoading = true;
        RewardedAd.load(App.instance,
                adUnitId,
                AdManager.getInstance().buildAdRequest(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // The loaded ad stays cached, and while it is non-null later calls skip
                        // loading.
                        rewardedAd = ad;
                        rewardedAdLoading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Clearing both fields lets the next onResume try again.
                        rewardedAd = null;
                        rewardedAdLoading = false;
                    }
                });
    }

    public final void setTransButtonVisible(boolean visible) {
        // Looks the button up each time rather than using transButton, and does nothing if the
        // layout lacks it.
        View btnTrans = findViewById(R.id.btn_trans);
        if (btnTrans != null) {
            btnTrans.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_word_container);
        Preconditions3.prepareView(findViewById(R.id.ad_container));
        // Enabled from the start and tied to this activity's lifecycle, so every back press
        // reaches refresh() instead of the default finish.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                refresh();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
        if (savedInstanceState != null) {
            word = savedInstanceState.getString("extra_word");
            example = savedInstanceState.getString("extra_example");
            // Each flag is read only when its key exists, so a missing key keeps the field's
            // default: false for hasParagraph, true for savingAble and true for needSave.
            if (savedInstanceState.containsKey("extra_has_paragraph")) {
                hasParagraph = savedInstanceState.getBoolean("extra_has_paragraph");
            }
            if (savedInstanceState.containsKey("extra_has_saving_able")) {
                savingAble = savedInstanceState.getBoolean("extra_has_saving_able");
            }
            if (savedInstanceState.containsKey("extra_need_save")) {
                needSave = savedInstanceState.getBoolean("extra_need_save");
            }
        } else {
            word = getIntent().getStringExtra("extra_word");
            example = getIntent().getStringExtra("extra_example");
            if (getIntent().hasExtra("extra_has_paragraph")) {
                hasParagraph = getIntent().getBooleanExtra("extra_has_paragraph", false);
            }
            if (getIntent().hasExtra("extra_has_saving_able")) {
                savingAble = getIntent().getBooleanExtra("extra_has_saving_able", true);
            }
            if (getIntent().hasExtra("extra_need_save")) {
                needSave = getIntent().getBooleanExtra("extra_need_save", true);
            }
            // Text picked with the system's process-text action replaces the word and clears the
            // example. For example, selecting "bank" in another app gives word "bank" and example
            // "". A null extra value gives an empty word.
            if (getIntent() != null && getIntent().hasExtra(Intent.EXTRA_PROCESS_TEXT)) {
                word = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT) != null ? getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT).toString() : "";
                example = "";
            }
        }
        // Each of the four buttons gets its own DictionaryClickListener, built with this activity
        // and a distinct index from 0 to 3.
        findViewById(R.id.edit_order).setOnClickListener(new DictionaryClickListener(this, 0));
        transButton = findViewById(R.id.btn_trans);
        // Raised above its sibling views in the same parent so that it is drawn over them.
        transButton.bringToFront();
        // Shown only when the floating dictionary preference is on. onResume applies this again,
        // so a change made elsewhere shows up on return.
        transButton.setVisibility(AppPreferences.getInstance().isFloatDictEnabled() ? View.VISIBLE : View.GONE);
        transButton.setOnClickListener(new DictionaryClickListener(this, 1));
        findViewById(R.id.btn_more_func).setOnClickListener(new DictionaryClickListener(this, 2));
        // This marker example hides btn_short_dict, but its listener is still attached below.
        if (!TextUtils.isEmpty(example) && example.equalsIgnoreCase("demouserxingdungshowbtn")) {
            findViewById(R.id.btn_short_dict).setVisibility(View.GONE);
        }
        findViewById(R.id.btn_short_dict).setOnClickListener(new DictionaryClickListener(this, 3));
        if (savingAble) {
            findViewById(R.id.ab_right).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ab_right).setVisibility(View.GONE);
        }
        // The fragment is found by tag, so after recreation the restored fragment keeps its own
        // arguments and no second one is added.
        if (getSupportFragmentManager().findFragmentByTag("DictionaryContainerFragment") == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.content, DictionaryContainerFragment.newInstance(word, example, needSave), "DictionaryContainerFragment");
            transaction.commit();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume reports the word, retries the rewarded ad if none is cached or loading, and
        // resyncs the trans button.
        CurrentWordTracker.track(word);
        loadRewardedAd();
        setTransButtonVisible(AppPreferences.getInstance().isFloatDictEnabled());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes every flag unconditionally, so when restoring from this bundle the containsKey
        // checks in onCreate pass.
        super.onSaveInstanceState(outState);
        outState.putString("extra_word", word);
        outState.putString("extra_example", example);
        outState.putBoolean("extra_has_paragraph", hasParagraph);
        outState.putBoolean("extra_has_saving_able", savingAble);
        outState.putBoolean("extra_need_save", needSave);
    }

    /**
     * Does nothing if either the container or the NativeAdsViewSmall view is missing from the
     * layout.
     */
    public final void loadNativeAds() {
        View adContainer = findViewById(R.id.ad_container);
        NativeAdsViewSmall nativeAds = findViewById(R.id.native_ads);
        if (adContainer != null && nativeAds != null) {
            // No ad hides the container, so no empty slot remains; a loaded one is shown in the small ad view.
            NativeAdCallback2 adTask = nativeAd -> {
                if (nativeAd == null) {
                    adContainer.setVisibility(View.GONE);
                } else {
                    adContainer.setVisibility(View.VISIBLE);
                    nativeAds.bind(nativeAd);
                }
            };
            nativeAdLoader.load(this, adTask);
        }
    }

    /** The action bar's right button (XActivity routes it here) is the save button. */
    @Override
    public final void onLanguageChanged() {
        saveWord();
    }

    /**
     * With example null, both equalsIgnoreCase calls return false, so savedExample stays null.
     * With "GLOSBE_KEY_sample_1122" in any letter case it becomes "". The id is the current time
     * in milliseconds, as a string.
     */
    public final void saveWord() {
        // Marker values passed as example are not saved as the word's example
        String savedExample = !"demouserxingdungshowbtn".equalsIgnoreCase(example)
                && !"GLOSBE_KEY_sample_1122".equalsIgnoreCase(example) ? example : "";
        Word realWord = new Word(word, "", sourceText, savedExample);
        realWord.setId(String.valueOf(System.currentTimeMillis()));
        // Request code 100 matches the case handled in onActivityResult.
        SavingWordActivity.start(this, 100, null, realWord, AppPreferences.getInstance().getCurrentFolder());
    }

    @Override
    public final void refresh() {
        // Prevents a second interstitial when back is pressed again while the first is being
        // handled.
        if (backHandled) return;
        backHandled = true;
        InterstitialAdManager.showInterstitial(this, AdPlacement.ON_BACK_DICT, null, new ActionRunnable5(this, 12));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are passed only to super.
        switch (requestCode) {
            case 100:
                // Only a successful save posts AddWordEvent and closes the screen. A cancelled
                // save leaves it open.
                if (resultCode == Activity.RESULT_OK) {
                    EventBus.getDefault().post(new AddWordEvent());
                    finish();
                }
                break;
        }
    }
}
