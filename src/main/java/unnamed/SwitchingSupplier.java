package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Unit;

import android.content.Context;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import coil3.ComponentRegistry;
import coil3.fetch.Fetcher;

import com.unity3d.services.core.di.UnityAdsModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * One supplier class for several callbacks: kind selects the branch and decides how first and
 * second are cast.
 */
public final class SwitchingSupplier implements NoArgSupplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        String str;
        switch (this.kind) {
            // Kinds 0, 1, 2: no caller builds them and they name classes that no file of the tree declares; moved to SwitchingSupplierCases.
            case 3:
                ElementDescriptor descriptor = (ElementDescriptor) this.first;
                JsonFormat format = (JsonFormat) this.second;
                Map linkedHashMap = new LinkedHashMap();
                FormatConfig configuration = format.configuration;
                JsonNamesKt.checkKind(format, descriptor);
                int count = descriptor.elementCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = descriptor.elementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = annotations.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof LookupNames) {
                            arrayList.add(next);
                        }
                    }
                    // An element contributes names only when it has exactly one LookupNames
                    // annotation; none or several are ignored.
                    LookupNames lookupNames = (LookupNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (lookupNames != null) {
                        String[] names = lookupNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // The label only shapes the error message text.
                                if (Intrinsics.areEqual(descriptor.getKind(), ElementKind.ENUM)) {
                                    str = "enum value";
                                } else {
                                    str = "property";
                                }
                                // A name may map to one element only; a repeat, within one element
                                // or across two, throws naming both elements.
                                if (linkedHashMap.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + str + " " + descriptor.elementName(i) + " is already one of the names for " + str + " " + descriptor.elementName(((Number) MapsKt.getValue(linkedHashMap, name)).intValue()) + " in " + descriptor;
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new MessageException(message);
                                }
                                // Value is the element index, e.g. names "a" and "b" on element 2
                                // both map to 2.
                                linkedHashMap.put(name, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // No names at all yields the shared empty map instead of a new one.
                if (!linkedHashMap.isEmpty()) {
                    return linkedHashMap;
                }
                return MapsKt.emptyMap();
            case 4:
                return UnityAdsModule.c((Context) this.first, (String) this.second);
            case 5: {
                VocabSyncRepository repository = (VocabSyncRepository) this.first;
                CacheLoadSupplier onReady = (CacheLoadSupplier) this.second;
                // The callback runs only while the sync state is Ready; otherwise nothing happens.
                if (repository.syncState.getValue() instanceof SyncStatus.Ready) {
                    onReady.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6:
                WidgetVocabUpdater widgetVocabUpdater = (WidgetVocabUpdater) this.first;
                widgetVocabUpdater.fallbackWords = (ArrayList) this.second;
                // Fallback words are always stored, but the widget is refreshed only when there
                // are no pool items and no saved words.
                if (!widgetVocabUpdater.hasPoolItems && WidgetWordStore.loadWords(widgetVocabUpdater.context).isEmpty()) {
                    widgetVocabUpdater.updateWidget(UpdateReason.FOREGROUND);
                }
                return Unit.INSTANCE;
            case 7: {
                WidgetVocabUpdater updater = (WidgetVocabUpdater) this.first;
                WordQuizSession session = (WordQuizSession) this.second;
                // The session is recorded before the refresh is requested, so the update is issued
                // with the new session in place.
                updater.hasSession = true;
                updater.session = session;
                updater.updateWidget(UpdateReason.WORDS_CHANGED);
                return Unit.INSTANCE;
            }
            // Default: SDK code, moved to SwitchingSupplierSdkCases.
            default:
                return Unit.INSTANCE;
        }
    }
}
