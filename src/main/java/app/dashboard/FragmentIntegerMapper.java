/*
 * Kotlin function object holding a ReadingFragment. Each Integer it receives goes, with that
 * fragment, to ReadingFragment.onBilingualIndexChanged.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;

public final class FragmentIntegerMapper implements Function1 {
    public final ReadingFragment fragment;

    public FragmentIntegerMapper(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingFragment.onBilingualIndexChanged(this.fragment, (Integer) obj);
    }
}
