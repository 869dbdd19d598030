/*
 * Serves one fixed cue list as a timeline with a single event at time 0. It also builds a combined
 * text transformer from the list's entries.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CueSourceList implements CueTimeline, TransformerFactory {
    public final List cues;

    public CueSourceList(List list) {
        this.cues = list;
    }

    @Override // unnamed.CueTimeline
    public List getCues(long j) {
        // Every cue is active from time 0 on: for example, getCues(-5) is empty and getCues(0)
        // returns the whole list.
        return j >= 0 ? this.cues : Collections.EMPTY_LIST;
    }

    @Override // unnamed.CueTimeline
    public long getEventTime(int i) {
        ListUtils2.checkArgument(i == 0);
        return 0L;
    }

    @Override // unnamed.CueTimeline
    public int getEventTimeCount() {
        return 1;
    }

    @Override // unnamed.CueTimeline
    public int getNextEventTimeIndex(long j) {
        // Before time 0 the only event is still ahead, at index 0; from 0 on there is none, which
        // is signalled by -1.
        return j < 0 ? 0 : -1;
    }

    @Override // unnamed.TransformerFactory
    public TextTransformer buildSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List list = this.cues;
        // A null or empty list yields null rather than an empty composite.
        if (!(list == null || list.isEmpty())) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            List<ContextTransformerFactory> list2 = list;
            ArrayList arrayList = new ArrayList();
            for (ContextTransformerFactory factory : list2) {
                TextTransformer transformer = null;
                // An entry that throws or returns null is skipped, so one failing entry does not
                // stop the others.
                try {
                    transformer = factory.buildSource(applicationContext);
                } catch (Throwable ignored) {
                }
                if (transformer != null) {
                    arrayList.add(transformer);
                }
            }
            // If every entry fails, the result is null as well.
            if (!arrayList.isEmpty()) {
                return new CompositeTransformer(arrayList);
            }
        }
        return null;
    }
}
