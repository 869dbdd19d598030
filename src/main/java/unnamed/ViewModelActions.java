/*
 * Zero-argument Kotlin callback that runs one action on a FreetalkSession, chosen by kind. Kind 0
 * resets the silence timer state and the transcript, then emits updates. Kind 1 moves the
 * conversation on by advancing a cached prompt or playing the pending reply. Any other kind is a
 * one-step tick: it advances the auto-close counter or the idle timer and reacts to the phase
 * reached.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public final class ViewModelActions implements kotlin.jvm.functions.Function0 {
	public final int kind;
	public final FreetalkSession owner;

	public ViewModelActions(FreetalkSession owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	/**
	 * Returns kotlin.Unit.INSTANCE for every kind; only the side effects differ.
	 */
	@Override
	public final java.lang.Object invoke() {
		switch (this.kind) {
			case 0:
				FreetalkSession freetalkViewModel = this.owner;
				freetalkViewModel.silenceTimer = null;
				freetalkViewModel.timerJobs.clear();
				freetalkViewModel.transcript.reset();
				// All state is cleared before anything is emitted, and the silence timer restarts
				// between the two emits.
				freetalkViewModel.emit(new ItemsChanged(false));
				freetalkViewModel.updateSilenceTimer(true);
				freetalkViewModel.emit(EmptyMarker.INSTANCE);
				return kotlin.Unit.INSTANCE;


			case 1:
				FreetalkSession owner3 = this.owner;
				// Nothing happens while a farewell is pending, and a cached prompt takes
				// precedence over the pending reply.
				if (!owner3.farewellPending) {
					if (owner3.pendingCache != null) {
						owner3.advanceCachedPrompt();
					} else {
						String id = owner3.pendingReplyId;
						if (id != null) {
							AudioPlayerRef ref = owner3.audioPlayer;
							boolean started = ((AudioPlayer) ref.player).play(id);
							// If playback does not start, the finish handler runs at once, so the
							// flow continues as if the audio had ended.
							if (!started) owner3.onAudioFinished(id);
						}
					}
				}

				return kotlin.Unit.INSTANCE;


			default:
				FreetalkSession owner1 = this.owner;
				if (owner1.ready) {

					ScaledValue autoClose = owner1.autoClose;
					boolean shouldClose = false;
					if (autoClose.enabled) {
						autoClose.offset = autoClose.offset + 1.0;
						// Each tick adds 1. From offset 0 with scale 3, the third tick brings
						// offset to 3, which fails the check and closes the session; because
						// enabled turns off, this happens only once.
						if (!(autoClose.offset < autoClose.scale)) {
							autoClose.enabled = false;
							shouldClose = true;
						}
					}

					if (shouldClose) {
						owner1.finishSession();
					} else {
						DoubleRange it = owner1.idleTimer;
						SilencePhase phase = SilencePhase.NONE;

						if (it.running) {
							double v = it.current + 1.0;

							it.current = v;

							// The max check comes first, so when minValue equals maxValue, a tick
							// that reaches both gives TIMEOUT. With minValue 5 and maxValue 10,
							// starting from 0, tick 5 gives PROMPT_SILENCE once, and tick 10 gives
							// TIMEOUT and stops the timer.
							if (v >= it.maxValue) {

								it.running = false;
								phase = SilencePhase.TIMEOUT;
							} else if (!it.promptTriggered && v >= it.minValue) {

								it.promptTriggered = true;
								phase = SilencePhase.PROMPT_SILENCE;
							}
						}

						switch (phase.ordinal()) {
							case 1:
								String sessionId = owner1.sessionId;

								if (owner1.canAct() && !owner1.promptDisabled) {

									// The silent reply type is sent only when a session id exists,
									// and the observer is kept in translationJobs.
									if (sessionId != null) {
										Single request = ((RemoteSessionClient) owner1.repository)
												.updateType(sessionId, ReplyType.SILENT)
												.observeOn(owner1.uiScheduler);
										CallbackObserver observer = new CallbackObserver(new ConsumerAdapter(new ErrorHandler(owner1, 1), 5), new ConsumerAdapter(new ErrorHandler(owner1, 2), 6));
										request.subscribe(observer);
										owner1.translationJobs.add(observer);
									}

								}


								break;


							case 0:

								break;


							case 2:
								if (owner1.canAct()) {

									owner1.handleStop(SessionStatus.IDLE);
								}

								break;


							default:

								throw new UnexpectedBranchException(0);

						}
					}

				}

				return kotlin.Unit.INSTANCE;


		}

	}

}
