/*
 * Handles a click on a subtitle paragraph row by calling back into the activity held in target,
 * with action choosing the activity type: 0 for the video player screen, 1 for the multiple-choice
 * video game. Each branch pauses the player if it is playing and stores the resume flag and index
 * on the activity. It then logs a "translate_paragraph" event and passes a paragraph number to the
 * activity's subtitle controller.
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

public final class ActionClickListener3 implements View.OnClickListener
{
	/**
	 * Selects the branch in onClick and fixes how target and item are cast; a value other than 0
	 * or 1 makes the click do nothing.
	 */
	public final int action;
	public final Object target;
	public final Parcelable item;
	public final int position;

	public ActionClickListener3(Object target, int position, Parcelable s, int action)
	{
		this.action = action;
		this.target = target;
		this.position = position;
		this.item = s;
	}

	/**
	 * Shorthand for action 0, the video player screen.
	 */
	public ActionClickListener3(ActivityPlayVideo target, Subtitle item, int position)
	{
	    this.action = 0;
		this.target = target;
		this.item = item;
		this.position = position;
	}

@Override
public void onClick(View view) {
    switch (action) {
        case 0:
            // The casts throw ClassCastException if target or item do not match the types action 0
            // expects.
            ActivityPlayVideo target = (ActivityPlayVideo) this.target;
            Subtitle s = (Subtitle) this.item;
            // Returns before touching the player once the activity is going away.
            if (target.isFinishingOrDestroyed()) return;
            if (target.isPlayerReady()) {
                // Pauses only while playing, and records in autoPlayPending whether it did.
                target.autoPlayPending = target.isPlaying();
                if (target.autoPlayPending) {
                    target.playerHandle.pause();
                    // Remembers which subtitle was current when the pause happened.
                    target.lastPlayedIndex = target.currentSubIndex;
                }
            }
            ViewFactory.logEvent("translate_paragraph");
            // The paragraph number is the subtitle's own order when set, else the 1-based row
            // position; for example, row 0 with no order becomes paragraph 1.
            target.subtitleController.onParagraphClicked(s.getOrder() != null ? s.getOrder() : position + 1);
            break;
        case 1:
            ActivityVideoMutilChoiceGame target1 = (ActivityVideoMutilChoiceGame) this.target;
            Subtitle s1 = (Subtitle) this.item;
            if (target1.isActivityGone()) return;
            // Unanswered rows ignore the click: no log, no translation, no pause. Unlike action 0,
            // the paragraph is opened before the pause, and pausing needs only a non-null player.
            if (((Subtitle) target1.subtitleItems.get(position)).isAnswered()) {
                ViewFactory.logEvent("translate_paragraph");
                target1.subtitleMarker.onParagraphClicked(s1.getOrder() != null ? s1.getOrder() : position + 1);
                if (target1.player != null) {
                    target1.autoResume = target1.isPlaying();
                    if (target1.autoResume) {
                        target1.player.pause();
                        target1.resumeIndex = target1.currentIndex;
                    }
                }
            }
            break;
        // The default (a recording row of ShadowingPracticeFragment's list): no construction passes an action above 1;
        // moved to ActionClickListener3Cases.
    }
}
}
