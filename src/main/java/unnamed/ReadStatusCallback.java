/*
 * Binds native ads into a read-status detail screen and opens its highlight sheet, with the int
 * variant choosing the behaviour for each callback. For ads, variant 0 drives the activity's top
 * ad view and every other variant drives the bottom one, and a null ad hides that view. For the
 * no-argument action, variant 2 hands showHighlightSheet to the upgrade helper together with the
 * key "openHighlight", and other variants call showHighlightSheet directly.
 */
package unnamed;

import android.view.View;
import app.feature.UpgradeProHelper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

public final class ReadStatusCallback implements NativeAdCallback2, app.feature.VoidAction {
    public final int variant;
    public final ReadStatusDetailActivity activity;

    public ReadStatusCallback(ReadStatusDetailActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded2(NativeAd nativeAd) {
        switch (variant) {
            case 0:
                {
                    ReadStatusDetailActivity readStatusDetailActivity = this.activity;
                    // A null ad collapses the slot with GONE, so it takes no layout space.
                    if (nativeAd == null) {
                        readStatusDetailActivity.topAdsView.setVisibility(View.GONE);
                    } else {
                        readStatusDetailActivity.topAdsView.setVisibility(View.VISIBLE);
                        readStatusDetailActivity.topAdsView.bind(nativeAd);
                    }
                    return;
                }
            default:
                {
                    ReadStatusDetailActivity readStatusDetailActivity = this.activity;
                    if (nativeAd == null) {
                        readStatusDetailActivity.bottomAdsView.setVisibility(View.GONE);
                    } else {
                        // The bottom view is bound first and then left INVISIBLE, not VISIBLE, so
                        // it keeps its layout space without being drawn.
                        readStatusDetailActivity.bottomAdsView.bindAd(nativeAd, true);
                        readStatusDetailActivity.bottomAdsView.setVisibility(View.INVISIBLE);
                    }
                    return;
                }
        }
    }

    @Override
    public void invoke() {
        int variant = this.variant;
        ReadStatusDetailActivity readStatusDetailActivity = this.activity;
        switch (variant) {
            case 2:
                {
                    int flag = ReadStatusDetailActivity.INITIAL_STATE;
                    // The sheet opener is passed as a method reference, so the helper decides
                    // whether and when it runs.
                    UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(readStatusDetailActivity, "openHighlight", readStatusDetailActivity::showHighlightSheet);
                    return;
                }
            default:
                {
                    int flag = ReadStatusDetailActivity.INITIAL_STATE;
                    readStatusDetailActivity.showHighlightSheet();
                    return;
                }
        }
    }
}
