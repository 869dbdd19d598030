// Stands in for FolioReader's launcher (com.folioreader.FolioReader; FolioReader is not served): it keeps the locator and
// settings the book screen hands it, and openBook starts the reader screen (the stand-in ui.activity.FolioActivity) on
// the book's file, at the locator's place, from the application (FolioReader keeps the application's context).
package com.folioreader;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;

import com.folioreader.model.locators.ReadLocator;
import com.folioreader.ui.activity.FolioActivity;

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
        Application context = ActivityThread.currentApplication();
        Intent intent = new Intent(context, FolioActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(FolioActivity.INTENT_EPUB_SOURCE_PATH, path);
        if (readLocator != null) intent.putExtra(FolioActivity.EXTRA_READ_LOCATOR, readLocator.toJson());
        if (config != null) intent.putExtra(FolioActivity.EXTRA_ALLOWED_DIRECTION, config.getAllowedDirection().name());
        context.startActivity(intent);
        return this;
    }
}
