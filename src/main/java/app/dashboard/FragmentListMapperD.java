/*
 * Kotlin function object holding a ReadingFragment. It passes each received List, with that
 * fragment, to ReadingFragment.onBilingualNewsLoaded and returns the result.
 */
package app.dashboard;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FragmentListMapperD implements Function1 {
    public final ReadingFragment fragment;

    public FragmentListMapperD(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingFragment.onBilingualNewsLoaded(this.fragment, (List) obj);
    }
}
