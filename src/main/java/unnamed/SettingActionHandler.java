/*
 * Kotlin Boolean callback for the settings screen; its mode, fixed at construction, picks one of
 * two reactions. Mode 0 acts only on true: it records that the guideline was shown, starts
 * HostActivity with a fade transition extra and ActivityFlag.NORMAL, then applies no enter
 * animation and the FINISH_AFFINITY exit to the settings activity. Any other mode copies the value
 * onto the done button's enabled state. Both paths return Unit, and a null argument throws in
 * either.
 */
package unnamed;

import app.navigation.ActivityFlag;
import android.content.Intent;
import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SettingActionHandler implements Function1 {
    public final int mode;
    public final SettingUserActivityNew activity;

    public SettingActionHandler(SettingUserActivityNew settingUserActivityNew, int mode) {
        this.mode = mode;
        this.activity = settingUserActivityNew;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        SettingUserActivityNew settingUserActivityNew = this.activity;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                int i2 = SettingUserActivityNew.DEFAULT_STATE;
                if (bool.booleanValue()) {
                    AppPreferences.getInstance().markGuidelineShown();
                    TransitionEnter animationType = TransitionEnter.NONE;
                    TransitionExit finishMode = TransitionExit.FINISH_AFFINITY;
                    ActivityFlag launchMode = ActivityFlag.NORMAL;
                    Intent intent = new Intent(settingUserActivityNew, HostActivity.class);
                    intent.putExtra("__activity_transition__", "fade");
                    launchMode.applyTo(intent);
                    settingUserActivityNew.startActivity(intent);
                    // The transitions are applied only after startActivity, and to the settings
                    // activity itself.
                    ScreenTransitions.applyEnter(settingUserActivityNew, animationType);
                    ScreenTransitions.applyExit(settingUserActivityNew, finishMode);
                }
                break;
            default:
                int i3 = SettingUserActivityNew.DEFAULT_STATE;
                View switchView = settingUserActivityNew.getBinding().btnDone;
                Intrinsics.checkNotNull(bool);
                switchView.setEnabled(bool.booleanValue());
                break;
        }
        return unitValue;
    }
}
