/*
 * Holds the session application info: an app ID and Android app details, with device model, OS
 * version and log environment taken from Build and a constant rather than stored. equals, hashCode
 * and toString read those values on each call. In practice equality depends on appId and
 * androidAppInfo alone.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class SessionApplicationInfo {

    public final String appId;

    public final AndroidAppInfo androidAppInfo;

    public SessionApplicationInfo(String str, AndroidAppInfo androidAppInfo) {
        // Model and OS version are read here only for the null checks below; neither is kept in a
        // field.
        String deviceModel = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        LogEnvironment logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD;
        Intrinsics.checkNotNullParameter(str, "appId");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.appId = str;
        // androidAppInfo is not null-checked, yet equals and hashCode dereference it, so it must
        // be non-null.
        this.androidAppInfo = androidAppInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionApplicationInfo) {
                SessionApplicationInfo sessionApplicationInfo = (SessionApplicationInfo) obj;
                if (Intrinsics.areEqual(this.appId, sessionApplicationInfo.appId)) {
                    String str = Build.MODEL;
                    // Each value is compared with itself, so this test always passes and the model
                    // never affects equality.
                    if (Intrinsics.areEqual(str, str)) {
                        String str2 = Build.VERSION.RELEASE;
                        if (Intrinsics.areEqual(str2, str2)) {
                            LogEnvironment logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD;
                            if (this.androidAppInfo.equals(sessionApplicationInfo.androidAppInfo)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern in field order: appId, model, a fixed constant, OS
        // version, environment, then androidAppInfo.
        int appIdHash = this.appId.hashCode() * 31;
        int osVersionHash = HashHelpers.mixString(((Build.MODEL.hashCode() + appIdHash) * 31 + 48517566) * 31, 31, Build.VERSION.RELEASE);
        int environmentHash = (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + osVersionHash) * 31;
        return this.androidAppInfo.hashCode() + environmentHash;
    }

    @Override
    public final String toString() {
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=3.0.7, osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidAppInfo + ")";
    }
}
