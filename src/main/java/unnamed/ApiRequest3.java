package unnamed;

import app.event.ForceUpdateEvent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One API request that is its own call's callback: execute() sends it, and the answer is kept in
 * resource and told to the success listeners, or turned into an error state.
 */
public abstract class ApiRequest3 extends LoaderHandle implements Callback {
    public ApiResponse7 resource;

    /** Sends the request; subclasses enqueue their call with this object as the callback. */
    public void execute() {
    }

    /** The name some callers use for execute(). */
    public final void dispatch() {
        execute();
    }

    /** Listeners are dropped, so an answer that still arrives reaches no one. */
    public void cancel() {
        release();
    }

    @Override
    public boolean hasData() {
        return resource != null;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Answers to cancelled calls are dropped with no state or data event.
        if (call.isCanceled()) {
            return;
        }
        if (response.isSuccessful()) {
            ApiResponse7 data = (ApiResponse7) response.body();
            if (data.isForceUpdate()) {
                EventBus.getDefault().post(new ForceUpdateEvent());
            }
            // These answers are kept even when they are not a success.
            if (data.isSuccess() || data.isLogout() || data.isExerciseNotMap()
                    || data.isVoucherFail() || data.isRequireProAccount() || data.isSelveBexNotExits()) {
                resource = data;
                notifyDataChanged();
            } else {
                onStateChanged(new StatusResult(data.getCode(), data.getMessage()));
            }
        } else {
            onStateChanged(new FlaggedBase("Response is not successful, it was " + response.raw(), false));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
            onStateChanged(new ToggleDefault());
        } else {
            onStateChanged(new FlaggedBase(t.getMessage(), t));
        }
    }
}
