/*
 * Runs queued steps one at a time, in order, each no sooner than its own delay after the previous
 * step ran. A step with a label also waits on the audio for that label: up to 15 s while it plays,
 * or a 500 ms grace for it to start, then at least 350 ms once it has played. Only one timer is
 * pending at a time, and each fired timer calls scheduleNext again. An audio listener, registered
 * on first wait, cuts a wait short when audio changes. The normal flow is enqueue, scheduleNext,
 * runNext, then scheduleNext for the next step; drain runs everything at once and cancel discards
 * it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;

import java.util.concurrent.TimeUnit;

public final class AudioWaitPacer {

    public final AudioPlayer audioState;

    public final Scheduler scheduler;

    public final kotlin.jvm.functions.Function0 clock;

    public final ArrayDeque queue;

    /**
     * The single outstanding timer; while it is set scheduleNext returns at once, so two timers
     * never run for the queue.
     */
    public Disposable pendingTimeout;

    /**
     * True only while the head step waits on audio; the audio listener re-checks only in that
     * state.
     */
    public boolean isWaiting;

    public boolean listenerRegistered;

    public final kotlin.jvm.functions.Function0 audioListener;

    /**
     * Set once the awaited audio was seen playing in the current wait; it decides whether the 500
     * ms grace still applies and whether the 350 ms gap is added.
     */
    public boolean audioPlaying;

    /**
     * Clock time the current audio wait began; null when no wait is in progress.
     */
    public Long waitStartMillis;

    /**
     * Clock time the last step ran; null after reset, so the first step's delay is not applied.
     */
    public Long lastPlayedAt;


    /**
     * Clears the queue, timer and all timing state but leaves the audio listener registered;
     * cancel also removes it.
     */
    public final void reset() {
        this.cancelPendingTimer();
        this.waitStartMillis = null;
        this.audioPlaying = false;
        this.queue.clear();
        this.lastPlayedAt = null;
    }

    public final void scheduleNext() {
        if (this.pendingTimeout != null) {
            return;
        }
        final QueuedStep relayed = (QueuedStep) this.queue.firstOrNull();
        if (relayed == null) {
            return;
        }
        long eligibleDelayMs;
        final Long lastPlayed = this.lastPlayedAt;
        final kotlin.jvm.functions.Function0 clock = this.clock;
        if (lastPlayed != null) {
            eligibleDelayMs = ((Number) clock.invoke()).longValue() - lastPlayed;
        } else {
            eligibleDelayMs = Long.MAX_VALUE;
        }
        // Time still to wait: delayMs 1000 with the last step 300 ms ago gives 700; with no
        // previous step, a non-negative delay minus Long.MAX_VALUE is negative and clamps to 0.
        final long remainingMs = relayed.delayMs - eligibleDelayMs;
        if (remainingMs < 0) eligibleDelayMs = 0;
        else eligibleDelayMs = remainingMs;
        final String id = relayed.label;
        final Scheduler manager = this.scheduler;
        if (id != null) {
            long startMs;
            // A wait already in progress keeps its first start time, so repeated re-checks measure
            // from that point.
            final Long started = this.waitStartMillis;
            if (started != null) {
                startMs = (long) started;
            } else {
                final Number now = (Number) clock.invoke();
                this.waitStartMillis = now.longValue();
                startMs = now.longValue();
            }
            final AudioPlayer mp = this.audioState;
            boolean isPlayingThis = false;
            if (mp != null) {
                if (mp.isPlaying(id)) {
                    isPlayingThis = true;
                }
            }
            if (isPlayingThis) {
                this.audioPlaying = true;
            }
            final boolean audioPlaying = this.audioPlaying;
            final long elapsedMs = ((Number) clock.invoke()).longValue() - startMs;
            // How much longer to wait on the audio; -1 once the wait is over.
            long waitMs = -1L;
            // Example: audio playing 4 s into the wait re-checks in 11 s; audio not yet seen at
            // 200 ms re-checks in 300 ms; audio that played and stopped, or any time past 15 s,
            // leaves waitMs at -1 and ends the wait.
            if (elapsedMs < 15_000L) {
                if (isPlayingThis) {
                    waitMs = 15_000L - elapsedMs;
                } else if (!audioPlaying && elapsedMs < 500L) {
                    waitMs = 500L - elapsedMs;
                }
            }
            if (waitMs >= 0) {
                // The listener is added only once, and only when there is a player to listen to.
                if (!this.listenerRegistered && mp != null) {
                    mp.addListener(this.audioListener);
                    this.listenerRegistered = true;
                }
                this.isWaiting = true;
                final long recheckMs = waitMs;
                final kotlin.jvm.functions.Function0 cb = () -> {
                    this.scheduleNext();
                    return Unit.INSTANCE;
                };
                this.pendingTimeout = manager.scheduleDirect(new DeferredTask3(3, this, cb), recheckMs, TimeUnit.MILLISECONDS);
                return;
            }
            // After the audio played, the step still waits at least 350 ms, or longer if its own
            // delay needs more.
            if (this.audioPlaying) eligibleDelayMs = Math.max(eligibleDelayMs, 350L);
            this.audioPlaying = false;
        }
        this.isWaiting = false;
        // With no delay left the step runs inline, and runNext(true) then schedules the one after
        // it.
        if (eligibleDelayMs <= 0) this.runNext(true);
        else {
            final kotlin.jvm.functions.Function0 cb = () -> {
                this.runNext(true);
                return Unit.INSTANCE;
            };
            this.pendingTimeout = manager.scheduleDirect(new DeferredTask3(3, this, cb), eligibleDelayMs, TimeUnit.MILLISECONDS);
        }
    }


    /**
     * Disposes any pending timer and clears the waiting flag, so the next scheduleNext may start a
     * fresh timer.
     */
    public final void cancelPendingTimer() {
        final Disposable task = this.pendingTimeout;
        if (task != null) {
            task.dispose();
        }
        this.pendingTimeout = null;
        this.isWaiting = false;
    }


    public final void runNext(boolean continueQueue) {
        final QueuedStep fired = (QueuedStep) this.queue.removeFirstOrNull();
        if (fired == null) {
            return;
        }
        // Wait state is cleared before the action runs, so the next step measures its audio wait
        // and its delay from this moment.
        this.waitStartMillis = null;
        this.audioPlaying = false;
        this.lastPlayedAt = (Long) this.clock.invoke();
        final kotlin.jvm.functions.Function0 s = fired.action;
        // The action runs before the following step is scheduled; with continueQueue false the
        // caller decides what comes next.
        s.invoke();
        if (continueQueue) this.scheduleNext();
    }


    /**
     * Runs every queued step at once, ignoring delays and audio. Steps that an action enqueues are
     * run too, since the loop checks the queue again.
     */
    public final void drain() {
        while (!this.queue.isEmpty()) {
            this.cancelPendingTimer();
            this.runNext(false);
        }
        // Removes any timer that an action's enqueue set up during the last step.
        this.cancelPendingTimer();
    }


    /**
     * Drops all steps without running them and unregisters the audio listener if it was added.
     */
    public final void cancel() {
        this.reset();
        if (this.listenerRegistered) {
            final AudioPlayer mp = this.audioState;
            if (mp != null) {
                mp.removeListener(this.audioListener);
            }
        }
        this.listenerRegistered = false;
    }


    /**
     * A null label means no audio wait, only the delay since the previous step.
     */
    public final void enqueue(String label, long delayMs, kotlin.jvm.functions.Function0 action) {
        final QueuedStep relayed = new QueuedStep(label, delayMs, action);
        this.queue.addLast(relayed);
        this.scheduleNext();
    }


	public AudioWaitPacer(AudioPlayer audioState, Scheduler scheduler) {

		// Every use reads the clock's result as a long count of milliseconds.
		final SwitchSupplier clockSupplier = new SwitchSupplier(7);

		this.audioState = audioState;

		this.scheduler = scheduler;

		this.clock = clockSupplier;

		this.queue = new ArrayDeque();

		// A single listener instance, so the instance that was added is the one removed.
		// An audio start or stop re-checks the step waiting on it at once.
		this.audioListener = () -> {
			if (this.isWaiting) {
				this.cancelPendingTimer();
				this.scheduleNext();
			}
			return Unit.INSTANCE;
		};

	}

}
