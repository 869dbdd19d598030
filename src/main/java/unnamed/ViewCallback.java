package unnamed;

import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;

/**
 * Supplies the video id of a video screen to its subtitle state views (ViewStateHolder logs it with
 * subtitle errors): kind 1 the watch screen, 2 the multiple-choice game, 3 the typing game.
 */
public final class ViewCallback implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public ViewCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return ((ActivityPlayVideo) target).videoId;
            case 2:
                return ((ActivityVideoMutilChoiceGame) target).videoId;
            default:
                return ((ActivityVideoTypeWordGame) target).videoId;
        }
    }
}
