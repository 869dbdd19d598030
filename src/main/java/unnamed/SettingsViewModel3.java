package unnamed;

public final class SettingsViewModel3 extends WidgetTextHelper {

    public final SettingRepository settingRepository;


    /**
     * The repository is final, so it is fixed for this instance.
     */
    public SettingsViewModel3(SettingRepository settingRepository) {
        super();
        c17.m(settingRepository, "settingRepository");
        this.settingRepository = settingRepository;
    }
}
