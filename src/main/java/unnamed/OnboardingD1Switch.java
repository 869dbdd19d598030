/*
 * Immutable onboarding switch made of a master flag, per-screen and per-audience flag maps, and a
 * platform flag. A feature counts as on only when both booleans are true and the relevant map
 * entries are true. A missing map entry counts as off. The fields, equals and hashCode cover all
 * four values, and DISABLED provides an all-off instance.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingD1Switch {
    public final boolean enabled;
    public final Map screens;
    public final Map audience;
    public final boolean platformOn;

    public OnboardingD1Switch(boolean enabled, Map screens, Map audience, boolean platformOn) {
        this.enabled = enabled;
        this.screens = screens;
        this.audience = audience;
        this.platformOn = platformOn;
    }

    /**
     * Requires both enabled and platformOn, then looks up the source's audience key; a key that is
     * absent or maps to null gives false.
     */
    public final boolean isEnabledFor(OnboardingSource source) {
        if (!this.enabled || !this.platformOn) {
            return false;
        }
        Boolean audienceOn = (Boolean)this.audience.get(source.getAudienceKey());
        return audienceOn != null ? audienceOn : false;
    }

    /**
     * With both flags on, audience {"new": true} and screens {"welcome": false}, asking for
     * "welcome" with a source whose audience key is "new" returns false.
     */
    public final boolean isScreenEnabled(String screen, OnboardingSource source) {
        if (!this.isEnabledFor(source)) {
            return false;
        }
        Boolean screenOn = (Boolean)this.screens.get(screen);
        return screenOn != null ? screenOn : false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnboardingD1Switch)) {
            return false;
        } else {
            OnboardingD1Switch that = (OnboardingD1Switch)other;
            if (this.enabled != that.enabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.screens, that.screens)) {
                return false;
            } else if (!Intrinsics.areEqual(this.audience, that.audience)) {
                return false;
            } else {
                return this.platformOn == that.platformOn;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of enabled, folds in both maps through BoolHashCombiner, then adds
        // the hash of platformOn.
        int result = Boolean.hashCode(this.enabled);
        result = BoolHashCombiner.combine(this.screens, result * 31, 31);
        result = BoolHashCombiner.combine(this.audience, result, 31);
        return result + Boolean.hashCode(this.platformOn);
    }

    @Override
    public final String toString() {
        return "OnboardingD1Switch(enabled=" + this.enabled + ", screens=" + this.screens + ", audience=" + this.audience + ", platformOn=" + this.platformOn + ")";
    }

    /**
     * Both maps are empty and both flags are false, so every query on this instance returns false.
     */
    public static final OnboardingD1Switch DISABLED = new OnboardingD1Switch(false, MapsKt.emptyMap(), MapsKt.emptyMap(), false);
}
