package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import util.Checks;

import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evvotec.englisheveryday.App;
import api.response.BaseResponse;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Observable;

/**
 * Runs one of many unrelated actions, chosen by switching_field. The runnable field holds that
 * action's target and is cast per case, so a code paired with the wrong target type fails with
 * ClassCastException only when run() executes.
 */
public final class DispatchRunnable6 implements Runnable {
    /**
     * Selects the case in run(). Any code without its own case falls to the default branch.
     */
    public final int switching_field;
    public final Object runnable;

    public DispatchRunnable6(Object runnable, int switching_field) {
        this.switching_field = switching_field;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
        // Kinds 12, 13, 20, 27: no caller builds them; no construction in the build or the group passes them; moved to DispatchRunnable6Cases.
        // Kinds 17, 18: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable6Cases.
            // Kinds 0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 15, 16, 21, 22, 23, 24, 25, 26, 28: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable6Cases.
            // Kind 14 (a delayed-task rescheduler step): its only construction is TaskRunnable8's kind 22 body, which in turn
            // is built only here; nothing starts the pair. Moved to DispatchRunnable6Cases.
            // Kind 4: built only by ShadowingPracticeFragment (the second copy of the recording screen), which nothing builds;
            // moved to DispatchRunnable6Cases.
            case 19: {
                SavingWordActivity savingWordActivity = (SavingWordActivity) this.runnable;
                savingWordActivity.saveWithCheck();
                break;
            }
            case 9: {
                ReaderAudioController audioController = (ReaderAudioController) this.runnable;
                audioController.updateProgress();
                ExoPlayer player = audioController.player;
                // 500 ms is used while the player is absent or the duration or width is unknown.
                long l = 500L;
                if (player != null) {
                    long audioTotalTimeMs = player.getDuration();
                    int width = audioController.binding.seekAudio.getWidth();
                    if (audioTotalTimeMs > 0L && width > 0) {
                        float playbackSpeed = player.getPlaybackParameters().speed;
                        // Non-positive speeds fall back to normal speed
                        float speed = playbackSpeed > 0.0F ? playbackSpeed : 1.0F;
                        l = kotlin.ranges.RangesKt.coerceIn((long) (audioTotalTimeMs / width / speed), 16L, 500L);
                    }
                }
                audioController.handler.postDelayed(this, l);
                break;
            }
            // The default branch (StaggeredGridLayoutManager's gap check, a library internal) moved to DispatchRunnable6Cases:
            // every kind the tree builds (4, 9, 19) has its own case.
        }
    }
}
