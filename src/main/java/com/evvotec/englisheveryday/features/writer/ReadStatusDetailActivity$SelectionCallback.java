/*
 * Receives callbacks from script in the activity's web view and turns them into app actions. These
 * actions copy or translate highlighted phrases, read one or several sections aloud, send
 * paragraphs for translation and look up tapped words. View work is handed to small runnables
 * posted to the UI thread, the main looper or the web view, and each reaches back into the
 * activity through its static bridge methods. lastRequestId remembers which section is being read,
 * so a second tap on it stops speech instead of restarting it. Several callbacks have empty bodies
 * and do nothing.
 */
package com.evvotec.englisheveryday.features.writer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.TextSection;

import java.util.List;

import app.analytics.AppPrefs;
import app.favorites.TextToSpeechManager;
import app.resources2.ToastUtils;
import app.webview.WebViewBridge;
import analytics.breadcrumbs.AnalyticsLogger;
import util.EventTracker;

class ReadStatusDetailActivity$SelectionCallback implements WebViewBridge.WebBridgeCallback {
    final ReadStatusDetailActivity activity;
    /**
     * Id of the section last sent for reading. onSpeakSection compares it to tell a repeat tap
     * from a new one and sets it back to empty after stopping.
     */
    String lastRequestId = "";
    String lastPhrase = "";
    String lastParagraph = "";

    ReadStatusDetailActivity$SelectionCallback(ReadStatusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionRange(String startEndContent) {

    }

    @Override
    public void onHighlightsSelected(String highlights) {
        // In copy mode the highlighted text is copied with an empty label and confirmed by a
        // toast; otherwise the search is logged and the phrase goes through the translate gate.
        if (ReadStatusDetailActivity.isCopyMode(activity)) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService("clipboard");
            ClipData clip = ClipData.newPlainText("", highlights);
            // If the clipboard service is not returned, nothing is copied and no toast appears.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                ToastUtils.success(activity, 2131952610, 0, true).show();
            }
        } else {
            new AnalyticsLogger().logEvent("search_phrase");
            activity.runOnUiThread(new ReadStatusDetailActivity$SelectionCallback$TranslateClusterRunnable(this, highlights));
        }
    }

    @Override
    public void onSpeakSection(String contentSource, String cfi) {
        // Blank or whitespace-only text is ignored.
        if (TextUtils.isEmpty(contentSource.trim())) {
            return;
        }
        // When text to speech cannot be used, the page highlights are reset instead of reading.
        if (ReadStatusDetailActivity.isTtsUnavailable(activity)) {
            activity.runOnUiThread(new ReadStatusDetailActivity$SelectionCallback$ResetHighlightRunnable(this));
            return;
        }
        // A non-empty id equal to the last request while speech is playing means a repeat tap, so
        // speech stops and the id is cleared. For example, tapping section A stores A and starts
        // reading; a second tap finds A still speaking and stops it; a third tap starts it again.
        if (!TextUtils.isEmpty(cfi) && cfi.equals(lastRequestId) && TextToSpeechManager.getInstance().isSpeaking()) {
            activity.runOnUiThread(new ReadStatusDetailActivity$SelectionCallback$StopSpeechRunnable(this));
            lastRequestId = "";
            return;
        }
        // After the translate prompt has been shown, the section is sent at once and its id is
        // remembered. Otherwise the request waits behind the login step, and lastRequestId is left
        // unchanged on that path.
        if (AppPrefs.getInstance().isTranslatePromptShown()) {
            lastRequestId = cfi;
            ReadStatusDetailActivity.translateSectionBridge(activity, contentSource, cfi, null);
        } else {
            ReadStatusDetailActivity.runAfterLoginBridge(activity, new ReadStatusDetailActivity$SelectionCallback$TranslateSectionClick(this, contentSource, cfi));
        }
    }

    @Override
    public void onSentenceSelected(String sentence) {
    }

    @Override
    public void onTranslateParagraph(String contentSource, String cfi) {
        if (TextUtils.isEmpty(contentSource.trim())) {
            return;
        }
        new AnalyticsLogger().logEvent("translate_paragraph");
        // The event is posted through the main looper, so it is published from the main thread
        // after this callback returns.
        new Handler(Looper.getMainLooper()).post(new ReadStatusDetailActivity$SelectionCallback$TranslationEventRunnable(this, contentSource, cfi));
    }

    @Override
    public void onPhraseSelected(String phase) {
    }

    @Override
    public void onSpeakSections(String phases) {
        if (TextUtils.isEmpty(phases)) {
            return;
        }
        if (ReadStatusDetailActivity.isTtsUnavailable(activity)) {
            activity.runOnUiThread(new ReadStatusDetailActivity$SelectionCallback$ShowNoticeRunnable(this));
            return;
        }
        // The JSON array is parsed into TextSection objects, and an empty array ends the call
        // without reading anything.
        List<TextSection> sections = new Gson().fromJson(phases, new ReadStatusDetailActivity$SelectionCallback$TextSectionListToken(this).getType());
        if (sections.size() == 0) {
            return;
        }
        String data = "";
        // Texts are joined with a trailing space each and null entries are skipped; for example,
        // sections "Hi" and "there" give "Hi there ".
        for (TextSection section : sections) {
            if (section == null) {
                continue;
            }
            data = data + section.getText() + " ";
        }
        if (AppPrefs.getInstance().isTranslatePromptShown()) {
            // At 4000 characters or more the parsed sections are passed with the text, below that
            // null; the request id is the current time in milliseconds.
            if (data.length() >= 4000) {
                ReadStatusDetailActivity.translateSectionBridge(activity, data, String.valueOf(System.currentTimeMillis()), sections);
            } else {
                ReadStatusDetailActivity.translateSectionBridge(activity, data, String.valueOf(System.currentTimeMillis()), null);
            }
        } else {
            // Before the prompt has been shown, the same length split is deferred to
            // TranslateParagraphClick behind the login step.
            ReadStatusDetailActivity.runAfterLoginBridge(activity, new ReadStatusDetailActivity$SelectionCallback$TranslateParagraphClick(this, data, sections));
        }
    }

    @Override
    public void onWordSearched(String phase) {
    }

    @Override
    public void onWordSelected(String word, String id) {
        EventTracker.trackEvent("ALOOO", "selectionChanged");
        // A lookup runs only for a non-blank word while the page is not scrolling and the web view
        // still exists. It is queued on the web view, and then the tap is logged.
        if (!TextUtils.isEmpty(word.trim()) && !ReadStatusDetailActivity.isScrolling(activity)) {
            if (ReadStatusDetailActivity.webViewOf(activity) == null) return;
            ReadStatusDetailActivity.webViewOf(activity).post(new ReadStatusDetailActivity$SelectionCallback$LookupWordRunnable(this, word, id));
            new AnalyticsLogger().logEvent("click_word");
        }
    }

    @Override
    public void onPhaseClicked(String phase) {
    }

    @Override
    public void onPhraseHighlighted(String phase) {
    }
}
