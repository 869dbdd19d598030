/*
 * Drives a fling with a critically damped spring whose start velocity comes from recent position
 * samples. Samples sit in a 20-slot ring buffer of timestamps and values. start runs only once: it
 * appends a sample taken from lastEventTime at the current animation time, builds the spring, and
 * estimates velocity from the newest burst of samples. It then registers this tracker as an update
 * listener and a FlingEndListener as an end listener. onUpdate only raises hasUpdates, which the
 * shown code never reads.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class FlingVelocityTracker extends MotionTracker {
    public final FlingHost host;
    public boolean hasStarted;
    /**
     * Set by the first spring update and never cleared.
     */
    public boolean hasUpdates;
    public long lastEventTime;
    public SwitchRunnable3 listener;
    public final WordClickListener2 samples;
    public SpringAnimator springAnimation;

    public FlingVelocityTracker(FlingHost host) {
        this.host = host;
        // -1 marks that no event time has been recorded yet.
        this.lastEventTime = -1L;
        // Ring buffer of the last 20 samples; empty slots hold Long.MIN_VALUE
        WordClickListener2 buffer = new WordClickListener2('\0', 27);
        long[] timestamps = new long[20];
        buffer.timestamps = timestamps;
        buffer.values = new float[20];
        buffer.head = 0;
        Arrays.fill(timestamps, Long.MIN_VALUE);
        this.samples = buffer;
    }

    @Override
    public final void onUpdate(UpdateEvent updateEvent) {
        this.hasUpdates = true;
    }

    public final void start() {
        // Later calls see the existing animation and do nothing, so the velocity is sampled only
        // once.
        if (this.springAnimation == null) {
            long jCurrentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            float f = this.lastEventTime;
            WordClickListener2 wordClickListener2 = this.samples;
            long[] jArr = (long[]) wordClickListener2.timestamps;
            float[] values = (float[]) wordClickListener2.values;
            // Moving the head forward overwrites the oldest slot once all 20 slots are used.
            int next = (wordClickListener2.head + 1) % 20;
            wordClickListener2.head = next;
            jArr[next] = jCurrentAnimationTimeMillis;
            values[next] = f;
            MassState massState = new MassState();
            massState.value = 0.0f;
            this.springAnimation = new SpringAnimator(massState);
            SpringSolver springSolver = new SpringSolver();
            springSolver.dampingRatio = 1.0f;
            springSolver.initialized = false;
            // A natural frequency of sqrt(200), about 14.14, matches a stiffness of 200 for unit
            // mass; damping ratio 1 makes the spring settle without overshoot.
            springSolver.naturalFrequency = Math.sqrt(200.0f);
            springSolver.initialized = false;
            SpringAnimator springAnimation = this.springAnimation;
            springAnimation.spring = springSolver;
            springAnimation.startValue = this.lastEventTime;
            springAnimation.startValueSet = true;
            ArrayList arrayList = springAnimation.updateListeners;
            // Listeners can only be added before the animation runs; otherwise this throws.
            if (springAnimation.running) {
                throw new UnsupportedOperationException("Error: Update listeners must be added beforethe animation.");
            }
            // The membership check keeps this tracker from being added twice.
            if (!arrayList.contains(this)) {
                arrayList.add(this);
            }
            SpringAnimator springAnimation2 = this.springAnimation;
            int i = wordClickListener2.head;
            long j = jArr[i];
            float f2 = 0.0f;
            // An empty slot 0 as head means there are no samples, so the velocity stays 0.
            if (!(i == 0 && j == Long.MIN_VALUE)) {
                // Count recent samples, stopping at a gap over 40 ms or an age over 100 ms
                long j2 = j;
                int i2 = 0;
                while (true) {
                    long j3 = jArr[i];
                    // Counting stops at an empty slot, at a gap over 40 ms from the next newer
                    // sample, or at a sample more than 100 ms older than the newest.
                    if (j3 == Long.MIN_VALUE || Math.abs(j3 - j2) > 40.0f || j - j3 > 100.0f) {
                        break;
                    }
                    // Step backwards, wrapping from index 0 to 19.
                    i = i == 0 ? 19 : i - 1;
                    i2++;
                    // Counting stops after 20 samples, since the buffer holds no more.
                    if (i2 >= 20) {
                        break;
                    } else {
                        j2 = j3;
                    }
                }
                // With fewer than two usable samples the velocity stays 0.
                if (i2 >= 2) {
                    if (i2 == 2) {
                        int i3 = wordClickListener2.head;
                        int i4 = i3 == 0 ? 19 : i3 - 1;
                        // With two samples the velocity is a plain difference quotient scaled to
                        // per second. For example, values 10 and 30 at 100 and 120 ms give
                        // (20/20)*1000 = 1000. Equal timestamps leave 0.
                        float f3 = jArr[i3] - jArr[i4];
                        if (f3 != 0.0f) {
                            float[] fArr = (float[]) wordClickListener2.values;
                            f2 = ((fArr[i3] - fArr[i4]) / f3) * 1000.0f;
                        }
                    } else {
                        int i5 = 20;
                        // Index of the oldest counted sample; adding 21 keeps the modulo operand
                        // positive. For example, head 3 with 5 samples gives 19, covering slots
                        // 19, 0, 1, 2 and 3.
                        int i6 = ((wordClickListener2.head - i2) + 21) % 20;
                        int i7 = (wordClickListener2.head + 21) % 20;
                        long j4 = jArr[i6];
                        float[] fArr2 = (float[]) wordClickListener2.values;
                        float f4 = fArr2[i6];
                        float f5 = 0.0f;
                        int i8 = (1 + i6) % 20;
                        int i9 = i8 % 20;
                        // The loop walks each sample after the oldest, up to and including the
                        // head; i7 is one slot past the head.
                        while (i9 != i7) {
                            long j5 = jArr[i9];
                            float f6 = j5 - j4;
                            // A segment with equal timestamps is skipped and keeps the earlier
                            // sample as the reference point.
                            if (f6 != 0.0f) {
                                float f7 = fArr2[i9];
                                // Converts the accumulated energy E back to a velocity:
                                // sign(E)*sqrt(2|E|).
                                float fSignum = (float) (Math.signum(f5) * Math.sqrt(Math.abs(f5) * 2.0f));
                                float f8 = (f7 - f4) / f6;
                                // Each segment adds work |v|*(v - current velocity) to the energy
                                // of a unit mass.
                                float fAbs = Math.abs(f8) * (f8 - fSignum) + f5;
                                if (i9 == i8) {
                                    // The first segment starts from rest, so |v|*v is halved to
                                    // give the kinetic energy v*v/2.
                                    fAbs *= 0.5f;
                                }
                                j4 = j5;
                                f4 = f7;
                                f5 = fAbs;
                            }
                            i9++;
                            i9 %= i5;
                            i5 = 20;
                        }
                        // Final velocity from the total energy, scaled from per millisecond to per
                        // second.
                        f2 = 1000.0f * ((float) (Math.signum(f5) * Math.sqrt(Math.abs(f5) * 2.0f)));
                    }
                }
            }
            springAnimation2.velocity = f2;
            SpringAnimator springAnimation3 = this.springAnimation;
            // The spring begins on the host's next frame, not the current one.
            springAnimation3.startFrame = this.host.frame + 1L;
            // The animated value is bounded to the range -1 to 4.
            springAnimation3.minValue = -1.0f;
            springAnimation3.maxValue = 4.0f;
            FlingEndListener flingEndListener = new FlingEndListener(this);
            ArrayList arrayList2 = springAnimation3.endListeners;
            // If an equal end listener is already registered, no second one is added.
            if (arrayList2.contains(flingEndListener)) {
                return;
            }
            arrayList2.add(flingEndListener);
        }
    }
}
