package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Task call that sends tag to the remote service. The TaskCompletionSource is completed
 * through ServiceCallback, or with the exception if the remote call fails.
 */
public final class ServiceStringCall extends TaskApiCall {
    public final String tag;
    public final HeartBeatClient callback;

    public ServiceStringCall(HeartBeatClient callback, String tag) {
        super(null, false, 13201);
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        BaseGmsClient gmsClient = (GmsClientImpl) anyClient;
        ServiceCallback serviceCallback = new ServiceCallback(this.callback, taskCompletionSource);
        String tag = this.tag;
        gmsClient.getClass();
        // If the remote call throws RemoteException, this method fails the task with it.
        try {
            ((ServiceApiProxy) (ServiceApi) gmsClient.getService()).callString(serviceCallback, tag);
        } catch (RemoteException e) {
            // a failed remote call fails the task
            taskCompletionSource.trySetException(e);
        }
    }
}
