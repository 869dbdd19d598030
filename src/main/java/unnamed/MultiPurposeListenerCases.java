package unnamed;

/** Kinds 8, 10, 13 of {@link MultiPurposeListener}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiPurposeListenerCases {
    // from MultiPurposeListener, public Object apply(...)
    public Object apply(Object event) {
        switch (this.kind) {
            case 8:
                ReportPayload report = (ReportPayload) event;
                ReportTransforms.INSTANCE.getClass();
                return ReportJson.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
            case 13:
                SessionEvent sessionEvent = (SessionEvent) event;
                String encode = SessionEventJson.ENCODER.encode(sessionEvent);
                Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
                sessionEvent.getClass();
                SessionEventType eventType = SessionEventType.SESSION_START;
                // This always logs SESSION_START. The event's own content is never read for the
                // log.
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
                byte[] bytes = encode.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                return bytes;
        }
    }
    // from MultiPurposeListener, public Object createComponent(...)
    public Object createComponent(HeaderBinding componentContainer) {
        switch (this.kind) {
            case 10:
                // Collects every LibraryVersionInfo instance registered in the container.
                Set set = componentContainer.setOf(QualifiedKey.unqualified(LibraryVersionInfo.class));
                // Shared instance, created lazily with double-checked locking.
                SdkDispatcher sdkDispatcher = SdkDispatcher.instance;
                if (sdkDispatcher == null) {
                    synchronized (SdkDispatcher.class) {
                        sdkDispatcher = SdkDispatcher.instance;
                        if (sdkDispatcher == null) {
                            sdkDispatcher = new SdkDispatcher(0);
                            SdkDispatcher.instance = sdkDispatcher;
                        }
                    }
                }
                return new KeyPairSummary(set, sdkDispatcher);
        }
    }
}
