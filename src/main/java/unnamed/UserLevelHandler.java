/*
 * Acts as a Kotlin one-argument function that reacts to a chosen UserLevel when variant is 0. It
 * stores the chosen key in the view model's settings and rebuilds the levels list with only
 * matching entries flagged. It then publishes that list and sets the enabled flag. Other variants
 * return Unit without acting.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.evvotec.englisheveryday.entities.UserLevel;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class UserLevelHandler implements Function1 {
    public final int variant;
    public final SelectLevelFragment owner;

    public UserLevelHandler(SelectLevelFragment selectLevelFragment, int variant) {
        this.variant = variant;
        this.owner = selectLevelFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        SelectLevelFragment selectLevelFragment = this.owner;
        switch (variant) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to UserLevelHandlerCases.
            case 0:
                {
                    UserLevel userLevel = (UserLevel) obj;
                    SettingViewModel settingViewModel = selectLevelFragment.getViewModel();
                    MutableLiveData mainThreadLiveData = settingViewModel.getLevels();
                    SettingEntity settingEntity = settingViewModel.getSettings();
                    String key = userLevel.getKey();
                    // A null key is stored as an empty string, so the settings never hold null
                    // here.
                    settingEntity.setLevel(key == null ? "" : key);
                    Iterable levels = (List) mainThreadLiveData.getValue();
                    // If the levels LiveData has no value yet, only the setting changes, and
                    // neither the list nor the enabled flag is touched.
                    if (levels != null) {
                        // collectionSizeOrDefault gives the real size for a Collection and 10 for
                        // any other Iterable.
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(levels, 10));
                        for (UserLevel userLevel2 : (Iterable<UserLevel>) levels) {
                            // Each entry is rebuilt rather than changed in place, with the flag
                            // true only where the keys match. Areequal treats two nulls as equal.
                            // For keys A, B, C with B chosen, the flags become false, true, false.
                            UserLevel userLevel3 = new UserLevel(userLevel2.getKey(), userLevel2.getName(),
                                    Intrinsics.areEqual(userLevel2.getKey(), userLevel.getKey()));
                            // Icon and color are copied by hand because the constructor takes only
                            // the key, the name and the flag.
                            userLevel3.setIcon(userLevel2.getIcon());
                            userLevel3.setColor(userLevel2.getColor());
                            arrayList.add(userLevel3);
                        }
                        // LiveData.setValue must run on the main thread, and observers receive the
                        // new list instance.
                        mainThreadLiveData.setValue(arrayList);
                        settingViewModel.isEnabled().setValue(Boolean.TRUE);
                    }
                    return unitValue;
                }
            // The default (the list submit to the fragment's LevelAdapter of another version): no construction passes it; moved to
            // UserLevelHandlerCases.
            default:
                return unitValue;
        }
    }
}
