/*
 * Gates a tap behind the "exerciseVideo" feature through FeatureLockManager, then starts a level 4
 * game on ChooseLevelVideoActivity. With access, the use is recorded before the game starts;
 * otherwise UpgradeProHelper gets a callback that starts the same game without recording a use.
 * The activity's isTypeGame flag chooses between its choice and typing games.
 */
package com.evvotec.englisheveryday.features.video;

import android.view.View;

import app.feature.FeatureLockManager;
import app.feature.UpgradeProHelper;

class LevelFourClickListener implements View.OnClickListener {

    private ChooseLevelVideoActivity base;

    LevelFourClickListener(ChooseLevelVideoActivity base) {
        this.base = base;
    }

    @Override
    public void onClick(View v) {
        // First callback runs when the feature is available, second one offers the upgrade.
        FeatureLockManager.getInstance().runWithAccess("exerciseVideo", null, new Runnable() {
            @Override
            public void run() {
                trackAndSelectLevel();
            }
        }, new Runnable() {
            @Override
            public void run() {
                UpgradeProHelper.getInstance().showUpgrade(base, "exerciseVideo", new Runnable() {
                    @Override
                    public void run() {
                        // This path skips trackUse, unlike trackAndSelectLevel.
                        selectLevel();
                    }
                });
            }
        });
    }

    private void selectLevel() {
        if (base.isTypeGame)
            base.startChoiceGame(4);
        else base.startTypingGame(4);
    }

    private void trackAndSelectLevel() {
        // The use is counted before the game starts, and only on the access-granted path.
        FeatureLockManager.getInstance().trackUse("exerciseVideo");
        if (base.isTypeGame)
            base.startChoiceGame(4);
        else base.startTypingGame(4);
    }
}
