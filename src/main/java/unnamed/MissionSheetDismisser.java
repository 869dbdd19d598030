/*
 * Callback that closes a mission sheet and starts its mission through the sheet's parent fragment.
 * The two switch branches run the same steps, so caseIndex does not change the outcome. When the
 * parent fragment is an EventListener5, the sheet is dismissed and MissionLauncher.startMission
 * receives the parent, the mission and the source label "mission_sheet". Otherwise nothing
 * happens. Each call returns Unit.INSTANCE.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MissionSheetDismisser implements Function0 {

    public final int caseIndex;
    public final MissionSheet sheet;
    public final MissionItem mission;

    public MissionSheetDismisser(MissionSheet missionSheet, MissionItem missionItem,
            int i) {
        this.caseIndex = i;
        this.sheet = missionSheet;
        this.mission = missionItem;
    }

    @Override
    public final Object invoke() {
        Unit unitValue;
        EventListener5 target;
        switch (this.caseIndex) {
            case 0:
                unitValue = Unit.INSTANCE;
                Fragment parentFragment = this.sheet.getParentFragment();
                // instanceof is false for null, so a sheet with no parent fragment leaves target
                // null and does nothing.
                if (parentFragment instanceof EventListener5) {
                    target = (EventListener5) parentFragment;
                } else {
                    target = null;
                }
                if (target != null) {
                    // dismissAllowingStateLoss avoids the exception a plain dismiss throws once
                    // the host has saved its state.
                    this.sheet.dismissAllowingStateLoss();
                    MissionLauncher.startMission(target, this.mission, "mission_sheet");
                    break;
                }
                break;
            default:
                unitValue = Unit.INSTANCE;
                Fragment parentFragment2 = this.sheet.getParentFragment();
                if (parentFragment2 instanceof EventListener5) {
                    target = (EventListener5) parentFragment2;
                } else {
                    target = null;
                }
                if (target != null) {
                    this.sheet.dismissAllowingStateLoss();
                    MissionLauncher.startMission(target, this.mission, "mission_sheet");
                    break;
                }
                break;
        }
        return unitValue;
    }
}
