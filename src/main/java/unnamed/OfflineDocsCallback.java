/*
 * Callback for loading offline reading docs, with two modes chosen by constructor. Mode 0 receives
 * the doc list, stores it on the view model, and posts the set of distinct non-null primary
 * topics. When the list is empty, it clears the loading and refreshing flags, posts the empty
 * state, and reports the error given at construction; otherwise it shows the offline docs. Mode 1
 * receives a failure, logs it, clears loading and reports the construction error. Every LiveData
 * update uses postValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;

public final class OfflineDocsCallback implements Function1 {
    /**
     * 0 for the list path and 1 for the failure path; it is set only by which constructor is
     * called.
     */
    public final int kind;
    public final Throwable error;
    public final FeedViewModel viewModel;

    /**
     * The three-argument form selects kind 0, and the boolean is not stored.
     */
    public OfflineDocsCallback(FeedViewModel feedViewModel, Throwable th, boolean z) {
        this.kind = 0;
        this.viewModel = feedViewModel;
        this.error = th;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                // A null list throws here, before any view-model state changes.
                Intrinsics.checkNotNull(list);
                FeedViewModel feedViewModel = this.viewModel;
                feedViewModel.offlineDocs = list;
                MutableLiveData topics = feedViewModel.topics;
                ArrayList topicList = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Each doc adds at most one topic: its primary topic when that is non-null.
                    jm1.p0(CollectionsKt.listOfNotNull(((ReadingDoc) iterator.next()).getPrimaryTopic()), topicList);
                }
                // Duplicates collapse here, so primary topics A, null, A post as the
                // single-element set {A}.
                topics.postValue(CollectionsKt.toSet(topicList));
                if (list.isEmpty()) {
                    MutableLiveData loading = feedViewModel.loading;
                    Boolean no = Boolean.FALSE;
                    loading.postValue(no);
                    MutableLiveData emptyState = feedViewModel.emptyState;
                    Collection items = (Collection) feedViewModel.items.d();
                    // True only when items holds null or an empty collection; offline docs may be
                    // empty while earlier items still exist, which leaves this false.
                    emptyState.postValue(items == null || items.isEmpty());
                    feedViewModel.refreshing.postValue(no);
                    feedViewModel.handleError(this.error);
                } else {
                    feedViewModel.showOfflineDocs();
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) obj;
                // The failure received is only logged; handleError gets the error captured at
                // construction, not this one.
                j8d.a.c("ReadingHub: doc bai offline FAILED", th);
                FeedViewModel feedViewModel = this.viewModel;
                feedViewModel.loading.postValue(Boolean.FALSE);
                feedViewModel.handleError(this.error);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The two-argument form selects kind 1, the failure path.
     */
    public OfflineDocsCallback(FeedViewModel feedViewModel, Throwable th) {
        this.kind = 1;
        this.viewModel = feedViewModel;
        this.error = th;
    }
}
