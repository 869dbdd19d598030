package unnamed;

import android.text.TextUtils;

import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;

import app.feature.UpgradeProHelper;
import selection.SelectionSupport;

/**
 * The translate browser's page callbacks (window.TextSelection, through SelectionSupport) and its suggestion list's
 * owner (SearchSuggestionAdapter.callback): a selected word or phrase opens in the dictionary panel.
 */
public final class TranslateBrowserHolder implements SelectionSupport.Listener {
    public final TranslateBrowserActivity activity;

    public TranslateBrowserHolder(TranslateBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(String word, String paragraph) {
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(word.trim())) {
            return;
        }
        new ApiRequestHelper().trackAction("click_word");
        activity.runOnUiThread(() -> {
            // A free user's tap spends one of the free clicks (free_click_word_in_web_num); with none left nothing opens
            // (the first commit's page callbacks, DispatchRunnable11 kinds 23 and 24, which this class stands for).
            if (com.evvotec.englisheveryday.App.isProUser() || activity.freeClickLimit > 0 || activity.webView == null) {
                if (!com.evvotec.englisheveryday.App.isProUser()) {
                    --activity.freeClickLimit;
                }
                TranslateBrowserActivity.updateDictPanel(activity, Analytics4.stripPunctuation(word), paragraph, false);
            }
        });
    }

    /** A selected phrase is looked up as a sentence (the dictionary's marker), behind the translateCluster gate. */
    @Override
    public void onPhrasesSelected(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        activity.runOnUiThread(() -> AppServices.getInstance().onFeatureClick("translateCluster", null,
                () -> UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(activity, "translateCluster",
                        () -> TranslateBrowserActivity.updateDictPanel(activity, text, "GLOSBE_KEY_sample_1122", false)),
                () -> TranslateBrowserActivity.updateDictPanel(activity, text, "GLOSBE_KEY_sample_1122", false)));
    }

    @Override
    public void onSpeakerClicked(String text, String tag) {
    }

    @Override
    public void onSectionClicked(String text, String tag) {
    }

    @Override
    public void onSpeakerRepeatClicked(String tag) {
    }

    @Override
    public void onSpeakerPodcastClicked(String tag) {
    }

    @Override
    public void onPlayingSectionInPodcast(String tag) {
    }

    @Override
    public void onAllTextInSections(String text) {
    }

    @Override
    public void onAllHtml(String html) {
    }
}
