/*
 * Immutable value describing one language choice: an id, a native name, a translation locale and
 * two int resource ids. equals, hashCode and toString all cover the same five fields, so two
 * instances with equal fields match in hash-based collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingLanguage {
    public final String id;
    public final int nameRes;
    public final String nativeName;
    public final int flagRes;
    public final String translationLocale;

    public OnboardingLanguage(String str, int i, String str2, int i2, String str3) {
        this.id = str;
        this.nameRes = i;
        this.nativeName = str2;
        this.flagRes = i2;
        this.translationLocale = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingLanguage)) {
            return false;
        }
        OnboardingLanguage onboardingLanguage = (OnboardingLanguage) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null strings compare without throwing.
        if (!Intrinsics.areEqual(this.id, onboardingLanguage.id)) {
            return false;
        }
        if (this.nameRes != onboardingLanguage.nameRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nativeName, onboardingLanguage.nativeName)) {
            return false;
        }
        if (this.flagRes != onboardingLanguage.flagRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationLocale, onboardingLanguage.translationLocale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so hashCode needs a non-null id, while a null
        // translationLocale adds 0 at the end.
        int hashCode = this.id.hashCode() * 31;
        // nameRes, nativeName and flagRes are folded in through the helpers with the multiplier
        // 31, in the same order equals checks them.
        int iC = StringBuilders.hashString(HashUtils.combine(this.nameRes, hashCode, 31), 31, this.nativeName);
        int i = this.flagRes;
        String str = this.translationLocale;
        return HashUtils.combine(i, iC, 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        int i = this.nameRes;
        String str = this.nativeName;
        int i2 = this.flagRes;
        String str2 = this.translationLocale;
        // Output labels run id, nameRes, native, flagRes, translationLocale, and the text ends
        // with ')'.
        StringBuilder sbStart = StringUtils.start(i, "OnbLanguage(id=", this.id, ", nameRes=", ", native=");
        StringBuilders.appendFields(i2, str, ", flagRes=", ", translationLocale=", sbStart);
        return StringUtils.finish(sbStart, str2, ")");
    }
}
