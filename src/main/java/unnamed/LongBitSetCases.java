package unnamed;

/** Kind 4 of {@link LongBitSet} (a guard that runs a stream callback only while its runner still holds the value in bits):
 * no construction in the tree passes it (Java or Kotlin: the built forms are the key, key/default/kind and byte-array ones),
 * and its body names classes no file of the tree declares (FlowInvoker, the obfuscated runner and logger). Kept as it
 * stood; left out of the build. */
final class LongBitSetCases {
    // from LongBitSet: the kind-4 constructor
    public LongBitSetCases(long value, ReceiverDispatcher dispatcher) {
        kind = 4;
        this.bits = value;
        this.nextOrKey = new FlowInvoker();
    }

    // from LongBitSet
    public void runIfOpen(Runnable runnable) {
        var runner = (w4) this.nextOrKey;
        runner.f.e();
        // The runnable runs only while runner.i still equals the value held in bits; on a mismatch
        // it is logged and dropped.
        if (runner.i != this.bits) {
            FileUtils.l(1, runner.getClass().getSimpleName(), "stream callback skipped by CloseGuardedRunner.");
        } else {
            runnable.run();
        }
    }
}
