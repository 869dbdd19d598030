/*
 * Immutable holder that pairs an int kind with a User Messaging Platform privacy-options
 * requirement status and a zzbs instance. It has only fields, set once in the constructor.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.ump.ConsentInformation;

public final class PrivacyOptionsState {
    public final int kind;
    public final ConsentInformation.PrivacyOptionsRequirementStatus requirementStatus;
    public final zzbs form;

    public PrivacyOptionsState(int kind, ConsentInformation.PrivacyOptionsRequirementStatus requirementStatus, zzbs form) {
        this.kind = kind;
        this.requirementStatus = requirementStatus;
        this.form = form;
    }
}
