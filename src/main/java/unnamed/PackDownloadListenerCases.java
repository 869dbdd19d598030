package unnamed;

/** Kinds 0 of {@link PackDownloadListener}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class PackDownloadListenerCases {
    // from PackDownloadListener, public final void d(...)
    public final void d(Object obj, e14 error) {
        switch (this.type) {
            case 0: {
                p63 snapshot = (p63) obj;
                LearningDeviceHandler deviceHandler = (LearningDeviceHandler) this.handler;
                // The device is updated only when the field exists and holds a String; other types
                // are ignored.
                if (deviceHandler != null && snapshot != null && snapshot.a("learningDevice")
                        && snapshot.c("learningDevice") instanceof String) {
                    deviceHandler.updateLearningDevice((String) snapshot.c("learningDevice"));
                }
                return;
            }
        }
    }
}
