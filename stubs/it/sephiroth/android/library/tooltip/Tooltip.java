// Stand-in for the tooltip library (it.sephiroth.android.library.tooltip), which is not served here. The app
// reaches two constants under shortened names (ClosePolicy.h, AnimationBuilder.e), written here as DialogHelper calls them. The builder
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
        void show();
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
        public Builder showDelay(long milliseconds) {
            return this;
        }

        /** Finishes the builder. */
        public Builder build() {
            return this;
        }

        /** Maximum width. */
        public Builder maxWidth(int width) {
            return this;
        }

        /** Activation delay in milliseconds. */
        public Builder activateDelay(long milliseconds) {
            return this;
        }

        /** Whether an arrow is drawn. */
        public Builder withArrow(boolean value) {
            return this;
        }

        /** Whether an overlay is drawn. */
        public Builder withOverlay(boolean value) {
            return this;
        }

        /** Style resource. */
        public Builder withStyleId(int styleId) {
            return this;
        }
    }
}
