/*
 * Closed-form damped spring: sample returns the position and velocity reached after a given time
 * from a start state, relative to finalPosition. On the first call it checks that finalPosition is
 * set and caches the characteristic roots or the damped frequency for the current ratio. Later
 * changes to naturalFreq or dampingRatio do not refresh that cache. Every call returns the same
 * PositionVelocity object.
 */
package unnamed;

public final class SpringSolver {
    public double dampedFreq;
    public double finalPosition;
    public double initialOffset;
    public double initialVelocity;
    public boolean initialized = false;
    public final PositionVelocity output;
    public double overdampedRoot1;
    public double overdampedRoot2;
    /**
     * The default is sqrt(1500), about 38.73 rad/s, with ratio 0.5, which is underdamped.
     */
    public double naturalFreq = Math.sqrt(1500.0d);
    public double dampingRatio = 0.5d;

    public SpringSolver() {
        // Double.MAX_VALUE marks the final position as unset, and sample throws until it is
        // changed.
        this.finalPosition = Double.MAX_VALUE;
        this.output = new PositionVelocity(0);
    }

    public SpringSolver(float finalPosition) {
        this.output = new PositionVelocity(0);
        this.finalPosition = finalPosition;
    }

    public final PositionVelocity sample(double currentPosition, double currentVelocity, long timeElapsedMs) {
        if (!this.initialized) {
            if (finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            double ratio = dampingRatio;
            if (ratio > 1.0d) {
                double freq = this.naturalFreq;
                // The overdamped roots are -ratio*freq plus or minus freq*sqrt(ratio*ratio-1). For
                // example, ratio 2 and freq 10 give about -2.68 and -37.32.
                this.overdampedRoot1 = (Math.sqrt((ratio * ratio) - 1.0d) * freq) + ((-ratio) * freq);
                double ratio2 = dampingRatio;
                double freq2 = this.naturalFreq;
                this.overdampedRoot2 = ((-ratio2) * freq2) - (Math.sqrt((ratio2 * ratio2) - 1.0d) * freq2);
            } else if (ratio >= 0.0d && ratio < 1.0d) {
                double freq3 = this.naturalFreq;
                // With the defaults this is sqrt(1-0.25)*38.73, about 33.54.
                this.dampedFreq = Math.sqrt(1.0d - (ratio * ratio)) * freq3;
            }
            this.initialized = true;
        }
        // Time is in seconds, so 16 ms gives t = 0.016. The solution is computed for the offset
        // from finalPosition and shifted back at the end.
        double t = timeElapsedMs / 1000.0d;
        double distance = currentPosition - finalPosition;
        double ratio = dampingRatio;
        double position;
        double velocity;
        if (ratio > 1.0d) {
            double root2 = overdampedRoot2;
            // The two coefficients come from matching the start offset distance and the start
            // velocity currentVelocity at t = 0.
            double coeff1 = ((root2 * distance) - currentVelocity) / (root2 - overdampedRoot1);
            double coeff2 = distance - coeff1;
            double term2 = Math.pow(2.718281828459045d, root2 * t) * coeff2;
            position = (Math.pow(2.718281828459045d, overdampedRoot1 * t) * coeff1) + term2;
            double root2b = overdampedRoot2;
            double velocity2 = Math.pow(2.718281828459045d, root2b * t) * (coeff2 * root2b);
            double root1 = overdampedRoot1;
            velocity = (Math.pow(2.718281828459045d, root1 * t) * (coeff1 * root1)) + velocity2;
        } else if (ratio == 1.0d) {
            double freq = naturalFreq;
            // Critically damped form: x(t) = (distance + (freq*distance + v0)*t)*e^(-freq*t). The
            // velocity is its product-rule derivative.
            double c12 = (freq * distance) + currentVelocity;
            double sum = (c12 * t) + distance;
            position = Math.pow(2.718281828459045d, (-freq) * t) * sum;
            double decayed = Math.pow(2.718281828459045d, (-naturalFreq) * t) * sum;
            double negFreq = -naturalFreq;
            velocity = (Math.pow(2.718281828459045d, negFreq * t) * c12) + (decayed * negFreq);
        } else {
            // Underdamped form: e^(-ratio*freq*t)*(distance*cos(wd*t) + c2*sin(wd*t)), with c2
            // chosen so that the initial velocity matches.
            double invDamped = 1.0d / this.dampedFreq;
            double freq = this.naturalFreq;
            double coeff22 = ((ratio * freq * distance) + currentVelocity) * invDamped;
            double decay = Math.pow(2.718281828459045d, (-ratio) * freq * t);
            double cosTerm = Math.cos(this.dampedFreq * t) * distance;
            position = ((Math.sin(this.dampedFreq * t) * coeff22) + cosTerm) * decay;
            double freq2 = this.naturalFreq;
            double ratio2 = this.dampingRatio;
            double decay2 = Math.pow(2.718281828459045d, (-ratio2) * freq2 * t);
            double damped = this.dampedFreq;
            double sinTerm = Math.sin(damped * t) * ((-damped) * distance);
            double damped2 = this.dampedFreq;
            velocity = (((Math.cos(damped2 * t) * (coeff22 * damped2)) + sinTerm) * decay2) + ((-freq2) * position * ratio2);
        }
        // Results are narrowed to float. Because output is reused, callers must copy it before the
        // next sample.
        this.output.position = (float) (position + finalPosition);
        this.output.velocity = (float) velocity;
        return this.output;
    }
}
