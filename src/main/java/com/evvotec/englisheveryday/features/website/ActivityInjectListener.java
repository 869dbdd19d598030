package com.evvotec.englisheveryday.features.website;

import androidx.activity.ComponentActivity;

import com.evvotec.englisheveryday.activities.XActivity;

import com.evvotec.englisheveryday.activities.ActivityInjector;

public final class ActivityInjectListener implements ActivityInjector {
    public final int type;
    public final XActivity activity;

    public ActivityInjectListener(XActivity xActivity, int i) {
        this.type = i;
        this.activity = xActivity;
    }

    @Override
    public final void onContextAvailable(ComponentActivity context) {
        switch (this.type) {
            case 0:
                ((Hilt_TransParagraphActivity) this.activity).injectIfNeeded();
                break;
            default:
                ((Hilt_TranslateBrowserActivity) this.activity).injectIfNeeded();
                break;
        }
    }
}
