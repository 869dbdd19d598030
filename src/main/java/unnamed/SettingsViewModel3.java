/*
 * WidgetTextHelper subclass holding a SettingRepository that must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import repository.SettingRepository;

public final class SettingsViewModel3 extends WidgetTextHelper {

    public final SettingRepository settingRepository;


    public SettingsViewModel3(SettingRepository settingRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingRepository, "settingRepository");
        // Assigned only after the null check, so a constructed instance holds a non-null
        // repository.
        this.settingRepository = settingRepository;
    }
}
