/*
 * Kotlin function object holding a ReadingFragment. Each String it receives goes, with that
 * fragment, to ReadingFragment.onNewsDetailRequested.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;

public final class FragmentStringMapper implements Function1 {
    public final ReadingFragment fragment;

    public FragmentStringMapper(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingFragment.onNewsDetailRequested(this.fragment, (String) obj);
    }
}
