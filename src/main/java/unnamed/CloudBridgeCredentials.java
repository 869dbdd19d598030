/*
 * Immutable value holding a dataset ID, a cloud bridge URL and an access key, with equality,
 * hashing and text output that cover all three fields.
 */
package unnamed;

public final class CloudBridgeCredentials {
    public final String datasetID;
    public final String cloudBridgeURL;
    public final String accessKey;

    public CloudBridgeCredentials(String datasetID, String cloudBridgeURL, String accessKey) {
        // Only the URL goes through the parameter check, so datasetID and accessKey may be stored
        // as null.
        KtChecks.checkParameter(cloudBridgeURL, "cloudBridgeURL");
        this.datasetID = datasetID;
        this.cloudBridgeURL = cloudBridgeURL;
        this.accessKey = accessKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, and because the class is final, no subclass can make equality
        // asymmetric.
        if (!(o instanceof CloudBridgeCredentials)) {
            return false;
        }
        CloudBridgeCredentials other = (CloudBridgeCredentials) o;
        if (!KtChecks.areEqual(datasetID, other.datasetID)) {
            return false;
        }
        if (!KtChecks.areEqual(cloudBridgeURL, other.cloudBridgeURL)) {
            return false;
        }
        if (!KtChecks.areEqual(accessKey, other.accessKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null datasetID or accessKey hashes as 0; this must keep using the same three fields
        // that equals compares.
        int hash = HashUtil.mixHash((datasetID == null ? 0 : datasetID.hashCode()) * 31, 31, cloudBridgeURL);
        return (accessKey == null ? 0 : accessKey.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        // The access key is written out as-is in the text form.
        return TextUtil.finish(new StringBuilder("CloudBridgeCredentials(datasetID=").append(datasetID)
                .append(", cloudBridgeURL=").append(cloudBridgeURL).append(", accessKey="), accessKey, ')');
    }
}
