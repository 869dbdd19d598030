/*
 * Runs one of three delayed jobs for the measurement library, chosen by kind, on the target
 * object. Kind 0 updates a buffer node and metrics with the current elapsed time. Kind 1 logs a
 * message and starts an upload. Any other kind sends a trigger notification broadcast to the next
 * queued package.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzd;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzoc;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzpg;

public final class DelayedUploadTask extends ScheduledTask {
   public final Object target;
   public final int kind;

   public DelayedUploadTask(Object target, TaskHost host, int kind) {
      super(host);
      this.kind = kind;
       this.target = target;
   }

   @Override
   public final void execute() {
      switch (kind) {
         case 0:
            BufferNode bufferNode = (BufferNode) target;
            zzoc owner = (zzoc) bufferNode.service;
            owner.r0();
            zzic context = (zzic) owner.b;
            // Both the node update and the metrics call read the clock separately, so their times
            // can differ slightly.
            bufferNode.update(context.k.elapsedRealtime(), false, false);
            zzd metrics = context.n;
            zzic.f(metrics);
            metrics.u0(context.k.elapsedRealtime());
            break;
         case 1:
            zzok ok = (zzok) target;
            ok.w0();
            zzgu logger = ((zzic) ok.b).f;
            zzic.k(logger);
            logger.q.a("Starting upload from DelayedRunnable");
            ok.e.q();
            break;
         default:
            zzpg pg = (zzpg) target;
            pg.h().r0();
            // pollFirst takes the next queued package, or null when the queue is empty, in which
            // case no broadcast is sent.
            String packageName = (String) pg.q.pollFirst();
            if (packageName != null) {
               pg.I = pg.n().elapsedRealtime();
               pg.e().q.b(packageName, "Sending trigger URI notification to app");
               Intent intent = new Intent();
               intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
               // Setting the package limits the broadcast to that one app.
               intent.setPackage(packageName);
               Context appContext = pg.l.a;
               // Below API 34 the broadcast is sent plainly; from 34 on it is sent with options
               // that enable sharing the sender's identity.
               if (Build.VERSION.SDK_INT < 34) {
                  appContext.sendBroadcast(intent);
               } else {
                  Bundle options = ApiCompat.enableShareIdentity(BroadcastOptions.makeBasic()).toBundle();
                  ApiCompat.sendBroadcastWithOptions(appContext, intent, options);
               }
            }
            // Runs whether or not a package was dequeued.
            pg.H();
      }


   }
}
