package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class TutorListController {
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object subject;
    public int number;

    public TutorListController(int number, int kind, Object primary, Object secondary, Object tertiary, Object subject) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.subject = subject;
        this.number = number;
    }

    public TutorListController(AudioPlayer tutorPlayer) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(tutorPlayer, "player");
        this.primary = new AudioWaitPacer(tutorPlayer, AndroidSchedulers.mainThread());
    }

    public void hideViews(ArrayList views, List duration, List afterAudio, boolean withDelay) {
        long delay;
        Intrinsics.checkNotNullParameter(afterAudio, "afterAudio");
        AudioWaitPacer listClearable = (AudioWaitPacer) this.primary;
        listClearable.reset();
        int i = this.number;
        int min = Math.min(i, views.size());
        this.number = min;
        if (!withDelay || min >= views.size()) {
            int start = this.number;
            int size = views.size();
            this.number = size;
            for (int index = start; index < size; index++) {
                kotlin.jvm.functions.Function1 itemTapAction = (kotlin.jvm.functions.Function1) this.subject;
                if (itemTapAction != null) {
                    itemTapAction.invoke(index);
                }
            }
            return;
        }
        int start = this.number;
        long currentTimeMillis = System.currentTimeMillis();
        Number startedAt = (Long) this.secondary;
        long elapsed = startedAt != null ? currentTimeMillis - startedAt.longValue() : Long.MAX_VALUE;
        long firstDelay = ((Number) duration.get(start)).longValue() - elapsed;
        if (firstDelay < 0) {
            firstDelay = 0;
        }
        if (firstDelay > 0) {
            listClearable.enqueue(null, 0L, () -> kotlin.Unit.INSTANCE);
        }
        int size = views.size();
        for (int index = start; index < size; index++) {
            WeakReference weakReference = new WeakReference(views.get(index));
            ((View) views.get(index)).setVisibility(View.GONE);
            if (index == start) {
                delay = firstDelay;
            } else {
                delay = ((Number) duration.get(index)).longValue();
            }
            listClearable.enqueue((String) CollectionsKt.getOrNull(afterAudio, index), delay, new ActionRunner2(weakReference, index, this, 1));
        }
    }

}
