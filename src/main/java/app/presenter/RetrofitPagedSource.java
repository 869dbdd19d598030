/*
 * Pages a list through Retrofit with a fixed page size of 20 and a page counter. loadNextPage,
 * reloadFirstPage and reloadCurrentPage each set the counter and call the subclass's requestPage;
 * results delivered to this Callback either go to onDataReceived or are reported through
 * onStateChanged. checkHasMore treats a full page as a sign that another may follow.
 */
package app.presenter;


import app.error.ApiException2;
import app.error.AppException;
import app.error.NetworkException;
import app.event.ForceUpdateEvent;
import app.network.ApiService;

import unnamed.ApiResponse7;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public abstract class RetrofitPagedSource<E, R extends ApiResponse7> extends PagedDataSource<E> implements Callback<R> {
    protected ApiService api;
    private int currentPage = 0;

    public RetrofitPagedSource(ApiService api) {
        this(api, true);
    }

    public RetrofitPagedSource(ApiService api, boolean autoLoad) {
        super(autoLoad);
        this.api = api;
    }

    @Override
    protected void loadNextPage() {
        // Increments first, so from the initial 0 the first next-page load asks for page 1; page 0
        // is fetched only by reloadFirstPage.
        currentPage++;
        requestPage(currentPage, 20);
    }

    @Override
    protected void reloadFirstPage() {
        currentPage = 0;
        requestPage(currentPage, 20);
    }

    @Override
    protected void reloadCurrentPage() {
        requestPage(currentPage, 20);
    }

    /**
     * Make request for page
     *
     * @param page     the requested page index
     * @param pageSize items per page
     */
    abstract protected void requestPage(int page, int pageSize);

    @Override
    public void onResponse(Call<R> call, Response<R> response) {
        // Cancelled calls are dropped with no state or data notification.
        if (call.isCanceled()) {
            return;
        }
        if (response.isSuccessful()) {
            ApiResponse7 data = response.body();
            // check force update
            if (data.isForceUpdate()) {
                EventBus.getDefault().post(new ForceUpdateEvent());
            }
            // Only a success or the isSelveBexNotExits flag counts as data; any other body is
            // reported as ApiException2 with its code and message.
            if (data.isSuccess() || data.isSelveBexNotExits()) {
                onDataReceived(response.body());
            } else {
                onStateChanged(new ApiException2(null, data.getCode(), data.getMessage()));
            }
        } else {
            onStateChanged(new AppException("Response is not successful, it was " + response.raw().toString()));
        }
    }

    @Override
    public void onFailure(Call<R> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        t.printStackTrace();
        // Connection, timeout and unknown-host failures become NetworkException; everything else
        // is a plain AppException.
        if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
            onStateChanged(new NetworkException(t));
        } else {
            onStateChanged(new AppException(t));
        }
    }

    @Override
    protected boolean checkHasMore(List<E> items) {
        // Example: 20 returned items means more may exist; 19, an empty list or null ends paging.
        return items != null && items.size() >= 20;
    }
}
