/*
 * Reacts to emitted values on a widget settings screen by updating the shared
 * WidgetSettingsViewModel, with the constructor's mode choosing how the value is read. A folder
 * list becomes deduplicated WidgetSetRow entries in controller.sets; stored words for sets no
 * longer listed are pruned, and rows and state are redrawn. A plain signal only redraws. A
 * metadata map is stored before the rows are redrawn.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;

import com.evvotec.englisheveryday.entities.VocabFolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * mode 0 rebuilds sets from a folder list, 1 only refreshes, and anything else stores metadata.
 * Every mode returns kotlin.Unit.INSTANCE.
 */
public final class VocabFoldersCallback implements Function1 {
    public final int mode;
    public final WidgetSettingsViewModel controller;

    public VocabFoldersCallback(WidgetSettingsViewModel controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        WidgetSettingsViewModel controller = this.controller;
        switch (i) {
            case 0:
                List<VocabFolder> list = (List) obj;
                Intrinsics.checkNotNull(list);
                ArrayList arrayList = new ArrayList();
                for (VocabFolder vocabFolder : list) {
                    String key = vocabFolder.getKey();
                    // A folder with a null or empty key produces no row.
                    if (key != null) {
                        String nonEmptyKey = key.length() > 0 ? key : null;
                        if (nonEmptyKey != null) {
                            String localizeName = vocabFolder.getLocalizeName();
                            // A blank localized name counts as missing; the plain name is used
                            // next, then an empty string.
                            String name = (localizeName == null || StringsKt.isBlank(localizeName)) ? null : localizeName;
                            if (name == null && (name = vocabFolder.getName()) == null) {
                                name = "";
                            }
                            // The key always leads the id list. Null ids are dropped here and
                            // empty ones in the loop below. Example: key k1, a null source id and
                            // an empty firebase id give ids [k1].
                            List idList = CollectionsKt.listOfNotNull(new String[]{nonEmptyKey, vocabFolder.getSourceCollectionId(), vocabFolder.getFirebaseId()});
                            ArrayList arrayList2 = new ArrayList();
                            for (Object id : (ArrayList) idList) {
                                if (((String) id).length() > 0) {
                                    arrayList2.add(id);
                                }
                            }
                            WidgetSetRow widgetSetRow = new WidgetSetRow(nonEmptyKey, name, CollectionsKt.toList(arrayList2));
                            if (widgetSetRow != null) {
                                arrayList.add(widgetSetRow);
                            }
                        }
                    }
                }
                // keep the first row for each id
                HashSet hashSet = new HashSet();
                ArrayList arrayList3 = new ArrayList();
                for (Object row : arrayList) {
                    // Duplicates are judged by key alone, so a later folder with a repeated key is
                    // dropped even when its other ids differ.
                    if (hashSet.add(((WidgetSetRow) row).key)) {
                        arrayList3.add(row);
                    }
                }
                controller.sets = arrayList3;
                // An empty result skips pruning, so stored sets stay as they are when no folder
                // qualifies.
                if (!arrayList3.isEmpty()) {
                    Context context = controller.context;
                    Iterable sets = (Iterable) controller.sets;
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sets, 10));
                    Iterator it2 = sets.iterator();
                    while (it2.hasNext()) {
                        arrayList4.add(((WidgetSetRow) it2.next()).key);
                    }
                    // The async refresh runs only when removeUnselectedSets returns true; it is
                    // passed true and a callback that does nothing.
                    if (WidgetWordStore.removeUnselectedSets(context, CollectionsKt.toSet(arrayList4))) {
                        WidgetVocabUpdater widgetVocabUpdater = controller.vocabUpdater;
                        widgetVocabUpdater.refreshAsync(true, () -> kotlin.Unit.INSTANCE);
                    }
                }
                controller.refreshRows();
                controller.refreshState();
                break;
            case 1:
                // The Unit argument is only cast; rows and state are refreshed either way.
                kotlin.Unit unitValue = (kotlin.Unit) obj;
                controller.refreshRows();
                controller.refreshState();
                break;
            default:
                Map map = (Map) obj;
                Intrinsics.checkNotNull(map);
                // An empty map is stored as null. This mode refreshes rows but not state.
                if (map.isEmpty()) {
                    map = null;
                }
                controller.setMetadata = map;
                controller.refreshRows();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
