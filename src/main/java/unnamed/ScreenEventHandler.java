/*
 * When destroyed, releases itself from the holder returned by bus.getAudioNewsPacks(); bus must be
 * set before onDestroy runs.
 */
package unnamed;

import app.presenter.SingleDataSource;

public final class ScreenEventHandler extends SingleDataSource {

    public ApiService bus;

    @Override
    public final void onDestroy() {

        ApiService busInstance = this.bus;

        ViewModelProviderHelper storeOwner = busInstance.getAudioNewsPacks();

        storeOwner.release(this);
    }
}
