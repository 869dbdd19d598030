/*
 * Takes the player handed over once the YouTube player is ready and stores it on the activity
 * chosen by kind. Kind 1 sets ActivityPlayVideo.playerHandle and kind 2 sets
 * ActivityVideoMutilChoiceGame.player. Any other nonzero kind sets
 * ActivityVideoTypeWordGame.player, and kind 0 keeps nothing.
 */
package unnamed;

import com.evvotec.englisheveryday.activities.XActivity;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

public final class ActivityCallbackBinder implements YouTubePlayerCallback {
	public final int kind;
	public final XActivity activity;

	public ActivityCallbackBinder(XActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onYouTubePlayer(YouTubePlayer callback) {
		// Each cast must match the kind given at construction, because an activity of another
		// class throws ClassCastException here.
		switch (kind) {
			case 0:
				// the review player keeps no callback
				break;
			case 1:
				((ActivityPlayVideo) activity).playerHandle = callback;
				break;
			case 2:
				((ActivityVideoMutilChoiceGame) activity).player = callback;
				break;
			default:
				((ActivityVideoTypeWordGame) activity).player = callback;
		}
	}
}
