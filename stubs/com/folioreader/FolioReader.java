// Stands in for FolioReader's launcher (com.folioreader.FolioReader; FolioReader is not served and the tree holds no
// reader screen): it keeps the locator and settings the book screen hands it, and openBook opens nothing, it only logs
// the book's path, so opening a book does not crash.
package com.folioreader;

import android.util.Log;

import com.folioreader.model.locators.ReadLocator;

public final class FolioReader {
    private static final FolioReader INSTANCE = new FolioReader();

    private ReadLocator readLocator;
    private Config config;
    private boolean overrideConfig;

    private FolioReader() {
    }

    public static FolioReader get() {
        return INSTANCE;
    }

    public FolioReader setReadLocator(ReadLocator readLocator) {
        this.readLocator = readLocator;
        return this;
    }

    public FolioReader setConfig(Config config, boolean overrideConfig) {
        this.config = config;
        this.overrideConfig = overrideConfig;
        return this;
    }

    public FolioReader openBook(String path) {
        Log.i("FolioReader", "no EPUB reader here; not opening " + path);
        return this;
    }
}
