/*
 * Reacts to rewarded full-screen ad events for one of several screens, chosen by kind, with target
 * holding either the screen itself or a CallbackHolder whose target field is the screen. When an
 * ad is dismissed, the screen's rewardedAd is cleared and a new ad is requested, so one can be
 * ready for the next show. When an ad fails to show, the field is only cleared and nothing is
 * reloaded. The shown event does nothing for kinds 2, 3 and 4 and is passed to the base class for
 * every other kind.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.dictionary.DictionaryContainerActivity;
import com.evvotec.englisheveryday.features.game.GameActivity;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdFullScreenCallback extends FullScreenContentCallback {

    /**
     * Selects the screen and the shape of target: kinds 1, 5 and 6 wrap the screen in a
     * CallbackHolder, while kinds 2, 3 and 4 pass the screen directly. A mismatch makes the cast
     * in a handler throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AdFullScreenCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Unused no-op handlers.
    private final void onShowErrorIgnored(AdError adError) {}

    private final void onDismissIgnored() {}

    private final void onShowIgnored() {}

    private final void onImpressionIgnored() {}

    @Override
    public final void onAdDismissedFullScreenContent() {
        // rewardedAd is cleared before the reload so the screen holds no spent ad while the next
        // one loads. Any kind outside 1 to 5 takes the default branch.
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to AdFullScreenCallbackCases.
            case 1:
                DictionaryContainerActivity dict = (DictionaryContainerActivity) ((CallbackHolder) this.target).target;
                dict.rewardedAd = null;
                dict.loadRewardedAd();
                return;
            case 2:
                GameActivity game = (GameActivity) this.target;
                game.rewardedAd = null;
                game.loadRewardedAd();
                return;
            case 3:
                ReadingGameFragment reading = (ReadingGameFragment) this.target;
                reading.rewardedAd = null;
                reading.loadRewardedAd();
                return;
            case 4:
                NewsDetailWebviewActivity news = (NewsDetailWebviewActivity) this.target;
                news.rewardedAd = null;
                // Kind 4 loads the next rewarded ad here with the application context and keeps it on
                // the news screen, as the screen's own load in onResume does.
                App app = App.instance;
                // The ad unit id comes from the object that AppConfig.initRemoteConfig returns,
                // and the request comes from AdManager.buildAdRequest.
                String adUnitId = AppConfig.initRemoteConfig().getRewardedAdId();
                AdManager.getInstance();
                AdRequest adRequest = AdManager.buildAdRequest();
                // Only onAdLoaded is overridden, so a failed load leaves news.rewardedAd null
                // until the screen loads an ad again.
                RewardedAd.load(app, adUnitId, adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        news.rewardedAd = ad;
                    }
                });
                return;
            case 5:
                ReadStatusDetailActivity rsd = (ReadStatusDetailActivity) ((CallbackHolder) this.target).target;
                rsd.rewardedAd = null;
                rsd.loadRewardedAd();
                return;
            default:
                TranslateBrowserActivity trans = (TranslateBrowserActivity) ((CallbackHolder) this.target).target;
                trans.rewardedAd = null;
                trans.loadRewardedAd();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Unlike dismissal, a failed show leaves the screen with no ad and starts no reload. Kind
        // 0 does nothing, and kind 4 and any kind outside 0 to 6 go to the base handler.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                DictionaryContainerActivity dict = (DictionaryContainerActivity) ((CallbackHolder) this.target).target;
                dict.rewardedAd = null;
                break;
            case 2:
                GameActivity game = (GameActivity) this.target;
                game.rewardedAd = null;
                return;
            case 3:
                ReadingGameFragment reading = (ReadingGameFragment) this.target;
                // This throws if adError is null, before the field is cleared, so for kind 3 a
                // null error leaves rewardedAd set.
                Intrinsics.checkNotNullParameter(adError, "adError");
                reading.rewardedAd = null;
                return;
            case 5:
                ReadStatusDetailActivity rsd = (ReadStatusDetailActivity) ((CallbackHolder) this.target).target;
                rsd.rewardedAd = null;
                return;
            case 6:
                TranslateBrowserActivity trans = (TranslateBrowserActivity) ((CallbackHolder) this.target).target;
                trans.rewardedAd = null;
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Kinds 2, 3 and 4 swallow the event; every other kind, including 1, 5 and 6, hands it to
        // FullScreenContentCallback.
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to AdFullScreenCallbackCases.
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                super.onAdShowedFullScreenContent();
        }
    }
}
