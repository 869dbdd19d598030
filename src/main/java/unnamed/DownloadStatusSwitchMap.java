/*
 * Maps DownloadStatus ordinals to switch case numbers: DONE to 1, FAILED to 2, every other status
 * 0. A NoSuchFieldError for a missing constant is caught, so the rest of the table still fills.
 */
package unnamed;

public abstract class DownloadStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DownloadStatus.values().length];
        try {
            mapping[DownloadStatus.DONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DownloadStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
