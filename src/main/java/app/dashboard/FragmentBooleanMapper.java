/*
 * Kotlin function object holding a ReadingFragment. Each Boolean it receives goes, with that
 * fragment, to ReadingFragment.onChemStoryVisibilityChanged, and the result is returned.
 */
package app.dashboard;

import kotlin.jvm.functions.Function1;

public final class FragmentBooleanMapper implements Function1 {
    public final ReadingFragment fragment;

    public FragmentBooleanMapper(ReadingFragment readingFragment) {
        this.fragment = readingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ReadingFragment.onChemStoryVisibilityChanged(this.fragment, (Boolean) obj);
    }
}
