/*
 * Listener for SavingWordActivity with two sources. A chosen dictionary definition goes straight
 * to fillFromDefinition. A Firebase folder snapshot is scanned child by child until the first
 * folder whose key matches the current folder's key, ignoring case, and that folder's name is
 * copied into the current folder and its text view. Cancellation does nothing.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;

public final class SavingWordListener implements DefinitionListener, ValueEventListener {
    public final SavingWordActivity activity;

    public SavingWordListener(SavingWordActivity saveWordViewHolder) {
        activity = saveWordViewHolder;
    }

    @Override
    public void onDefinitionSelected(ShortDictDefinitionItem selectedDefinition) {
        int flag = SavingWordActivity.DEFAULT_FLAG;
        activity.fillFromDefinition(selectedDefinition);
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot entry : snapshot.getChildren()) {
            try {
                VocabFolder vocabFolder = entry.getValue(VocabFolder.class);
                // Children with no key or a non-matching key are skipped, and so is every child
                // while there is no current folder; children that fail to read as VocabFolder are
                // skipped through the catch below.
                if (activity.currentFolder == null || vocabFolder == null || vocabFolder.getKey() == null
                        || !vocabFolder.getKey().equalsIgnoreCase(activity.currentFolder.getKey())) {
                    continue;
                }
                activity.currentFolder.setName(vocabFolder.getName());
                activity.folderTextView.setText(activity.currentFolder.getName());
            } catch (DatabaseException ignored) {
                continue;
            }
            // The loop only reaches break after a match, so later children with the same key
            // cannot overwrite the name.
            break;
        }
    }
}
