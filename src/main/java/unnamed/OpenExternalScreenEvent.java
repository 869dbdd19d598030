/*
 * Navigation event carrying deep-link parameters; two events are equal exactly when their
 * screenInfo values are equal, and hashCode and toString use the same field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpenExternalScreenEvent extends NavigationEvent {

    public final DeepLinkParams screenInfo;

    public OpenExternalScreenEvent(DeepLinkParams screenInfo) {
        this.screenInfo = screenInfo;
    }

    public final DeepLinkParams getScreenInfo() {
        return this.screenInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenExternalScreenEvent)) {
            return false;
        }
        OpenExternalScreenEvent openExternalScreenEvent = (OpenExternalScreenEvent) obj;
        // areEqual accepts null on either side; hashCode below requires screenInfo to be non-null.
        if (Intrinsics.areEqual(this.screenInfo, openExternalScreenEvent.screenInfo)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.screenInfo.hashCode();
    }

    public final String toString() {
        return "OpenExternalScreen(screenInfo=" + this.screenInfo + ")";
    }
}
