/*
 * Shows a paragraph from the intent or saved state, highlights an optional word in it, and fills a
 * translation view below it. onCreate builds two translators, the cached paragraph API and the
 * Google translator, binds state and data listeners on each back to this activity, and then calls
 * translate. translate cancels any pending call and picks the paragraph API while the app start
 * time is recent, otherwise the Google translator. onResume shows the current primary language
 * name, onSaveInstanceState keeps text and word for recreation, and onDestroy cancels calls and
 * drops listeners.
 */
package com.evvotec.englisheveryday.features.website;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.athkalia.emphasis.EmphasisTextView;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.LinkedHashMap;

import unnamed.ViewClickHandler;
import unnamed.GoogleTranslator;
import unnamed.UserApi;
import unnamed.AdsConsentGate;
import unnamed.AppPreferences;
import unnamed.ApiClients;
import unnamed.TransParagraphListener;
import unnamed.TransParagraphStatusListener;
import retrofit2.Call;
import unnamed.BackgroundFactory;
import unnamed.LanguageManager;

public class TransParagraphActivity extends Hilt_TransParagraphActivity {
    public static final int DEFAULT_VALUE = 0;

    public String text;
    public String word;

    public TextView transText;
    public EmphasisTextView originalTextView;
    public TextView languageView;
    public GoogleTranslator translator;

    public UserApi cachedTranslator;
    public Call requestTask;
    public Call cacheTask;

    public final void translate(String text) {
        // Cancelling both earlier calls keeps a stale translation from landing after a newer
        // request.
        if (requestTask != null) {
            requestTask.cancel();
        }
        if (cacheTask != null) {
            cacheTask.cancel();
        }
        // Trims surrounding whitespace and turns each U+FEFF character into a space; a null text
        // would throw here, and onCreate only calls this after its empty check.
        text = text.trim().replaceAll("\ufeff", " ");
        // Within 30 minutes of App.startupTimeMs, use the paragraph API instead
        if (App.startupTimeMs != DEFAULT_VALUE && ((System.currentTimeMillis() - App.startupTimeMs) < (1000 * 60 * 30))) {
            cacheTask = cachedTranslator.translateParagraph(text, false);
        } else {
            // Zeroing the start time keeps every later call on the Google translator. Example: an
            // elapsed 1,860,000 ms is over the 1,800,000 ms limit, so this branch runs and the
            // paragraph API is not used again.
            App.startupTimeMs = DEFAULT_VALUE;
            requestTask = translator.translate(text, false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the intent; the keys match the ones written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            text = savedInstanceState.getString("extra_text");
            word = savedInstanceState.getString("extra_word");
        } else {
            text = getIntent().getStringExtra("extra_text");
            word = getIntent().getStringExtra("extra_word");
        }

        // With no text there is nothing to show, so the screen closes before inflating its layout;
        // onDestroy's null checks cover the fields this early return leaves unset.
        if (TextUtils.isEmpty(text)) {
            finish();
            return;
        }

        setContentView(R.layout.activity_trans_paragraph);

        originalTextView = findViewById(R.id.org_text);
        transText = findViewById(R.id.trans_text);

        originalTextView.setText(text);
        originalTextView.setTextToHighlight(word);
        originalTextView.setTextHighlightColor(R.color.high_light);
        // The view always receives the word, but highlighting runs only when both text and word
        // are present.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(word)) {
            originalTextView.highlight();
        }
        transText.setText(R.string.loading);

        languageView = findViewById(R.id.language);
        languageView.setOnClickListener(new ViewClickHandler(this, 10));

        // The two translators share listener classes, and the tags 0 and 1 given to those
        // listeners are all that separates the cached source from the Google one.
        cachedTranslator = new UserApi(ApiClients.getApi(), 11);
        cachedTranslator.addStateListener(new TransParagraphListener(this, 0));
        cachedTranslator.addDataListener(new TransParagraphStatusListener(this, 0));

        translator = new GoogleTranslator(ApiClients.getLegacyApi());
        translator.addStateListener(new TransParagraphListener(this, 1));
        translator.addDataListener(new TransParagraphStatusListener(this, 1));

        // Translation starts only after both translators exist, because translate may use either
        // one.
        translate(text);

        // The banner loads only when ad consent allows ad requests.
        if (AdsConsentGate.canRequestAds()) {
            BackgroundFactory.loadBanner("banner_transParagraph", (ViewGroup) findViewById(R.id.ad_container), this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (requestTask != null) {
            requestTask.cancel();
        }
        if (cacheTask != null) {
            cacheTask.cancel();
        }
        if (translator != null) {
            translator.clearListeners();
        }
        if (cachedTranslator != null) {
            cachedTranslator.clearListeners();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The primary language code is looked up in the first map of the language pair; an unknown
        // code gives null, and the view then shows no text.
        String src = AppPreferences.getInstance().getPrimaryLanguage();
        LinkedHashMap map = (LinkedHashMap) LanguageManager.getLanguages(getApplicationContext()).first;
        String language = (String) map.get(src);
        languageView.setText(language);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_text", text);
        outState.putString("extra_word", word);
    }
}
