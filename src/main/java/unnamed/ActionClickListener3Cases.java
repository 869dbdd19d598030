/*
 * Handles a tap on a recording row by toggling playback. Tapping a row other than the selected one
 * plays that row's recording file through the fragment's shared MediaPlayer and selects the row.
 * Tapping the selected row again stops playback and clears the selection. The adapter's selected
 * position is the only state that tells the two cases apart, and every tap ends by redrawing all
 * rows.
 */
package unnamed;

import app.resources2.ToastUtils;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Subtitle;
import com.evvotec.englisheveryday.entities.exercise.RecordShadowing;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;

/** The default action of {@link ActionClickListener3} (a recording row of ShadowingPracticeFragment, the second copy of the
 * recording screen): its constructions pass actions 0 and 1 only. Kept as it stood; left out of the build. */
final class ActionClickListener3Cases {
    // from ActionClickListener3.onClick(View view)
    public void onClick(View view) {
        switch (action) {
        default:
            RecordShadowing recordShadowing = (RecordShadowing) this.item;
            LevelChipAdapter levelChipAdapter = (LevelChipAdapter) this.target;
            TaskDispatcher3 taskDispatcher3 = (TaskDispatcher3) levelChipAdapter.getItems();

            // Example: with row 2 selected, a tap on row 5 plays row 5's file and selects 5; a
            // second tap on row 5 takes the else branch, stops it and sets the selection to -1.
            if (levelChipAdapter.getSelectedPosition() != position) {
                String path = recordShadowing.getPath();
                ShadowingPracticeFragment target2 = (ShadowingPracticeFragment) taskDispatcher3.target;

                try {
                    if (target2.mediaPlayer != null) {
                        if (target2.mediaPlayer.isPlaying()) {
                            target2.mediaPlayer.stop();
                        }
                        // reset returns the player to its idle state, which setDataSource
                        // requires; prepare runs synchronously, so start can follow at once.
                        target2.mediaPlayer.reset();
                        target2.mediaPlayer.setOnCompletionListener(target2);
                        target2.mediaPlayer.setDataSource(path);
                        target2.mediaPlayer.prepare();
                        target2.mediaPlayer.start();
                    }
                } catch (Exception e) {
                    // Any exception from the player steps shows the no-record message, and the
                    // selection below still moves to this row.
                    Context context = target2.getContext();
                    ToastUtils.make(context, context.getString(R.string.msg_no_record), 0).show();
                }
                levelChipAdapter.setSelectedPosition(position);
            } else {
                String path1 = recordShadowing.getPath();
                ShadowingPracticeFragment target3 = (ShadowingPracticeFragment) taskDispatcher3.target;

                if (target3.mediaPlayer != null && target3.mediaPlayer.isPlaying()) {
                    target3.mediaPlayer.stop();
                }
                levelChipAdapter.setSelectedPosition(-1);
                view.setTag("");
            }

            levelChipAdapter.notifyDataSetChanged();
            break;
    }
    }
}
