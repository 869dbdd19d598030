// Stands in for FolioReader's reader settings (com.folioreader.Config; FolioReader is not served): the swipe directions and
// night mode the book screens set before opening a book, read back from the JSON FolioReader saves under "config".
package com.folioreader;

import org.json.JSONObject;

public class Config {
    public enum AllowedDirection { ONLY_VERTICAL, ONLY_HORIZONTAL, VERTICAL_AND_HORIZONTAL }

    private boolean nightMode;
    private AllowedDirection allowedDirection = AllowedDirection.ONLY_VERTICAL;

    public Config() {
    }

    // The keys FolioReader writes: "is_night_mode" and "allowed_direction" (the enum's name).
    public Config(JSONObject json) {
        nightMode = json.optBoolean("is_night_mode", false);
        try {
            allowedDirection = AllowedDirection.valueOf(json.optString("allowed_direction", allowedDirection.name()));
        } catch (IllegalArgumentException e) {
            allowedDirection = AllowedDirection.ONLY_VERTICAL;
        }
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public Config setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        return this;
    }

    public AllowedDirection getAllowedDirection() {
        return allowedDirection;
    }

    public Config setAllowedDirection(AllowedDirection allowedDirection) {
        this.allowedDirection = allowedDirection;
        return this;
    }
}
