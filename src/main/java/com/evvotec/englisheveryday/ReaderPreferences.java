/*
 * Process-wide singleton that keeps reader settings in memory and mirrors changes to AppSettings.
 * getTextScale loads the voice speed from AppSettings on first use, and each setter updates both
 * the field and the stored setting.
 */
package com.evvotec.englisheveryday;

import unnamed.AppSettings;

public class ReaderPreferences {

    private static ReaderPreferences instance;
    private int fontSize = -1;
    private float textScale = -1f;
    private boolean enabled = true;
    private boolean autoPlay = true;
    private ReaderPreferences() {
    }

    public static ReaderPreferences getInstance() {
        if (instance == null) {
            instance = new ReaderPreferences();
        }
        return instance;
    }


    public float getTextScale() {
        // -1 means not loaded yet; if AppSettings itself returns -1, the read repeats on every
        // call.
        if (textScale == -1f) {
            textScale = AppSettings.getInstance().getVoiceSpeed();
        }
        return textScale;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        AppSettings.getInstance().setDetailFontSize(fontSize);
    }


    public void setTextScale(float textScale) {
        this.textScale = textScale;
        AppSettings.getInstance().setVoiceSpeed(textScale);
    }

}
