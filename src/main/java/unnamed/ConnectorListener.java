package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

import org.greenrobot.eventbus.EventBus;

import app.feature.UpgradeProHelper;
import selection.SelectionSupport;

/**
 * The status page's script callbacks (window.TextSelection, through SelectionSupport), as the news page's
 * (DatabaseCacheIndex); a status has no podcast audio.
 */
public final class ConnectorListener implements SelectionSupport.Listener {
    public final ReadStatusDetailActivity activity;

    public ConnectorListener(ReadStatusDetailActivity activity) {
        this.activity = activity;
    }

    /** A selected word opens in the dictionary panel, with the paragraph it stands in. */
    @Override
    public void onSelectionChanged(String word, String paragraph) {
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(word.trim())) {
            return;
        }
        new ApiRequestHelper().trackAction("click_word");
        activity.runOnUiThread(() -> ReadStatusDetailActivity.updateDictHeader(activity, Analytics4.stripPunctuation(word), paragraph));
    }

    /** A paragraph's speaker reads it aloud (the free quota of DispatchRunnable11 kind 15 applies). */
    @Override
    public void onSpeakerClicked(String text, String tag) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return;
        }
        activity.runOnUiThread(new DispatchRunnable11(activity, null, text, false, 15));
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
    }

    @Override
    public void onSpeakerPodcastClicked(String tag) {
    }

    /** A selected phrase is looked up in the dictionary, behind the translateCluster gate. */
    @Override
    public void onPhrasesSelected(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        activity.runOnUiThread(() -> AppServices.getInstance().onFeatureClick("translateCluster", null,
                () -> UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(activity, "translateCluster",
                        () -> ReadStatusDetailActivity.updateDictHeader(activity, text, "")),
                () -> ReadStatusDetailActivity.updateDictHeader(activity, text, "")));
    }

    @Override
    public void onPlayingSectionInPodcast(String tag) {
    }

    @Override
    public void onAllTextInSections(String text) {
        onSpeakerClicked(text, "");
    }

    /** The page's offline HTML: this version keeps no offline statuses (no store, nothing reads one back). */
    @Override
    public void onAllHtml(String html) {
    }
}
