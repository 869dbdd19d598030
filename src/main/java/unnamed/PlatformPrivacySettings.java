/*
 * Holds consent data: TCF v1 and v2 strings with their subject flags, a CCPA string, and a GPP
 * string with its section ids. equals, hashCode and toString cover these seven fields. The label
 * is built lazily and is left out of all three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformPrivacySettings {

    public final String tcfV1;

    public final Boolean tcfV1Subject;

    public final String tcfV2;

    public final Boolean tcfV2Subject;

    public final String ccpa;

    public final String gppString;

    public final List gppIds;

    /**
     * The label is computed at most once, on first access, through a synchronized lazy. It plays
     * no part in equality or hashing.
     */
    public final SynchronizedLazy label;

    /**
     * The gppIds list is stored by reference, so later changes to it alter equality and the hash.
     */
    public PlatformPrivacySettings(String tcfV1, Boolean tcfV1Subject, String tcfV2, Boolean tcfV2Subject, String ccpa, String gppString, ArrayList gppIds) {
        this.tcfV1 = tcfV1;
        this.tcfV1Subject = tcfV1Subject;
        this.tcfV2 = tcfV2;
        this.tcfV2Subject = tcfV2Subject;
        this.ccpa = ccpa;
        this.gppString = gppString;
        this.gppIds = gppIds;
        // Passing this lets the lazy invoker read the fields later. Building the object does not
        // compute the label.
        this.label = LazyFactory.create(new LazyInvoker(this, 13));
   }

    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the fields are compared in turn with
        // null-safe Intrinsics.areEqual, so two null fields count as equal.
        if(this != other) {
            if(!(other instanceof PlatformPrivacySettings)) {
                return false;
            }

            PlatformPrivacySettings settings = (PlatformPrivacySettings)other;
            if(!Intrinsics.areEqual(this.tcfV1, settings.tcfV1)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.tcfV1Subject, settings.tcfV1Subject)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.tcfV2, settings.tcfV2)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.tcfV2Subject, settings.tcfV2Subject)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.ccpa, settings.ccpa)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.gppString, settings.gppString)) {
                return false;
            }

            // gppIds is compared by List.equals, so order matters: [2, 7] differs from [7, 2].
            if(!Intrinsics.areEqual(this.gppIds, settings.gppIds)) {
                return false;
            }
        }

        return true;
   }

    /**
     * Folds the seven fields with a multiplier of 31, counting null as 0, which matches equals.
     * For example, all fields null gives a hash of 0.
     */
    public final int hashCode() {
        String tcfV1 = this.tcfV1;
        int hash = (tcfV1 == null ? 0 : tcfV1.hashCode()) * 31;
        Boolean tcfV1Subject = this.tcfV1Subject;
        hash = (hash + (tcfV1Subject == null ? 0 : tcfV1Subject.hashCode())) * 31;
        String tcfV2 = this.tcfV2;
        hash = (hash + (tcfV2 == null ? 0 : tcfV2.hashCode())) * 31;
        Boolean tcfV2Subject = this.tcfV2Subject;
        hash = (hash + (tcfV2Subject == null ? 0 : tcfV2Subject.hashCode())) * 31;
        String ccpa = this.ccpa;
        hash = (hash + (ccpa == null ? 0 : ccpa.hashCode())) * 31;
        String gppString = this.gppString;
        hash = (hash + (gppString == null ? 0 : gppString.hashCode())) * 31;
        List gppIds = this.gppIds;
        return hash + (gppIds != null ? gppIds.hashCode() : 0);
   }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PlatformPrivacySettings(tcfV1=");
        builder.append(this.tcfV1);
        builder.append(", tcfV1Subject=");
        builder.append(this.tcfV1Subject);
        builder.append(", tcfV2=");
        builder.append(this.tcfV2);
        builder.append(", tcfV2Subject=");
        builder.append(this.tcfV2Subject);
        builder.append(", ccpa=");
        builder.append(this.ccpa);
        builder.append(", gppString=");
        builder.append(this.gppString);
        builder.append(", gppIds=");
        // Helpers.finish is given the builder, the list and ')' to complete the text.
        return Helpers.finish(builder, this.gppIds, ')');
   }
}
