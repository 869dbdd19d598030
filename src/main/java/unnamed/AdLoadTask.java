/*
 * Starts a translation and picks between two loaders, or builds a request for the base class,
 * depending on mode. In mode 0, prepare cancels any pending calls and starts a translation of
 * adUnitId, using the fallback loader while App.startupTimeMs is recent and the primary loader
 * otherwise. Any other mode defers prepare to the base class and builds its data source through
 * createRequest. The loaders, their pending Call objects and adUnitId are public state that
 * callers fill before prepare runs. onDestroy cancels pending calls and removes listeners.
 */
package unnamed;

import app.presenter.BaseDataSource;
import app.presenter.SingleDataSource;
import android.content.Context;

import com.evvotec.englisheveryday.App;

import retrofit2.Call;

public final class AdLoadTask extends BaseControllerBinding {

    /**
     * 0 selects the translation path; any other value selects the base-class path with a request
     * built by createRequest.
     */
    public final int mode;


    public SingleDataSource primaryLoader;
    public Object primaryTask;
    public SingleDataSource fallbackLoader;
    public Object fallbackTask;

    public String adUnitId;

    public AdLoadTask(Context context, TutorHistoryView tv, int mode) {
        super(context, tv);
        this.mode = mode;
    }

    @Override
    public void prepare() {
        switch (mode) {
            case 0: {
                String adUnitId2 = adUnitId;

                // Both earlier calls are cancelled before either loader starts, so only the newest
                // request can deliver a result.
                if (primaryTask != null) ((Call) primaryTask).cancel();
                if (fallbackTask != null) ((Call) fallbackTask).cancel();

                // Within 30 minutes of the stored time the fallback loader is used
                if (App.startupTimeMs != 0 && System.currentTimeMillis() - App.startupTimeMs < 30 * 60 * 1000) {
                    fallbackTask = ((UserApi) fallbackLoader).translateParagraph(adUnitId2, false);
                } else {
                    // Clearing the time makes every later prepare use the primary loader until the
                    // time is set again; e.g. a time set 45 minutes earlier gives 2,700,000 ms,
                    // not under 1,800,000, so it lands here.
                    App.startupTimeMs = 0;
                    primaryTask = ((GoogleTranslator) primaryLoader).translate(adUnitId2, false);
                }
                break;
            }

            default:
                super.prepare();
        }
    }

    @Override
    public final BaseDataSource createController() {
        switch (mode) {
            case 0: return (GoogleTranslator) primaryLoader;
            default: return createRequest();
        }
    }

    @Override
    public final void onDestroy() {
        switch (mode) {
            case 0:
                super.onDestroy();
                if (primaryTask != null) ((Call) primaryTask).cancel();
                if (fallbackTask != null) ((Call) fallbackTask).cancel();
                if (primaryLoader != null) ((GoogleTranslator) primaryLoader).clearListeners();
                if (fallbackLoader != null) ((UserApi) fallbackLoader).clearListeners();
                break;
            default:
                super.onDestroy();
                if (primaryLoader != null) ((ApiRequestHelper) primaryLoader).clearListeners();
        }
    }

    /**
     * Each call replaces fallbackLoader with a new instance and attaches fresh listeners; in this
     * mode primaryTask is read as a String.
     */
    public ViewHolderRef createRequest() {
        fallbackLoader = new ViewHolderRef(ApiClients.getApi(), adUnitId, AppUtils8.getAndroidId(context), (String) primaryTask);

        ((ViewHolderRef) fallbackLoader).addDataListener(new ShortDictBinder(this, 20));
        ((ViewHolderRef) fallbackLoader).addStateListener(new UiActionRunner(this, 24));

        return ((ViewHolderRef) fallbackLoader);
    }
}
