package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity;

/**
 * Back handling of the story video detail screen. Kind 0 leaves through an interstitial, once;
 * kind 1 (enabled while the dictionary panel is open) collapses the panel.
 */
public final class ChemBackHandler extends OnBackPressedCallback {
    public final ChemStoryVideoDetailActivity activity;
    public final int kind;

    public ChemBackHandler(ChemStoryVideoDetailActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 1) {
            if (activity.slidingPanel != null) {
                activity.slidingPanel.collapsePanel();
            }
        } else if (!activity.backClicked) {
            activity.backClicked = true;
            InterstitialAdManager.showInterstitial(activity, AdPlacement.ON_BACK_CHEM, null, new SwitchRunnable(activity, 22));
        }
    }
}
