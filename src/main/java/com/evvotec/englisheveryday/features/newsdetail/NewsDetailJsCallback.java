/*
 * Receives callbacks from the article web page through WebViewBridge and turns each one into an
 * action on NewsDetailWebviewActivity. Those actions translate words, phrases and paragraphs,
 * speak text, drive the podcast player and store the page HTML. Most of the work is wrapped in
 * small Runnable classes and handed to the UI thread through runOnUiThread, a main-looper Handler
 * or the web view's post. The three id fields record the paragraph or section last started.
 * SpeakerPodcastRunnable and RepeatSectionRunnable share them, so a second tap on the same item
 * can be told apart from a tap on a new one.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.TextSection;

import analytics.breadcrumbs.AnalyticsLogger;
import app.analytics.AppPrefs;
import app.favorites.TextToSpeechManager;
import app.resources2.ToastUtils;
import app.webview.WebViewBridge;
import util.EventTracker;

import java.util.List;

class NewsDetailJsCallback implements WebViewBridge.WebBridgeCallback {
    final NewsDetailWebviewActivity activity;
    /**
     * Id of the paragraph last passed to translateParagraph by onParagraphSpeakerClicked; reset to
     * empty when a repeat tap stops speech.
     */
    String lastParagraphId;
    /**
     * Section started by SpeakerPodcastRunnable; RepeatSectionRunnable clears it when it starts a
     * range, so only one of the two ids is normally non-empty.
     */
    String speakerSectionId;
    /**
     * Section whose range RepeatSectionRunnable is playing; SpeakerPodcastRunnable clears it when
     * it seeks to a new section.
     */
    String repeatSectionId;

    /**
     * Starting the ids as empty strings rather than null means the first tap never matches a
     * stored id and TextUtils.isEmpty checks read them as "nothing active".
     */
    NewsDetailJsCallback(NewsDetailWebviewActivity activity) {
        this.activity = activity;
        lastParagraphId = "";
        speakerSectionId = "";
        repeatSectionId = "";
    }

    @Override
    public void onSpeakerPodcastClicked(String str) {
        new AnalyticsLogger().logEvent("listen_podcast_section");
        // The event is logged on the calling thread; all player and web view work is deferred to
        // the UI thread.
        activity.runOnUiThread(new SpeakerPodcastRunnable(this, str));
    }

    @Override
    public void onSearchPhrase(String str) {
        // In copy mode the phrase goes to the clipboard instead of the lookup flow, and no search
        // analytics event is logged.
        if (NewsDetailWebviewActivity.isCopyMode(activity)) {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData newPlainText = ClipData.newPlainText("", str);
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(newPlainText);
                // The confirmation toast appears only when a clipboard service was obtained.
                ToastUtils.makeToast(this.activity, R.string.text_copied, 0, true).show();
            }
        } else {
            new AnalyticsLogger().logEvent("search_phrase");
            activity.runOnUiThread(new SearchPhraseRunnable(this, str));
        }
    }

    @Override
    public void onParagraphSpeakerClicked(String str, String str2) {
        // Blank or whitespace-only text is ignored; the trim call requires str to be non-null.
        if (TextUtils.isEmpty(str.trim())) {
            return;
        }
        // While the page is loading, a speaker tap only resets the speaker images and section
        // colors and hides the loading indicator.
        if (NewsDetailWebviewActivity.isLoadingPage(activity)) {
            activity.runOnUiThread(new ResetWebViewRunnable(this));
        } else if (!TextUtils.isEmpty(str2) && str2.equals(lastParagraphId) && TextToSpeechManager.getInstance().isSpeaking()) {
            activity.runOnUiThread(new ResetPlaybackRunnable(this));
            lastParagraphId = "";
        } else if (AppPrefs.getInstance().isShowNoticeVoice()) {
            lastParagraphId = str2;
            NewsDetailWebviewActivity.translateParagraph(activity, str, str2, null);
        } else {
            // Otherwise the translation runs through runAfterVoiceNotice, and
            // PlainTranslateClickAction later calls translateParagraph with the same text and id.
            activity.runOnUiThread(new ShowTranslateDialogRunnable(this, str, str2));
        }
    }

    @Override
    public void onElementClicked(String str) {
    }

    @Override
    public void onTranslateParagraph(String str, String str2) {
        if (TextUtils.isEmpty(str.trim())) {
            return;
        }
        new AnalyticsLogger().logEvent("translate_paragraph");
        // Handler.post always queues the event on the main looper, even if the caller is already
        // on the main thread.
        new Handler(Looper.getMainLooper()).post(new PostTranslationEventRunnable(this, str, str2));
    }

    @Override
    public void onSpeakerRepeatClicked(String str) {
        activity.runOnUiThread(new RepeatSectionRunnable(this, str));
    }

    @Override
    public void onSectionsSpeakerClicked(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // While the page is loading, the tap only hides the loading indicator.
        if (NewsDetailWebviewActivity.isLoadingPage(activity)) {
            activity.runOnUiThread(new RefreshContentRunnable(this));
            return;
        }
        // Gson needs the TypeToken subclass to know the list element type; the JSON is expected to
        // be an array of TextSection objects.
        List<TextSection> list = (List) new Gson().fromJson(str, new SectionListTypeToken(this).getType());
        if (list.size() == 0) {
            return;
        }
        String str2 = "";
        // Null entries are skipped, and each text is followed by a space; for sections "Hi" and
        // "there" the result is "Hi there " (9 characters).
        for (TextSection textSection : list) {
            if (textSection == null) {
                continue;
            } else {
                str2 = str2 + textSection.getText() + " ";
            }
        }
        if (AppPrefs.getInstance().isShowNoticeVoice()) {
            // Texts of 4000 characters or more also pass the parsed section list; shorter ones
            // pass null. The current time in milliseconds serves as a fresh section id.
            if (str2.length() >= 4000) {
                NewsDetailWebviewActivity.translateParagraph(activity, str2, String.valueOf(System.currentTimeMillis()), list);
            } else {
                NewsDetailWebviewActivity.translateParagraph(activity, str2, String.valueOf(System.currentTimeMillis()), null);
            }
        } else {
            // The same 4000-character rule is applied later by TranslateClickAction, once
            // runAfterVoiceNotice runs it.
            NewsDetailWebviewActivity.runAfterVoiceNotice(this.activity, new TranslateClickAction(this, str2, list));
        }
    }

    @Override
    public void onAllHtml(String str) {
        EventTracker.trackEvent("JDoe", "allHtmlCallback : " + str);
        // HTML is stored only when an offline store exists and the string is non-empty. The reload
        // on the UI thread runs in every case.
        if (NewsDetailWebviewActivity.getOfflineStore(activity) != null && !TextUtils.isEmpty(str)) {
            NewsDetailWebviewActivity.getOfflineStore(activity).setContentOffline(str);
        }
        activity.runOnUiThread(new ReloadContentRunnable(this));
    }

    @Override
    public void onSelectionChanged(String str, String str2) {
        EventTracker.trackEvent("ALOOO", "selectionChanged");
        // A word is shown only for non-blank text when the web view is neither busy nor loading;
        // every other case marks the selection inactive.
        if (!TextUtils.isEmpty(str.trim()) && !NewsDetailWebviewActivity.isWebViewBusy(activity) && !NewsDetailWebviewActivity.isPageLoading(activity)) {
            // With no web view the method returns early and leaves the selection state unchanged.
            if (NewsDetailWebviewActivity.getWebView(activity) == null) {
                return;
            }
            // Posting to the web view runs the lookup on the UI thread after pending view work.
            NewsDetailWebviewActivity.getWebView(activity).post(new ShowSelectedWordRunnable(this, str, str2));
            new AnalyticsLogger().logEvent("click_word");
            return;
        }
        NewsDetailWebviewActivity.setSelectionActive(activity, false);
    }

    @Override
    public void onLinkClicked(String str) {
    }

    @Override
    public void onPageMessage(String str) {
    }
}
