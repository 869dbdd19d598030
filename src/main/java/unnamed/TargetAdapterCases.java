package unnamed;

/** Kind 21 and the default branch of {@link TargetAdapter}'s kind constructor: no construction in the build or the group passes
 * them (QuizState passes 22; kind 19 comes only from a left-out input-connection copy), and they name classes that no file of
 * the tree declares. Kept as they stood; left out of the build. */
final class TargetAdapterCases {
    // from TargetAdapter, public TargetAdapter(int kind)
    public TargetAdapterCases(int kind) {
        switch (kind) {
            /**
             * Kind 21 holds a BoundedBuffer of 10. Any other kind holds a default StepConfig.
             */
            case 21:
                target = new BoundedBuffer(10);
                return;
            default:
                target = new StepConfig(false, 5, 1.0F, 1);
                return;
        }
    }
}
