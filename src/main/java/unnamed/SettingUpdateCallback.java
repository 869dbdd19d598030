package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The settings save's result handler (SettingActivityTask, the done button on the last setup page): variant 0
 * takes the server's answer, variant 1 the error. Either one raises the view model's isError flag, which
 * SettingUserActivityNew observes to end the setup (guideline marked shown, host opened): a failed save does not
 * hold the user on the setup screen, as the onboarding chat's save does not.
 */
public final class SettingUpdateCallback implements Consumer<Object> {
    public final SettingViewModel viewModel;
    public final int variant;

    public SettingUpdateCallback(SettingViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public void accept(Object result) {
        viewModel.isError().setValue(Boolean.TRUE);
    }
}
