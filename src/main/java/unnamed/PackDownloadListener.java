package unnamed;

import com.evvotec.englisheveryday.entities.SelveBexShort;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;

/**
 * type selects how obj is read in onEvent: type 0 expected a document snapshot and handler as
 * LearningDeviceHandler; any other type expects a Firestore query snapshot.
 */
public final class PackDownloadListener implements EventListener {
    public final int type;
    public final Object handler;

    public PackDownloadListener(Object obj, int i) {
        this.type = i;
        this.handler = obj;
    }

    @Override
    public final void onEvent(Object obj, FirebaseFirestoreException error) {
        switch (this.type) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to PackDownloadListenerCases.
            default: {
                QuerySnapshot querySnapshot = (QuerySnapshot) obj;
                if (querySnapshot != null) {
                    for (DocumentSnapshot document : querySnapshot.getDocuments()) {
                        try {
                            SelveBexShort selveBexShort = document.toObject(SelveBexShort.class);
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
