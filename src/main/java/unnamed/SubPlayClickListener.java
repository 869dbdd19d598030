/*
 * Handles taps on a subtitle row's play control in one of two video game screens, chosen by kind:
 * 0 casts game to the multiple-choice screen and any other value casts it to the typing screen.
 * Both branches take the same steps on that screen's player, current-row index and subtitle
 * container. A tap is ignored until the player exists and is ready. If the tapped row is current
 * and playing, playback pauses; otherwise the old current row is unmarked, this row becomes
 * current and is marked, and the video plays from the row's start.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;

/**
 * The play button of a subtitle row in the video games (kind 0: multiple choice, 1: typing): a tap on the row that is
 * playing pauses the video; otherwise the row becomes the current one and the video plays from the row's start, as
 * the video screen's own rows do.
 */
public final class SubPlayClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 selects the typing-game branch, so game must be the screen that
     * matches kind or the cast throws.
     */
    public final int kind;
    public final Object game;
    /**
     * Child position of this row in subtitleContainer, and the value stored as the screen's
     * current index.
     */
    public final int index;
    /**
     * Playback position passed to seekTo.
     */
    public final float start;

    public SubPlayClickListener(Object game, int index, float start, int kind) {
        this.kind = kind;
        this.game = game;
        this.index = index;
        this.start = start;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            ActivityVideoMutilChoiceGame multiChoiceGame = (ActivityVideoMutilChoiceGame) this.game;
            if (multiChoiceGame.player == null || !multiChoiceGame.isPlayerReady()) {
                return;
            }
            if (this.index == multiChoiceGame.currentIndex && multiChoiceGame.isPlaying()) {
                multiChoiceGame.player.pause();
                return;
            }
            // -1 means no row is current; the bound check skips unmarking when the index is past
            // the container's children, for example index 3 with only 2 rows.
            if (multiChoiceGame.currentIndex != -1 && multiChoiceGame.currentIndex < multiChoiceGame.subtitleContainer.getChildCount()) {
                ActivityVideoMutilChoiceGame.updateSubtitleRow(multiChoiceGame, (RelativeLayout) multiChoiceGame.subtitleContainer.getChildAt(multiChoiceGame.currentIndex), false);
            }
            multiChoiceGame.currentIndex = this.index;
            ActivityVideoMutilChoiceGame.updateSubtitleRow(multiChoiceGame, (RelativeLayout) multiChoiceGame.subtitleContainer.getChildAt(this.index), true);
            // Seeking before play makes playback start at this row's start rather than at the
            // player's previous position.
            multiChoiceGame.player.seekTo(this.start);
            multiChoiceGame.player.play();
            return;
        }
        ActivityVideoTypeWordGame typeWordGame = (ActivityVideoTypeWordGame) this.game;
        if (typeWordGame.player == null || !typeWordGame.isPlayerReady()) {
            return;
        }
        if (this.index == typeWordGame.currentSubIndex && typeWordGame.isPlayingState()) {
            typeWordGame.player.pause();
            return;
        }
        // Same rule as the multiple-choice branch: -1 or an index beyond the rows skips unmarking.
        if (typeWordGame.currentSubIndex != -1 && typeWordGame.currentSubIndex < typeWordGame.subtitleContainer.getChildCount()) {
            ActivityVideoTypeWordGame.setSubtitleRowPlaying(typeWordGame, (RelativeLayout) typeWordGame.subtitleContainer.getChildAt(typeWordGame.currentSubIndex), false);
        }
        typeWordGame.currentSubIndex = this.index;
        ActivityVideoTypeWordGame.setSubtitleRowPlaying(typeWordGame, (RelativeLayout) typeWordGame.subtitleContainer.getChildAt(this.index), true);
        typeWordGame.player.seekTo(this.start);
        typeWordGame.player.play();
    }
}
