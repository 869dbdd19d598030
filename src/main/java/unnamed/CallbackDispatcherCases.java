/*
 * Forwards a value to a handler held in target, choosing the handler's class by the kind code;
 * most kinds just call invoke on it. Kind 9 instead wraps a segment into a timed sample, keeps it
 * in the writer's sample list and writes it only when it starts at or after the writer's seek
 * time. In accept and run, a kind not listed in the switch does nothing.
 */
package unnamed;

/** Kinds 9, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26 of {@link CallbackDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackDispatcherCases {
    // from CallbackDispatcher, public void accept(...)
    public void accept(Object t) {
        // Of kinds 14 to 26, most forward to an item handler, 21 and 22 forward to a list handler,
        // and kind 9 builds and writes a sample.
        switch (kind) {
            case 14:
                ((ExploreItemHandler) target).invoke(t);
                break;
            case 9:
                final TimedSampleWriter writer = (TimedSampleWriter) target;
                SegmentInfo segmentInfo = (SegmentInfo) t;
                // The sample takes the segment's start time plus a value encoded from its duration
                // and segments.
                TimedSample mediaChunk =
                        new TimedSample(
                                segmentInfo.startTimeMs,
                                SettingsUtil.encode(
                                        segmentInfo.durationMs, segmentInfo.segments));
                // Every sample is stored before the time check, so samples earlier than the seek
                // time stay in the list even though they are not written.
                writer.samples.add(mediaChunk);
                final long inclusiveStartTimeMs = writer.seekTimeMs;
                // -9223372036854775807L marks an unset start time
                if (inclusiveStartTimeMs == -9223372036854775807L
                        || segmentInfo.startTimeMs >= inclusiveStartTimeMs) {
                    writer.write(mediaChunk);
                }
                break;
            case 15:
                ((ExploreItemHandler) target).invoke(t);
                break;
            case 16:
                ((ExploreItemHandler) target).invoke(t);
                break;
            case 17:
                ((ExploreItemHandler) target).invoke(t);
                break;
            case 19:
                ((ExploreItemHandler) target).invoke(t);
                break;
            case 20:
                ((ExploreItemHandler) target).invoke(t);
                break;
            case 21:
                ((ExploreListHandler) target).invoke(t);
                break;
            case 22:
                ((ExploreListHandler) target).invoke(t);
                break;
            case 23:
                ((ExploreItemHandler) target).invoke(t);
                break;
            case 24:
                ((ExploreItemHandler) target).invoke(t);
                break;
            case 25:
                ((ExploreItemHandler) target).invoke(t);
                break;
            case 26:
                ((ExploreItemHandler) target).invoke(t);
                break;
        }
    }

    // from CallbackDispatcher, public void run(...)
    public void run() {
        switch (kind) {
            case 0:
                ((ResumeSpeakSessionViewModel) target).isLoading.setValue(false);
                break;
        }
    }
    // from CallbackDispatcher, public void accept(...)
    public void accept(Object t) {
        // Each listed kind forwards the value unchanged to the handler class it names; kinds 10
        // and 28 share the same handler class.
        switch (kind) {
            case 1:
                ((LambdaDispatcher) target).invoke(t);
                break;
            case 2:
                ((ContinuationAdapter) target).invoke(t);
                break;
            case 3:
                ((ResultHandler) target).invoke(t);
                break;
            case 4:
                ((ValueCallback) target).invoke(t);
                break;
            case 10:
                ((MultiFunction) target).invoke(t);
                break;
            case 11:
                ((QueryFunction) target).invoke(t);
                break;

            case 27:
                ((SelveBexObserver)target).invoke(t);
                break;
            case 28:
                ((MultiFunction) target).invoke(t);
                break;
        }
    }
    // from CallbackDispatcher, public Object apply(...)
    public Object apply(Object t) {
        switch (kind) {
            case 12:
                // Kind 12 hands the transform's result straight back to the caller.
                return ((PullChangesTransform) target).invoke(t);
        }
    }
}
