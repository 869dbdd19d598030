// Stand-in for the BidMachine SDK (io.bidmachine:ads), which is not served here.
// Written from the app's calls: the ad formats, looked up by their remote names. No ad is ever loaded,
// so no format is listed.
package io.bidmachine;

public enum AdsFormat {
    ;

    private String remoteName;

    public String getRemoteName() {
        return remoteName;
    }

    public static AdsFormat byRemoteName(String name) {
        for (AdsFormat format : values()) {
            if (format.remoteName.equals(name)) return format;
        }
        return null;
    }
}
