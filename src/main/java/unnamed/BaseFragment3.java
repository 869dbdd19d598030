package unnamed;

import com.evvotec.englisheveryday.features.vocabulary.QuizSettingFragment_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of QuizSettingFragment (kind 1) and ChannelVideoListFragment (kind 2): HiltBaseFragment6
 * with the kind its subclass passes.
 */
public abstract class BaseFragment3 extends HiltBaseFragment6 {
    public final int kind;

    public BaseFragment3(int kind) {
        this.kind = kind;
    }

    /** Kind 1 gets its members (the learn-settings use cases) from the fragment component, once. */
    @Override
    public void inject() {
        if (kind == 1 && !injected) {
            injected = true;
            ((QuizSettingFragment_GeneratedInjector) generatedComponent())
                    .injectQuizSettingFragment((QuizSettingFragment) UnsafeCasts.unsafeCast(this));
            return;
        }
        super.inject();
    }
}
