package com.evvotec.englisheveryday.entities;

/**
 * One image offered for a saved word: a web url, or an inline base64 data uri.
 */
public class ImageItem {
    public String url;

    public String getImageData() {
        return url;
    }

    public boolean isUrl() {
        return url != null && url.startsWith("http");
    }
}
