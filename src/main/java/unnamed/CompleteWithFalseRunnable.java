package unnamed;

public final class CompleteWithFalseRunnable implements TaskRunnable9 {
    public final int kind;

    public final MainThreadLiveData target;

    public CompleteWithFalseRunnable(int kind, MainThreadLiveData target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Both branches dispatch FALSE when a target is set, so kind does not change the outcome.
        // A null target makes the run a no-op.
        switch (kind) {
            case 2 -> {
                MainThreadLiveData liveData = target;
                if (liveData != null) {
                    liveData.dispatchValue(Boolean.FALSE);
                }
            }
            default -> {
                MainThreadLiveData liveData = target;
                if (liveData != null) {
                    liveData.dispatchValue(Boolean.FALSE);
                }
            }
        }
    }
}
