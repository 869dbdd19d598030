package unnamed;

public final class ScreenEventHandler extends ApiRequest3 {

    public ApiService bus;

    @Override
    public final void onDestroy() {

        ApiService busInstance = this.bus;

        // On destroy, releases this handler from the store owner that the bus provides.
        ViewModelProviderHelper storeOwner = busInstance.getAudioNewsPacks();

        storeOwner.release(this);
    }
}
