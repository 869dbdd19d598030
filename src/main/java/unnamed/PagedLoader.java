package unnamed;

import app.error.AppException;
import app.error.ApiException2;
import app.error.NetworkException;
import app.event.ForceUpdateEvent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages through an API 20 items at a time and is its calls' callback: requestPage sends one page,
 * the answer's items are added through loadFrom. currentPage starts at 0 and goes up by one before
 * each next-page request.
 */
public abstract class PagedLoader extends PagedListLoader implements Callback {
    public final ApiService api;
    public int currentPage = 0;

    public PagedLoader(ApiService api, boolean prefetchEnabled) {
        super(prefetchEnabled);
        this.api = api;
    }

    /** Sends the request for one page; this object is the call's callback. */
    public abstract void requestPage(int page, int pageSize);

    @Override
    public void loadNextPage() {
        // The first automatic load asks for page 1, while loadFirstPage asks for page 0.
        currentPage++;
        requestPage(currentPage, 20);
    }

    @Override
    public void loadFirstPage() {
        currentPage = 0;
        requestPage(currentPage, 20);
    }

    /** Asks again for the page that failed. */
    @Override
    public void onClear() {
        requestPage(currentPage, 20);
    }

    /** A page of fewer than 20 items is the last one. */
    @Override
    public boolean computeHasMore(List itemList) {
        return itemList != null && itemList.size() >= 20;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (call.isCanceled()) {
            return;
        }
        if (response.isSuccessful()) {
            ApiResponse7 data = (ApiResponse7) response.body();
            if (data.isForceUpdate()) {
                EventBus.getDefault().post(new ForceUpdateEvent());
            }
            // A missing vocab pack is passed on as data, so extractItems must accept that body.
            if (data.isSuccess() || data.isSelveBexNotExits()) {
                loadFrom(data);
            } else {
                onStateChanged(new ApiException2(data.getCode(), data.getMessage()));
            }
        } else {
            onStateChanged(new AppException("Response is not successful, it was " + response.raw(), false));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
            onStateChanged(new NetworkException());
        } else {
            onStateChanged(new AppException(t.getMessage(), t));
        }
    }
}
