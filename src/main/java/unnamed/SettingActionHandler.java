package unnamed;

import android.content.Intent;
import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.setting.SettingUserActivityNew;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One handler for two callbacks chosen by mode. Mode 0 reacts to true by restarting into
 * HostActivity. Any other mode enables or disables the switch view with the value.
 */
public final class SettingActionHandler implements Function1 {
    public final int mode;
    public final SettingUserActivityNew activity;

    public SettingActionHandler(SettingUserActivityNew settingUserActivityNew, int i) {
        this.mode = i;
        this.activity = settingUserActivityNew;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        SettingUserActivityNew settingUserActivityNew = this.activity;
        Boolean bool = (Boolean) obj;
        switch (i) {
            case 0:
                int i2 = SettingUserActivityNew.DEFAULT_INDEX;
                // Only true acts. The guideline is marked shown before the screen is left.
                if (bool.booleanValue()) {
                    AppPreferences.getInstance().markGuidelineShown();
                    AnimationType animationType = AnimationType.NONE;
                    FinishMode finishMode = FinishMode.FINISH_AFFINITY;
                    LaunchMode launchMode = LaunchMode.NORMAL;
                    // Starts HostActivity with a fade extra, overrides the transition, then
                    // finishes this screen using FINISH_AFFINITY.
                    Intent intent = new Intent(settingUserActivityNew, HostActivity.class);
                    intent.putExtra("__activity_transition__", "fade");
                    launchMode.applyTo(intent);
                    settingUserActivityNew.startActivity(intent);
                    ActivityNavigator.overrideTransition(settingUserActivityNew, animationType);
                    ActivityNavigator.finish(settingUserActivityNew, finishMode);
                }
                break;
            default:
                int i3 = SettingUserActivityNew.DEFAULT_INDEX;
                View switchView = ((SettingBinding) settingUserActivityNew.getBinding()).switchView;
                Intrinsics.checkNotNull(bool);
                switchView.setEnabled(bool.booleanValue());
                break;
        }
        return unitValue;
    }
}
