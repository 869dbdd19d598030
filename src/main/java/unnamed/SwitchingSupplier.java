package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Unit;

import android.content.Context;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import coil3.ComponentRegistry;
import coil3.fetch.Fetcher;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * One supplier class for several callbacks: kind selects the branch and decides how first and
 * second are cast.
 */
public final class SwitchingSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        String str;
        switch (this.kind) {
        // Kinds 3, 4, 7: no caller builds them; no construction in the build or the group passes them; moved to SwitchingSupplierCases.
            // Kinds 0, 1, 2: no caller builds them and they name classes that no file of the tree declares; moved to SwitchingSupplierCases.
            case 5: {
                VocabSyncRepository repository = (VocabSyncRepository) this.first;
                CacheLoadSupplier onReady = (CacheLoadSupplier) this.second;
                // The callback runs only while the banner shows Syncing (its count follows the state); otherwise nothing happens.
                if (repository.bannerState.getValue() instanceof DownloadState.Syncing) {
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
                    widgetVocabUpdater.updateWidget(RefreshTrigger.ENTER_FOREGROUND);
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
