/*
 * Holds an immutable record of install referral data: a URL, a version string, four Long values
 * and a Boolean flag, each nullable because all are boxed. equals, hashCode and toString each walk
 * all seven fields in declaration order. Two instances are equal exactly when every pair of fields
 * matches or is null on both sides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstallInfo {

    public final String installReferrerUrl;

    public final String installVersion;

    public final Long installReferrerClickSec;

    public final Long installBeginSec;

    public final Long installReferrerClickServerSec;

    public final Long installBeginServerSec;

    public final Boolean isGooglePlayInstant;

    /**
     * Stores the arguments as given; no field is checked, so any of them may be null.
     */
    public InstallInfo(String installReferrerUrl, String installVersion, Long installReferrerClickSec, Long installBeginSec, Long installReferrerClickServerSec, Long installBeginServerSec, Boolean isGooglePlayInstant) {
        this.installReferrerUrl = installReferrerUrl;
        this.installVersion = installVersion;
        this.installReferrerClickSec = installReferrerClickSec;
        this.installBeginSec = installBeginSec;
        this.installReferrerClickServerSec = installReferrerClickServerSec;
        this.installBeginServerSec = installBeginServerSec;
        this.isGooglePlayInstant = isGooglePlayInstant;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallInfo)) {
            return false;
        }
        InstallInfo installInfo = (InstallInfo) obj;
        // areEqual treats two nulls as equal and a null and a non-null as different; the Long and
        // Boolean fields compare by value, not identity.
        if (!Intrinsics.areEqual(this.installReferrerUrl, installInfo.installReferrerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installVersion, installInfo.installVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installReferrerClickSec, installInfo.installReferrerClickSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installBeginSec, installInfo.installBeginSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installReferrerClickServerSec, installInfo.installReferrerClickServerSec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installBeginServerSec, installInfo.installBeginServerSec)) {
            return false;
        }
        return Intrinsics.areEqual(this.isGooglePlayInstant, installInfo.isGooglePlayInstant);
    }

    public final int hashCode() {
        String referrerUrl = this.installReferrerUrl;
        int lastHash = 0;
        // Each step adds the next field's hash, or 0 for null, then multiplies by 31, wrapping on
        // int overflow. With only installVersion set to "a" (hash 97), the steps give 3007, 93217,
        // 2889727, 89581537 and 2777027647, which wraps to -1517939649, and the null flag adds 0.
        int result = (referrerUrl == null ? 0 : referrerUrl.hashCode()) * 31;
        String version = this.installVersion;
        int result2 = (result + (version == null ? 0 : version.hashCode())) * 31;
        Long referrerClickSec = this.installReferrerClickSec;
        // A Long hashes as its value XOR its upper 32 bits, so small non-negative values hash to
        // themselves.
        int result3 = (result2 + (referrerClickSec == null ? 0 : referrerClickSec.hashCode())) * 31;
        Long beginSec = this.installBeginSec;
        int result4 = (result3 + (beginSec == null ? 0 : beginSec.hashCode())) * 31;
        Long referrerClickServerSec = this.installReferrerClickServerSec;
        int result5 = (result4 + (referrerClickServerSec == null ? 0 : referrerClickServerSec.hashCode())) * 31;
        Long beginServerSec = this.installBeginServerSec;
        int result6 = (result5 + (beginServerSec == null ? 0 : beginServerSec.hashCode())) * 31;
        Boolean googlePlayInstant = this.isGooglePlayInstant;
        // A Boolean hashes as 1231 for true and 1237 for false.
        if (googlePlayInstant != null) {
            lastHash = googlePlayInstant.hashCode();
        }
        return result6 + lastHash;
    }

    public final String toString() {
        // A null field prints as the text null.
        return "InstallInfo(installReferrerUrl=" + this.installReferrerUrl + ", installVersion=" + this.installVersion + ", installReferrerClickSec=" + this.installReferrerClickSec + ", installBeginSec=" + this.installBeginSec + ", installReferrerClickServerSec=" + this.installReferrerClickServerSec + ", installBeginServerSec=" + this.installBeginServerSec + ", isGooglePlayInstant=" + this.isGooglePlayInstant + ")";
    }
}
