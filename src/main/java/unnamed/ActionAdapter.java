package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;

/**
 * A single adapter serves several callback interfaces. kind selects which cast is applied to
 * target, so a mismatched kind and target pair throws ClassCastException at call time.
 */
public final class ActionAdapter implements Consumer2, io.reactivex.rxjava3.functions.Action, Transformer2 {
    public final int kind;
    public final Object target;

    // The ironsource W2 role (a(boolean) on a Ha target) and the FirebaseMessaging token continuation (then(Task)) serve
    // no construction of this class; moved to ActionAdapterSdkCases.

    public ActionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // Any kind without a case here falls to the ActionTask2 branch, including kinds meant for
        // apply or run.
        switch (this.kind) {
        // Kinds 5, 6, 7, 8, 9, 10, 16: no caller builds them; no construction in the build or the group passes them; moved to ActionAdapterCases.
            // Kinds 1, 2, 3, 11, 19, 20: no caller builds them and they name classes that no file of the tree declares; moved to ActionAdapterCases.
            case 0:
                ((ActionCallback4) target).invoke(value);
                break;
            case 4:
                ((ActionCallback4) target).invoke(value);
                break;
            case 12:
                ((MultiActionFunction) target).invoke(value);
                break;
            case 13:
                ((FreeTalkStageHandler) target).invoke(value);
                break;
            case 14:
                ((FreeTalkStageHandler) target).invoke(value);
                break;
            case 15:
                ((FreeTalkStageHandler) target).invoke(value);
                break;
            case 17:
                ((FreeTalkStageHandler) target).invoke(value);
                break;
            case 18:
                ((FreeTalkStageHandler) target).invoke(value);
                break;
            case 23:
                ((ResultMapperFunction) target).invoke(value);
                break;
            case 26:
                WordHistoryFragment wordHistoryFragment = (WordHistoryFragment) target;
                List list = (List) value;
                // The update is dropped and items stay unchanged unless both views exist.
                if (wordHistoryFragment.noContentView != null && wordHistoryFragment.recyclerView != null) {
                    wordHistoryFragment.items.clear();
                    wordHistoryFragment.items.addAll(list);
                    if (wordHistoryFragment.items.size() != 0) {
                        // 8 is View.GONE; the empty view is hidden only when items exist.
                        wordHistoryFragment.noContentView.setVisibility(View.GONE);
                        wordHistoryFragment.adapter.notifyDataSetChanged();
                        break;
                    } else {
                        // 0 is View.VISIBLE; the adapter is not notified for an empty list.
                        wordHistoryFragment.noContentView.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            // The default (an ActionTask2 target, declared nowhere): reached only by kinds 12-15 and 27, which only Cases
            // files build; moved to ActionAdapterCases.
            default:
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        // Kinds 19, 20 and 22 have their own casts, and any other kind is treated as a database
        // query. A null value throws before target is invoked.
        switch (this.kind) {
            // Kinds 1, 2, 3, 11, 19, 20: no caller builds them and they name classes that no file of the tree declares; moved to ActionAdapterCases.
            case 22:
                ActionCallback4 actionCallback4 = (ActionCallback4) target;
                Intrinsics.checkNotNullParameter(value, "p0");
                return (io.reactivex.rxjava3.core.SingleSource) actionCallback4.invoke(value);
            default:
                DatabaseQueryFunction databaseQueryFunction = (DatabaseQueryFunction) target;
                int lastShownVersion = HomeFragment.lastShownVersion;
                Intrinsics.checkNotNullParameter(value, "p0");
                return (List) databaseQueryFunction.invoke(value);
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Kinds 5, 6, 7, 8, 9, 10, 16: no caller builds them; no construction in the build or the group passes them; moved to ActionAdapterCases.
            case 25:
                HighlightBackendRepo highlightBackendRepo = (HighlightBackendRepo) target;
                // Resets highlight sync bookkeeping in three stores: status rows, then sync state
                // and pending operations keyed "highlights".
                DBUtil.performBlocking(((SyncStatusDao) highlightBackendRepo.syncStatusDao).database, false, true, new ResultMapperFunction(7));
                ((SyncStateDaoImpl) highlightBackendRepo.syncStateDao).remove("highlights");
                ((PendingOpDaoImpl) highlightBackendRepo.pendingOpDao).removeAll("highlights");
                break;
            default:
                // target must be an ActionClickListener8 whose target is a FragmentClickListener.
                WordHistoryFragment wordHistoryFragment = ((FragmentClickListener) ((ActionClickListener8) target).target).fragment;
                HistoryWordAdapter adapter2 = wordHistoryFragment.adapter;
                if (adapter2 != null) {
                    ArrayList arrayList = (ArrayList) adapter2.items;
                    if (arrayList != null && arrayList.size() != 0) {
                        arrayList.clear();
                    }
                    // Notifies even when the list was already empty; the empty view is then shown.
                    wordHistoryFragment.adapter.notifyDataSetChanged();
                }
                View view = wordHistoryFragment.noContentView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
    }

}
