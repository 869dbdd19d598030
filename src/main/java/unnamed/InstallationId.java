/*
 * Holds an installation id and its auth token, either of which may be null, with value equality
 * over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InstallationId {

    public final String fid;
    public final String authToken;

    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallationId)) {
            return false;
        }
        InstallationId installationId = (InstallationId) other;
        if (!Intrinsics.areEqual(this.fid, installationId.fid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, installationId.authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.fid;
        // A null field contributes 0, so two nulls hash to 0. Otherwise the id's hash is
        // multiplied by 31 and the token's hash is added.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authToken;
        return result + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        // Renders both fields after a fixed type label and ends with a closing parenthesis.
        return StringUtils.appendAndBuild(new StringBuilder("FirebaseInstallationId(fid=").append(this.fid).append(", authToken="), this.authToken, ')');
    }
}
