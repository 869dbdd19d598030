package unnamed;

import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;

/** The podcast view's status listener on JcPlayerService: when a track ends, the view goes back to its paused state. */
public final class PlayerStatusListener {
    public final JcPlayerView view;

    public PlayerStatusListener(JcPlayerView view) {
        this.view = view;
    }

    public void onCompleted() {
        JcPlayerController controller = view.mediaController;
        if (controller != null) {
            controller.pause();
        }
        view.showPlayButton();
    }
}
