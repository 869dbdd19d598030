package unnamed;

/** Kinds 2, 3, 4, 5, 6, 9, 10, 17, 18, 26 of {@link EventDispatcher4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class EventDispatcher4Cases {
    // from EventDispatcher4, public final void run(...)
    public final void run() {
        switch (opcode) {
            case 2:
                ((SeekModelA) target).reporter.reportNetworkEvent((NetworkEvent) argument);
                return;
            case 3:
                ((SeekModelA) target).reporter.reportPlaybackMetrics((PlaybackMetrics) argument);
                return;
            case 4:
                ((SeekModelA) target).reporter.reportTrackChangeEvent((TrackChangeEvent) argument);
                return;
            case 5:
                ((SeekModelA) target).reporter.reportPlaybackStateEvent((PlaybackStateEvent) argument);
                return;
            case 6:
                ((SeekModelA) target).reporter.reportPlaybackErrorEvent((PlaybackErrorEvent) argument);
                return;
            case 9: {
                View view = (View) target;
                InputViewTracker tracker = (InputViewTracker) argument;
                if (!CrashGuard.isCrashing(InputViewTracker.class)) {
                    try {
                        if (view instanceof EditText) {
                            tracker.track(view);
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(InputViewTracker.class, e);
                    }
                }
                return;
            }
            // A timer can fire after the user has already stopped recording, so the state check
            // keeps a second stop from happening. The recorder is stopped before finishRecording
            // runs.
            case 10: {
                MicRecordingController controller = (MicRecordingController) target;
                String turn = (String) argument;
                if (controller.recordingState.getValue() == RecordingState.RECORDING) {
                    AppLogger.INSTANCE.info(StringUtil.concat("[MicRecording] max_duration reached turn=", turn, " \u2014 auto-stopping"));
                    controller.recorder.stop();
                    controller.finishRecording();
                }
                return;
            }
            case 17: {
                StateProvider provider = (StateProvider) target;
                ((StateCallback) argument).onState(provider.getState());
                return;
            }
            // Listens for connectivity broadcasts through a DispatchReceiver built with opcode 5.
            case 18: {
                NetworkTypeObserver observer = (NetworkTypeObserver) target;
                Context context = (Context) argument;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new DispatchReceiver(observer, 5), filter);
                return;
            }
            case 26: {
                String applicationId = (String) target;
                com.facebook.appevents.e event = (com.facebook.appevents.e) argument;
                if (!CrashGuard.isCrashing(AppEventNotifier.class)) {
                    try {
                        List list = CollectionsKt.listOf(event);
                        if (!CrashGuard.isCrashing(RemoteEventService.class)) {
                            try {
                                RemoteEventService.INSTANCE.sendAppEvents(RemoteEventType.CUSTOM_APP_EVENTS, applicationId, list);
                            } catch (Throwable e2) {
                                CrashGuard.handleThrowable(RemoteEventService.class, e2);
                            }
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(AppEventNotifier.class, e);
                    }
                }
                return;
            }
            // Moves the indicator by half its own width plus 26dp. For example, width 40px at
            // density 2 gives 20 + 52 = 72px. Before layout the width is 0, so only the 26dp
            // offset applies.
        }
    }
}
