package unnamed;

import com.evvotec.englisheveryday.entities.SelveBexShort;

import java.util.ArrayList;

/**
 * type selects how obj is read in d: type 0 expects a p63 and handler as LearningDeviceHandler;
 * any other type expects a dma.
 */
public final class PackDownloadListener implements bk3 {
    public final int type;
    public final Object handler;

    public PackDownloadListener(Object obj, int i) {
        this.type = i;
        this.handler = obj;
    }

    @Override
    public final void d(Object obj, e14 error) {
        switch (this.type) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to PackDownloadListenerCases.
            default: {
                dma querySnapshot = (dma) obj;
                if (querySnapshot != null) {
                    for (p63 document : (ArrayList<p63>) querySnapshot.c()) {
                        try {
                            SelveBexShort selveBexShort = (SelveBexShort) document.h(SelveBexShort.class);
                            if (selveBexShort != null) {
                                // A pack with collections adds one per downloaded collection and
                                // its own flag is not counted. For example, 3 collections with 2
                                // downloaded add 2.
                                if (selveBexShort.getVocabularyCollections() != null
                                        && selveBexShort.getVocabularyCollections().size() > 0) {
                                    for (SelveBexShort collection : selveBexShort.getVocabularyCollections()) {
                                        if (collection.isDownloaded()) {
                                            AppPreferences.getInstance().incrementVocabDownloadCount();
                                        }
                                    }
                                    continue;
                                }
                                if (selveBexShort.isDownloaded()) {
                                    AppPreferences.getInstance().incrementVocabDownloadCount();
                                }
                            }
                        } catch (Exception unused) {
                            // Documents that cannot be mapped are skipped
                        }
                    }
                }
                return;
            }
        }
    }
}
