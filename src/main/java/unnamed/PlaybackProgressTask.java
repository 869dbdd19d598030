/*
 * A Runnable bound to one player activity, whose type chooses between a one-shot check and a
 * self-repeating poll. The poll computes the played percentage, passes it with duration and
 * position to three fields of the activity, and logs a hang once the percentage passes 105.
 */
package unnamed;

/**
 * PlaybackProgressTask - отвечает за проверку процесса воспроизведения видео для проигрывания команд из VAST
 */
public final class PlaybackProgressTask implements Runnable {

    public final int type;

    public final io.bidmachine.iab.vast.activity.f activity;

    public PlaybackProgressTask(io.bidmachine.iab.vast.activity.f activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Разные стратегии запуска
        switch (type) {
            case 0 -> {
                io.bidmachine.iab.vast.activity.f vastActivity = activity;

                // Type 0 runs once: it calls q only when C returns true and never reschedules
                // itself.
                if (vastActivity.C()) {
                    vastActivity.q();
                }
            }
            default -> {
                io.bidmachine.iab.vast.activity.f vastActivity = activity;

                String str = vastActivity.a;
                try {
                    if (vastActivity.C() && vastActivity.n.isPlaying()) {
                        int duration = vastActivity.n.getDuration();
                        int currentPosition = vastActivity.n.getCurrentPosition();
                        if (currentPosition > 0) {
                            // Position is scaled before dividing to keep a fractional percent:
                            // 5000 of 10000 gives 50.0, and a zero duration yields infinity, which
                            // takes the hang branch.
                            float percentPlayed = (currentPosition * 100.0f) / duration;

                            vastActivity.R.a(percentPlayed, duration, currentPosition);
                            vastActivity.S.a(percentPlayed, duration, currentPosition);
                            vastActivity.W.d(percentPlayed, duration, currentPosition);

                            // Above 105 percent the position has run past the duration, so a hang
                            // is logged before the static w is called with the activity.
                            if (percentPlayed > 105.0f) {
                                VastLogger.logInfo(str, "Playback tracking: video hang detected");
                                io.bidmachine.iab.vast.activity.f.w(vastActivity);
                            }
                        }

                    }
                } catch (Exception e) {
                    VastLogger.logInfo(str, "Playback tracking exception: %s", e.getMessage());
                }
                // Placed after the try, so the poll is reposted every 16 ms even after an
                // exception or while playback is stopped.
                vastActivity.postDelayed(this, 16L);
            }
        }
    }
}
