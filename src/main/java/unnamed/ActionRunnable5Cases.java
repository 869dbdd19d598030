/*
 * Performs one small action on the object held in obj, picking it by actionId and casting obj to
 * the type that kind expects. The run method covers most kinds, and run2 covers kinds 8, 26 and 27
 * plus every other value through its default branch. An actionId that run does not list leaves it
 * without doing anything, while run2 always acts because its default catches the rest. Most kinds
 * forward to one method of the cast object; a few update counters or flags on it directly.
 */
package unnamed;

import com.ironsource.sdk.controller.ControllerActivity;

/** Kinds 0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 13, 15, 16, 17, 18, 19, 20, 22, 26, 27 and 29 of {@link ActionRunnable5}: no live construction passes them (kind 0 only a file left out on purpose), and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ActionRunnable5Cases {
    // from ActionRunnable5, public final void run(...)
    public final void run() {
        // Each branch relies on actionId matching the runtime type of obj; a mismatched pair fails
        // with ClassCastException at the cast.
        switch (this.actionId) {
            case 0:
                FlushTracker flushTracker = (FlushTracker) obj;
                // The decremented count is written back before any check, so the field already
                // holds the new value when the exception below reads it; for example 1 becomes 0
                // and completes the flush, while 0 becomes -1 and throws with the message "-1".
                int i2 = flushTracker.pendingFlushCount - 1;
                flushTracker.pendingFlushCount = i2;
                if (i2 <= 0) {
                    if (i2 < 0) {
                        throw new IllegalStateException(String.valueOf(flushTracker.pendingFlushCount));
                    }
                    // Only the step that reaches exactly zero notifies the helper, so completion
                    // is reported once per balanced set of flushes.
                    flushTracker.frameReleaseHelper.onFlushesCompleted();
                    return;
                }
                return;
            case 1:
                ControllerActivity.b((ControllerActivity) obj);
                return;
            case 2:
                JobHandler jobHandler = (JobHandler) obj;
                // The event goes out before the listener set is released, so listeners still
                // registered at that moment receive it; kinds 3 and 4 keep the same order with
                // their own argument objects.
                jobHandler.sendEvent(jobHandler.createEventTime(), 1028, new ArgSpec(3));
                jobHandler.listeners.release();
                return;
            case 3:
                ListenerHubC listenerHubC = (ListenerHubC) obj;
                listenerHubC.sendEvent(listenerHubC.createEventTime(), 1028, new EventArg(5));
                listenerHubC.listeners.release();
                return;
            case 4:
                ListenerHubB listenerHubB = (ListenerHubB) obj;
                listenerHubB.sendEvent(listenerHubB.createEventTime(), 1028, new ArgSpec(5));
                listenerHubB.listeners.release();
                return;
            case 5:
                ElapsedTimeMonitor monitor = (ElapsedTimeMonitor) obj;
                // Below 300000 nothing happens; at or above it the owner is marked stalled and the
                // counter is reset to zero, so the flag is raised again only after the counter
                // climbs back past the threshold.
                if (monitor.elapsedMs >= 300000L) {
                    ((PlaybackState) monitor.playbackSink.owner).stalled = true;
                    monitor.elapsedMs = 0L;
                }
                return;
            case 6:
                androidx.media3.exoplayer.audio.a audioRenderer = (androidx.media3.exoplayer.audio.a) obj;
                if (audioRenderer.k0 >= 300000L) {
                    ((AudioPlaybackState) audioRenderer.s.b).stalled = true;
                    audioRenderer.k0 = 0L;
                }
                return;
            case 9:
                androidx.fragment.app.g controller = (androidx.fragment.app.g) obj;
                // The verbose message is written only when FragmentManager logging is enabled at
                // level 2.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                // Each collected effect's operation is completed with this controller, in list
                // order.
                Iterator it = ((ArrayList) controller.c).iterator();
                while (it.hasNext()) {
                    ((EffectInfo) it.next()).operation.completeEffect(controller);
                }
                return;
            case 10:
                ((PlayerControlsManager) obj).updateVisibility(false);
                return;
            case 11:
                ((TimeBarView) obj).updateVisibility(false);
                return;
            case 13:
                DropdownController dropdown = (DropdownController) obj;
                boolean isPopupShowing = dropdown.autoCompleteView.isPopupShowing();
                // popupShowing is assigned only after updatePopupState returns, so during that
                // call the field still holds the state from the previous run.
                dropdown.updatePopupState(isPopupShowing);
                dropdown.popupShowing = isPopupShowing;
                return;
            case 15:
                JcPlayerView jcPlayerView = ((ExerciseWebScreen) ((LanguageManager) obj).screen).playerView;
                // With no player view attached, this kind does nothing.
                if (jcPlayerView != null) {
                    jcPlayerView.pause();
                    return;
                }
                return;
            case 16:
                io.bidmachine.media3.exoplayer.a player = (io.bidmachine.media3.exoplayer.a) obj;
                AdAction gr1 = player.I;
                Context context = player.h;
                int flags = Flags2.apiLevel;
                // A fresh audio session id is stored on gr1 and then posted through its handler
                // with the same Integer, so the stored value and the dispatched one match.
                Integer valueOf = Integer.valueOf(PurchaseParams.getAudioManager(context).generateAudioSessionId());
                gr1.audioSessionId = valueOf;
                ((HandlerMessenger) gr1.handler).post(new DispatchTask(21, gr1, valueOf));
                return;
            case 17:
                QueuedPlayerMessage queuedMessage = (QueuedPlayerMessage) obj;
                try {
                    if (false) {
                        throw (QueuedPlaybackException) null;
                    }
                    // A QueuedPlaybackException raised during delivery is logged under the player
                    // tag and rethrown wrapped in a RuntimeException, so the failure surfaces on
                    // the calling thread; kinds 18 and 19 do the same with their own message and
                    // exception types.
                    QueuedMessageDeliverer.deliver(queuedMessage);
                    return;
                } catch (QueuedPlaybackException e2) {
                    ClipboardHelper.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e2);
                    throw new RuntimeException(e2);
                }
            case 18:
                BidMachinePlayerMessage bidMachineMessage = (BidMachinePlayerMessage) obj;
                try {
                    if (false) {
                        throw (BidMachinePlaybackException) null;
                    }
                    io.bidmachine.media3.exoplayer.b.d(bidMachineMessage);
                    return;
                } catch (BidMachinePlaybackException e3) {
                    ByteUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e3);
                    throw new RuntimeException(e3);
                }
            case 19:
                DeferredPlayerMessage deferredMessage = (DeferredPlayerMessage) obj;
                try {
                    if (false) {
                        throw (DeferredPlaybackException) null;
                    }
                    DeferredMessageDeliverer.deliver(deferredMessage);
                    return;
                } catch (DeferredPlaybackException e4) {
                    AppUtils.logErrorWithThrowable("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e4);
                    throw new RuntimeException(e4);
                }
            case 20:
                ((EventCallback) obj).invoke(null);
                return;
            case 22:
                ToggleFlags toggleFlags = (ToggleFlags) obj;
                boolean z3 = toggleFlags.active;
                if (!z3 || toggleFlags.suppressed) {
                    // When the flag was off or is suppressed, active ends false.
                    z = false;
                }
                toggleFlags.active = z;
                return;
        }
    }

    // from ActionRunnable5, public final void run(...): kinds 8, 26, 27 and the default (29)
    public final void run2() {
        switch (this.actionId) {
            case 8:
                BatchDispatcher.dispatch(4, (ArrayList) obj);
                return;
            case 26:
                ((MultiDispatcher) obj).mergeTracks();
                return;
            case 27:
                ((TypedHolder3) obj).update();
                return;
            // Kind 29 and any other actionId land here, so obj must then be a ListeningConstants
            // whose view model gets refreshed.
            default:
                ListeningConstants listeningConstants = (ListeningConstants) obj;
                int i5 = ListeningConstants.SCREEN_ID;
                listeningConstants.getViewModel().refresh();
                return;
        }
    }
}
