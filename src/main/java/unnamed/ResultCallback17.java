/*
 * One callback class whose kind selects the behaviour. As an RxJava Action, run shows the
 * vocabulary preview with the flag true. As a consumer, kind 1 shows the same preview with the
 * flag false when given an error, and any other kind forwards a media event to the listener it
 * receives.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultCallback17 implements io.reactivex.rxjava3.functions.Action, Consumer2, ObjectConsumer {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    /**
     * first, second and third hold a fragment and two lists for the preview cases, or a
     * dispatcher, a source id and an error handler for media events; mode is passed through
     * unchanged.
     */
    public ResultCallback17(Object first, Object second, Object third, int mode, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                VocabPreviewFragment vocabPreviewFragment = (VocabPreviewFragment) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                ArrayList arrayList2 = (ArrayList) this.third;
                Throwable th = (Throwable) obj;
                // Shows the preview for the selected item with the same lists and mode that run
                // uses, but with the flag false.
                vocabPreviewFragment.showPreview(vocabPreviewFragment.selectedItem.getKey(), false, arrayList, arrayList2, this.mode);
                return;
            default:
                MediaEventDispatcher mediaEventDispatcher = (MediaEventDispatcher) this.first;
                ((MediaEventListener) obj).onMediaEvent(mediaEventDispatcher.windowIndex, mediaEventDispatcher.mediaSourceListener, (SourceId) this.second, (ErrorHandler2) this.third, this.mode);
                return;
        }
    }

    @Override
    public void run() {
        VocabPreviewFragment vocabPreviewFragment = (VocabPreviewFragment) this.first;
        ArrayList items = (ArrayList) this.second;
        ArrayList arrayList = (ArrayList) this.third;
        vocabPreviewFragment.showPreview(vocabPreviewFragment.selectedItem.getKey(), true, items, arrayList, this.mode);
    }
}
