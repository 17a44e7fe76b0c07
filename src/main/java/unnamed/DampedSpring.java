/*
 * Computes where a damped spring heading toward target stands after a time step. It picks the
 * overdamped, critically damped or underdamped closed-form solution by dampingRatio. The three
 * mutable fields are read afresh on each solve call, and callers split the returned long into
 * float position and velocity.
 */
package unnamed;

public final class DampedSpring {
    public float target;
    public double naturalFrequency;
    public float dampingRatio;

    /**
     * Advances the spring by {@code timeDelta} milliseconds and returns the new
     * position (high 32 bits) and velocity (low 32 bits) packed as float bits.
     */
    public final long solve(float displacement, float nodeVelocity, long timeDelta) {
        float delta = displacement - this.target;
        // Milliseconds become seconds, so omega and decay act per second; a timeDelta of 16 gives
        // 0.016.
        double seconds = timeDelta / 1000.0d;
        float ratio = this.dampingRatio;
        double ratioValue = ratio;
        double ratioSquared = ratioValue * ratioValue;
        double omega = this.naturalFrequency;
        double decay = (-ratio) * omega;
        double position;
        double velocity;
        // Each branch works on the offset from target, and at zero elapsed time it returns the
        // input displacement and velocity unchanged. Ratios below 1, including zero, take the
        // underdamped branch.
        if (ratio > 1.0f) {
            // Overdamped: sum of two decaying exponentials.
            double root = omega * Math.sqrt(ratioSquared - 1.0d);
            double rootPlus = decay + root;
            double rootMinus = decay - root;
            // The coefficients are solved so that, at time zero, the two terms sum to delta and
            // their rates sum to nodeVelocity.
            double coeffPlus = ((rootMinus * delta) - nodeVelocity) / (rootMinus - rootPlus);
            double coeffMinus = delta - coeffPlus;
            position = (Math.exp(rootMinus * seconds) * coeffMinus) + (Math.exp(rootPlus * seconds) * coeffPlus);
            velocity = (Math.exp(rootMinus * seconds) * (coeffMinus * rootMinus)) + (Math.exp(rootPlus * seconds) * (coeffPlus * rootPlus));
        } else if (ratio == 1.0f) {
            // Critically damped.
            double linearCoeff = (omega * delta) + nodeVelocity;
            double negOmega = -omega;
            double linearTerm = (linearCoeff * seconds) + delta;
            position = Math.exp(negOmega * seconds) * linearTerm;
            velocity = (Math.exp(negOmega * seconds) * linearTerm * (-omega)) + (Math.exp(negOmega * seconds) * linearCoeff);
        } else {
            // Underdamped: decaying oscillation.
            double dampedFrequency = omega * Math.sqrt(1.0d - ratioSquared);
            double sinCoeff = (1.0d / dampedFrequency) * (nodeVelocity + ((-decay) * delta));
            double angle = dampedFrequency * seconds;
            position = Math.exp(seconds * decay) * ((Math.cos(angle) * delta) + (Math.sin(angle) * sinCoeff));
            velocity = ((Math.cos(angle) * (dampedFrequency * sinCoeff)) + (Math.sin(angle) * ((-dampedFrequency) * delta))) * Math.exp(seconds * decay) + (decay * position);
        }
        // The mask keeps a negative velocity's sign-extended bits out of the high half, and target
        // is added back to turn the offset into a position.
        return (Float.floatToRawIntBits((float) velocity) & 4294967295L) | ((long) Float.floatToRawIntBits((float) (position + this.target)) << 32);
    }
}
