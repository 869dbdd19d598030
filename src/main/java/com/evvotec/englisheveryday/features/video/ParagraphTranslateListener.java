/*
 * Translates one subtitle paragraph behind a usage quota. When the quota is spent and no trial
 * applies, it shows the buy-pro dialog and stops. Otherwise it counts the use outside trial, logs
 * an analytics event, hands translate callbacks to AppServices and then pauses a playing player.
 */
package com.evvotec.englisheveryday.features.video;

import android.view.View;

import analytics.breadcrumbs.AnalyticsLogger;
import app.analytics.AppPrefs;
import app.analytics.DialogHelper;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import model.StatusItem;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Subtitle;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

class ParagraphTranslateListener implements View.OnClickListener {
    private final ActivityPlayVideo activity;
    private final Subtitle subtitle;

    ParagraphTranslateListener(ActivityPlayVideo activity, Subtitle subtitle) {
        this.activity = activity;
        this.subtitle = subtitle;
    }

    @Override
    public void onClick(View v) {
        if (activity.isActivityGone()) return;
        // Blocks only when the quota check fails and no trial is allowed, so during a trial the
        // quota is neither enforced nor incremented.
        if (!AppPrefs.getInstance().canTransSubVideo() && !App.isTrialAllowed()) {
            DialogHelper.showBuyPro(activity);
            return;
        }
        if (!App.isTrialAllowed()) {
            AppPrefs.getInstance().incrementCanTransSubVideo();
        }
        new AnalyticsLogger().logEvent("translate_paragraph");
        AppServices.getInstance().onFeatureClick(
                "translateParagraph", null,
                () -> translateNow(subtitle),
                () -> translateWithAd(subtitle)
        );
        // Pausing runs after onFeatureClick returns, so a callback invoked synchronously starts
        // the translation while the video is still playing.
        if (activity.isPlayerActive()) {
            activity.resumeOnPlay = activity.playerState == PlayerConstants.PlayerState.PLAYING;
            if (activity.resumeOnPlay) {
                activity.player.pause();
                activity.pausedSubIndex = activity.currentSubIndex;
            }
        }
    }

    private void translateNow(Subtitle subtitle) {
        AppServices.getInstance().grantRewardForAd("translateParagraph");
        // Newlines become spaces so a multi-line subtitle is translated as one text, e.g.
        // "Hello\nworld" becomes "Hello world".
        activity.translateSubtitle(new StatusItem(subtitle.getContent().replace("\n", " "), ""));
    }

    private void translateWithAd(Subtitle subtitle) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(activity, "translateParagraph", () -> translateFallback(subtitle));
    }

    private void translateFallback(Subtitle subtitle) {
        activity.translateSubtitle(new StatusItem(subtitle.getContent().replace("\n", " "), ""));
    }
}
