// Stand-in for the tooltip library (it.sephiroth.android.library.tooltip), which is not served here. The app
// reaches several members under shortened names; they are written here as DialogHelper calls them. The builder
// keeps what it is given; showing a tooltip shows nothing here.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.view.View;

public final class Tooltip {
    private Tooltip() {
    }

    public enum Gravity {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        CENTER
    }

    public static final class ClosePolicy {
        /** The policy DialogHelper passes. */
        public static final ClosePolicy h = new ClosePolicy();
    }

    public static final class AnimationBuilder {
        /** The floating animation DialogHelper passes. */
        public static final AnimationBuilder e = new AnimationBuilder();
    }

    public interface TooltipView {
        /** Shows the tooltip. */
        void a();
    }

    public static TooltipView make(Context context, Builder builder) {
        return () -> {
        };
    }

    public static final class Builder {
        final int id;
        View anchor;
        Gravity gravity;
        CharSequence text;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            return this;
        }

        /** Show delay in milliseconds. */
        public Builder a(long milliseconds) {
            return this;
        }

        /** Finishes the builder. */
        public Builder c() {
            return this;
        }

        /** Maximum width. */
        public Builder f(int width) {
            return this;
        }

        /** Activation delay in milliseconds. */
        public Builder g(long milliseconds) {
            return this;
        }

        /** Whether an arrow is drawn. */
        public Builder j(boolean value) {
            return this;
        }

        /** Whether an overlay is drawn. */
        public Builder k(boolean value) {
            return this;
        }

        /** Style resource. */
        public Builder l(int styleId) {
            return this;
        }
    }
}
