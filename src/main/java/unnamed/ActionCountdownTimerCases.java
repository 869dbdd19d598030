package unnamed;

/** Kinds 1 and 4 of {@link ActionCountdownTimer}: no live construction calls their constructors (the reading game fragment
 * runs its own CountDownTimer; kind 4 is built only by an ActionTask4 kind that nothing builds), and they name members and
 * classes no file declares. Kept as they stood; left out of the build. */
final class ActionCountdownTimerCases {
    // from ActionCountdownTimer, constructors
    public ActionCountdownTimer(ReadingGameFragment fragment, long millis) {
        super(millis, 1000L);
        this.kind = 1;
        this.target = fragment;
        this.remaining = fragment.countdownSeconds;
    }

    public ActionCountdownTimer(SoloCountdownHost host, long millis) {
        super(millis, 1000L);
        this.kind = 4;
        this.target = host;
        this.remaining = host.startValue;
    }

    // from ActionCountdownTimer, public final void onFinish()
    public final void onFinish() {
        switch (this.kind) {
            case 1:
                ((ReadingGameFragment) this.target).onCountdownFinished(false);
                break;
        }
    }

    // from ActionCountdownTimer, public final void onTick(long)
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 1:
                ReadingGameFragment fragment = (ReadingGameFragment) this.target;
                if (!fragment.timerExpired) {
                    ((CardItemViewHolder) fragment.getBinding()).titleView.setText(fragment.getString(R.string.msg_btn_accept_invite, Integer.valueOf(this.remaining)));
                    this.remaining--;
                }
                break;
            default:
                PlayGameSoloFragment pgsf = (PlayGameSoloFragment) ((SoloCountdownHost) this.target).fragment;
                int remaining = this.remaining;
                pgsf.countdownText.setText("" + remaining);
                this.remaining--;
                break;
        }
    }
}
