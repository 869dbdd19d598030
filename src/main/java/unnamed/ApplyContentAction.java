/*
 * Wraps one call to owner.applyProgress, with its six arguments fixed at construction, as a
 * zero-argument Kotlin function, so each invoke repeats that same call with the same values.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ApplyContentAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SectionBinding owner;
    public final View view;
    public final boolean attached;
    public final MultiHolder holder;
    public final Integer integer;
    public final TokenState tokenState;
    public final AnimationConfig animationConfig;

    public ApplyContentAction(SectionBinding owner, View view, boolean attached, MultiHolder holder, Integer integer, TokenState tokenState, AnimationConfig animationConfig) {
        // The 0 passed to Lambda is the arity, matching the no-argument invoke of Function0.
        super(0);
        this.owner = owner;
        this.view = view;
        this.attached = attached;
        this.holder = holder;
        this.integer = integer;
        this.tokenState = tokenState;
        this.animationConfig = animationConfig;
    }

    @Override
    public final Object invoke() {
        this.owner.applyProgress(this.view, this.attached, this.holder, this.integer, this.tokenState, this.animationConfig);
        return kotlin.Unit.INSTANCE;
    }
}
