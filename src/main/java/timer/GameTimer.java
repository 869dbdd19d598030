package timer;

import android.os.SystemClock;

/** The turn timer the game presenters drive: it measures the current turn's time; hide and show record whether it is shown. */
public class GameTimer {
    private long startedAt;
    private long elapsed;
    private boolean running;
    public boolean visible = true;

    public void start() {
        elapsed = 0;
        startedAt = SystemClock.elapsedRealtime();
        running = true;
    }

    public void pause() {
        if (running) {
            elapsed += SystemClock.elapsedRealtime() - startedAt;
            running = false;
        }
    }

    public void resume() {
        if (!running) {
            startedAt = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    public void stop() {
        pause();
    }

    public void finish() {
        pause();
    }

    public void reset() {
        running = false;
        elapsed = 0;
    }

    public void hide() {
        visible = false;
    }

    public void show() {
        visible = true;
    }
}
