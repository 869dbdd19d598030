/*
 * Forwards both outcomes of a task to the remote config manager: a failure goes to its static a
 * with the exception, and a success goes to b with the result cast to Boolean, so a non-Boolean
 * result throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener
{
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception exception)
    {
        RemoteConfigManager.a(manager, exception);
    }

    @Override
    public void onSuccess(Object result)
    {
        RemoteConfigManager.b(manager, (Boolean) result);
    }
}
