/*
 * Loads a single Retrofit response and keeps its body in result2. A successful HTTP response whose
 * body is a success or carries one of the listed status flags is stored through storeResult and
 * announced to data listeners; other bodies, HTTP errors and transport failures go to
 * onStateChanged instead. A body may also post a ForceUpdateEvent on the EventBus before that
 * check.
 */
package app.presenter;


import app.error.ApiException2;
import app.error.AppException;
import app.error.NetworkException;
import app.event.ForceUpdateEvent;

import unnamed.ApiResponse7;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public abstract class SingleDataSource<E extends ApiResponse7> extends BaseDataSource implements Callback<E> {

    protected E result2;

    public void onCleared() {

    }

    @Override
    public void onResponse(Call<E> call, Response<E> response) {
        if (call.isCanceled()) {
            return;
        }
        if (response.isSuccessful()) {
            ApiResponse7 data = response.body();
            // check force update
            if (data.isForceUpdate()) {
                EventBus.getDefault().post(new ForceUpdateEvent());
            }
            // A stored body need not be a success, so callers reading getResult2 must check its
            // flags; hasData is true from here on.
            if (data.isSuccess() || data.isLogout() || data.isExerciseNotMap()
                    || data.isVoucherFail() || data.isRequireProAccount() || data.isSelveBexNotExits()) {
                // these responses are stored even when they are not a success
                storeResult(call, response);
                notifyDataChanged();
            } else {
                onStateChanged(new ApiException2(null, data.getCode(), data.getMessage()));
            }
        } else {
            onStateChanged(new AppException("Response is not successful, it was " + response.raw().toString()));
        }
    }

    @Override
    public boolean hasData() {
        return result2 != null;
    }

    @Override
    public void onFailure(Call<E> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        t.printStackTrace();
        // Connection, timeout and unknown-host failures map to NetworkException; other throwables
        // to AppException.
        if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
            onStateChanged(new NetworkException(t));
        } else {
            onStateChanged(new AppException(t));
        }
    }

    public E getResult2() {
        return result2;
    }

    /**
     * Overridable hook; this default keeps only the body.
     */
    protected void storeResult(Call<E> call, Response<E> response) {
        this.result2 = response.body();
    }
}
