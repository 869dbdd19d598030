package unnamed;

import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import java.util.Iterator;

public final class SavingWordListener implements DefinitionListener, PlayerListener {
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
    public void onPlayerEvent(PlayerEvent playerEvent) {

    }

    /**
     * Scans entries for a folder whose key equals the current folder's key, ignoring case, copies
     * its name to the screen and stops at the first match.
     */
    @Override
    public void onPlayerError(we2 snapshot) {
        ChildrenIterable children = snapshot.c();
        Iterator iterator = (Iterator) children.iterator;
        while (iterator.hasNext()) {
            NamedEntry entry = (NamedEntry) iterator.next();
            ((we2) children.parent).b.e(entry.key.name);
            IndexedEntry indexed = IndexedEntry.wrap(entry.node);
            try {
                VocabFolder vocabFolder = (VocabFolder) ValueMapper.convert(VocabFolder.class, indexed.node.getValue());
                // With no current folder nothing can match, so every entry is skipped.
                if (activity.currentFolder == null || vocabFolder == null || vocabFolder.getKey() == null
                        || !vocabFolder.getKey().equalsIgnoreCase(activity.currentFolder.getKey())) {
                    continue;
                }
                activity.currentFolder.setName(vocabFolder.getName());
                activity.folderTextView.setText(activity.currentFolder.getName());
            } catch (ConversionException ignored) {
                continue;
            }
            break;
        }
    }
}
