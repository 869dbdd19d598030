/*
 * Kotlin function object holding a ReadingFragment. It passes each received List, with that
 * fragment, to ReadingFragment.onBilingualCategoriesLoaded and returns the result.
 */
package app.dashboard;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FragmentListMapperC implements Function1 {
    public final ReadingFragment fragment;

    public FragmentListMapperC(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingFragment.onBilingualCategoriesLoaded(this.fragment, (List) obj);
    }
}
