/*
 * Immutable value holding one onboarding plan: its source, the ordered steps, a map of skipped
 * entries and three flags. equals and hashCode cover all six fields, and toString lists them in
 * constructor order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class OnboardingD1Plan {

    public final ArrayList steps;
    public final LinkedHashMap skipped;
    public final boolean showsDone;
    public final boolean notiDenied;
    public final boolean usesLegacyNotiScreen;
    public final OnboardingSource source;

    /**
     * Keeps the passed list and map without copying them, so later changes made by the caller show
     * through the plan.
     */
    public OnboardingD1Plan(OnboardingSource onboardingSource0, ArrayList list0, LinkedHashMap map0, boolean z, boolean z1, boolean z2) {
        super();
        this.source = onboardingSource0;
        this.steps = list0;
        this.skipped = map0;
        this.showsDone = z;
        this.notiDenied = z1;
        this.usesLegacyNotiScreen = z2;
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof OnboardingD1Plan)) {
            return false;
        }
        OnboardingD1Plan onboardingD1Plan1 = (OnboardingD1Plan)object0;
        // source is compared with ==, and the other fields with equals or ==. A different source
        // returns false before the other fields are checked.
        return this.source == onboardingD1Plan1.source ? this.steps.equals(onboardingD1Plan1.steps) && this.skipped.equals(onboardingD1Plan1.skipped) && this.showsDone == onboardingD1Plan1.showsDone && this.notiDenied == onboardingD1Plan1.notiDenied && this.usesLegacyNotiScreen == onboardingD1Plan1.usesLegacyNotiScreen : false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in, with a multiplication by 31 at every step, in the same order
        // that equals checks them.
        int i = this.source.hashCode() * 0x1F;
        int i1 = (this.steps.hashCode() + i) * 0x1F;
        int e = HashUtils.mixBoolean(HashUtils.mixBoolean((this.skipped.hashCode() + i1) * 0x1F, 0x1F, this.showsDone), 0x1F, this.notiDenied);
        return Boolean.hashCode(this.usesLegacyNotiScreen) + e;
    }

    @Override
    public String toString() {
        return "OnboardingD1Plan(source=" + this.source + ", steps=" + this.steps + ", skipped=" + this.skipped + ", showsDone=" + this.showsDone + ", notiDenied=" + this.notiDenied + ", usesLegacyNotiScreen=" + this.usesLegacyNotiScreen + ")";
    }
}
