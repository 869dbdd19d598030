/*
 * Immutable triple of flags named leaveTutor, settingsChanged and disabled. Results combine with
 * merge, isNone tells whether any flag is set, and toIntent packs the flags into an Intent as
 * extras.
 */
package unnamed;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class TutorSpeakingResult {
    public final boolean disabled;
    public final boolean leaveTutor;
    public final boolean settingsChanged;

    /**
     * Arguments are taken in the order leaveTutor, settingsChanged, disabled, which differs from
     * the field declaration order.
     */
    public TutorSpeakingResult(boolean leaveTutor, boolean settingsChanged, boolean disabled) {
        this.leaveTutor = leaveTutor;
        this.settingsChanged = settingsChanged;
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorSpeakingResult)) {
            return false;
        }
        TutorSpeakingResult tutorSpeakingResult = (TutorSpeakingResult) obj;
        if (this.leaveTutor == tutorSpeakingResult.leaveTutor && this.settingsChanged == tutorSpeakingResult.settingsChanged && this.disabled == tutorSpeakingResult.disabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.disabled) + BoolHashCombiner.combine(Boolean.hashCode(this.leaveTutor) * 31, 31, this.settingsChanged);
    }

    /**
     * ORs each flag, so a flag set in either result stays set; for example, (true, false, false)
     * merged with (false, true, false) gives (true, true, false). Merging with an all-false result
     * returns an equal copy.
     */
    public final TutorSpeakingResult merge(TutorSpeakingResult tutorSpeakingResult) {
        return new TutorSpeakingResult(this.leaveTutor || tutorSpeakingResult.leaveTutor, this.settingsChanged || tutorSpeakingResult.settingsChanged, this.disabled || tutorSpeakingResult.disabled);
    }

    public final boolean isNone() {
        return (this.leaveTutor || this.settingsChanged || this.disabled) ? false : true;
    }

    public final Intent toIntent() {
        // All three keys are written, false values included, so a reader of any key gets an
        // explicit value.
        Intent intentPutExtra = new Intent().putExtra("shadowing_settings_changed", this.settingsChanged).putExtra("shadowing_leave_tutor", this.leaveTutor).putExtra("shadowing_tutor_disabled", this.disabled);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        return intentPutExtra;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TutorSpeakingResult(leaveTutor=");
        sb.append(this.leaveTutor);
        sb.append(", settingsChanged=");
        sb.append(this.settingsChanged);
        sb.append(", disabled=");
        return sb.append(this.disabled).append(")").toString();
    }
}
