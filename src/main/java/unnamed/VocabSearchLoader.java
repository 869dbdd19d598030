package unnamed;

import app.presenter.BaseDataSource;
import android.content.Context;
import app.ui.list.RefreshPresenter;
import app.ui.list.RefreshView;
import retrofit2.Call;

public final class VocabSearchLoader extends RefreshPresenter<SyncRequest> {
    /**
     * Each call builds a new SyncRequest from the current endpoint, query parameter and device
     * Android id. Changing those fields later does not alter a request already built.
     */
    @Override
    protected SyncRequest createModel() {
        ApiService apiService = ApiClients.getApi();
        String endpoint = this.endpoint;
        String androidId = AppUtils8.getAndroidId(this.context);
        String queryParam = this.queryParam;
        SyncRequest request = new SyncRequest();
        request.apiService = apiService;
        request.endpoint = endpoint;
        request.deviceToken = androidId;
        request.highlightStandard = queryParam;
        return request;
    }

    public VocabSearchLoader(Context context, RefreshView<SyncRequest> view) {
        super(context, view);
    }

    public ApiRequestHelper pollTask;
    public GoogleTranslator requestTask;
    public UserApi retryTask;
    public ApiRequestHelper syncTask;
    public Call timeoutCall;
    public Call searchCall;
    public Call pendingCall;
    public Call bookmarkCall;
    public String endpoint;
    public String queryParam;
    public String currentQuery;

    /**
     * super.onDestroy runs first. The query is then cleared, each call that exists is cancelled
     * and each task's listeners are cleared. A bookmark save in flight is left to finish, as the
     * user asked for it; it only stops reporting. Any of them may be null if it never started.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.currentQuery = "";
        Call timeoutCall = this.timeoutCall;
        if (timeoutCall != null) {
            timeoutCall.cancel();
        }
        Call searchCall = this.searchCall;
        if (searchCall != null) {
            searchCall.cancel();
        }
        Call pendingCall = this.pendingCall;
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        BaseDataSource requestTask = this.requestTask;
        if (requestTask != null) {
            requestTask.clearListeners();
        }
        BaseDataSource retryTask = this.retryTask;
        if (retryTask != null) {
            retryTask.clearListeners();
        }
        BaseDataSource syncTask = this.syncTask;
        if (syncTask != null) {
            syncTask.clearListeners();
        }
        BaseDataSource pollTask = this.pollTask;
        if (pollTask != null) {
            pollTask.clearListeners();
        }
    }
}
