/*
 * Kotlin one-argument function that turns its numeric argument into an int and has the section
 * binding apply it as a solid color to the stored view, with the stored animate flag, delay, token
 * state and animation config.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class ViewLayoutAction
extends Lambda
implements Function1 {
    public final boolean animate;
    public final AnimationConfig listener;
    public final TokenState options;
    public final Integer delay;
    public final SectionBinding section;
    public final View view;

    public ViewLayoutAction(SectionBinding sectionBinding, View view, boolean bl, Integer n, TokenState tokenState, AnimationConfig animationConfig) {
        this.section = sectionBinding;
        this.view = view;
        this.animate = bl;
        this.delay = n;
        this.options = tokenState;
        this.listener = animationConfig;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a Number; intValue truncates wider types such as Long.
        int value = ((Number)object).intValue();
        TokenState tokenState = this.options;
        AnimationConfig animationConfig = this.listener;
        this.section.applySolidColor(this.view, this.animate, value, this.delay, tokenState, animationConfig);
        // Returns Unit, since Function1 callers expect no value.
        return kotlin.Unit.INSTANCE;
    }
}
