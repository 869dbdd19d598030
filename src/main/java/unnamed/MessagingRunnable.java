/*
 * Background task on a FirebaseMessaging instance. Mode 0 runs a guarded call to g; any other mode
 * syncs the proxy_retention setting with the messaging service and then calls e when f is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.cloudmessaging.zzv;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import app.streak.SuccessListener;

public final class MessagingRunnable implements Runnable {
    public final int mode;
    public final FirebaseMessaging messaging;

    public MessagingRunnable(FirebaseMessaging messaging, int mode) {
        this.mode = mode;
        this.messaging = messaging;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                FirebaseMessaging messaging = this.messaging;
                // g(0L) runs only when both checks pass and field i is false; the i check and the
                // call happen together under the instance lock.
                if (messaging.e.j() && messaging.h(messaging.d())) {
                    synchronized (messaging) {
                        if (!messaging.i) messaging.g(0L);
                    }
                }
                return;
            }
            default: {
                FirebaseMessaging messaging = this.messaging;
                Context context = messaging.b;
                ViewModel.initialize(context);
                HeaderBinding header = messaging.c;
                boolean enabled = messaging.f();
                // Only on Android Q and later: a request goes out when no proxy_retention value is
                // stored or the stored value differs from the current f() result.
                if (PlatformVersion.isAtLeastQ()) {
                    SharedPreferences preferences = MessagingPreferences.getPreferences(context);
                    if (!preferences.contains("proxy_retention")
                            || preferences.getBoolean("proxy_retention", false) != enabled) {
                        Rpc rpc = (Rpc) header.rpc;
                        Task task;
                        // A service version below 241100000 gets an already failed task carrying
                        // SERVICE_NOT_AVAILABLE instead of a request.
                        if (rpc.c.a() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", enabled);
                            zzv client = zzv.a(rpc.b);
                            int requestId;
                            // Request ids come from a counter on the shared client, incremented
                            // under its lock so concurrent senders get distinct ids.
                            synchronized (client) { requestId = client.d++; }
                            task = client.b(new CloudRequest(requestId, 4, bundle));
                        } else {
                            task = Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        // RetentionListener receives the context and the value that was sent.
                        task.addOnSuccessListener(new SuccessListener(1), new RetentionListener(context, enabled));
                    }
                }

                // f() is read again here rather than reusing enabled.
                if (messaging.f()) messaging.e();
                return;
            }
        }
    }
}
