package unnamed;

import android.widget.CompoundButton;
import kotlin.jvm.functions.Function1;

import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoMutilChoiceGame;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;

/**
 * The bilingual switch of the video screens: kinds 0 (watch), 1 (multiple choice) and 2 (typing) are the
 * screen's own listener until its translation controller binds the switch, kind 4 is the controller's. Each
 * hands the new state to the screen's VideoTranslationController.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                ((ActivityPlayVideo) target).subtitleController.onBilingualToggled(isChecked);
                return;
            case 1:
                ((ActivityVideoMutilChoiceGame) target).subtitleMarker.onBilingualToggled(isChecked);
                return;
            case 2:
                ((ActivityVideoTypeWordGame) target).subtitleStyler.onBilingualToggled(isChecked);
                return;
            case 3:
                // The tutor's more menu: the auto-translate switch.
                Function1 translateSwitch = ((TutorMoreMenu) target).translateSwitch;
                if (translateSwitch != null) {
                    translateSwitch.invoke(isChecked);
                }
                return;
            case 4:
                ((VideoTranslationController) target).onBilingualToggled(isChecked);
                return;
        }
    }
}
