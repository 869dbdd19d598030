package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

import org.greenrobot.eventbus.EventBus;

import selection.SelectionSupport;

/**
 * The news article page's script callbacks (window.TextSelection, through SelectionSupport). owner is the article screen;
 * path holds the podcast section playing and key the section repeating ("" for none); name is not read.
 */
public final class DatabaseCacheIndex implements SelectionSupport.Listener {
    public NewsDetailWebviewActivity owner;
    public String name = "";
    public String path = "";
    public String key = "";

    /** A selected word opens in the dictionary panel, with the paragraph it stands in. */
    @Override
    public void onSelectionChanged(String word, String paragraph) {
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(word.trim())) {
            return;
        }
        new ApiRequestHelper().trackAction("click_word");
        owner.runOnUiThread(() -> NewsDetailWebviewActivity.showWordInHeader(owner, Analytics4.stripPunctuation(word), paragraph));
    }

    /** A paragraph's speaker reads it aloud; the first time, after the voice notice. */
    @Override
    public void onSpeakerClicked(String text, String tag) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (AppPreferences.getInstance().isShowNoticeVoice()) {
            owner.runOnUiThread(new DispatchRunnable11(owner, null, text, false, 11));
        } else {
            owner.runOnUiThread(new SpeakerRunnable(this, text, 1));
        }
    }

    /** A tapped paragraph goes to the screen's translation box (onTranslationEvent). */
    @Override
    public void onSectionClicked(String text, String tag) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        new ApiRequestHelper().trackAction("translate_paragraph");
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new StringPair2(text, tag)));
    }

    @Override
    public void onSpeakerRepeatClicked(String tag) {
        owner.runOnUiThread(new SpeakerRunnable(this, tag, 2));
    }

    /** A podcast section's speaker plays that part of the article's audio. */
    @Override
    public void onSpeakerPodcastClicked(String tag) {
        owner.runOnUiThread(new SpeakerRunnable(this, tag, 2));
    }

    /** A selected phrase is looked up in the dictionary (translateCluster gate). */
    @Override
    public void onPhrasesSelected(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        owner.runOnUiThread(new SpeakerRunnable(this, text, 0));
    }

    @Override
    public void onPlayingSectionInPodcast(String tag) {
    }

    /** The whole article's text, asked for by the voice button, is read aloud. */
    @Override
    public void onAllTextInSections(String text) {
        onSpeakerClicked(text, "");
    }

    /** The page's offline HTML (asked for by the download button) is kept on the article and saved with it. */
    @Override
    public void onAllHtml(String html) {
        owner.runOnUiThread(() -> owner.onOfflineHtml(html));
    }
}
