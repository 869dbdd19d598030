/*
 * Reacts to zzbfq events for a zzdqz owner. When an event's j flag is set and the owner's w is
 * present, it records this listener's key as TRUE in the owner's H map, then calls owner.r with
 * values taken from w. The AdsFlag zzbjr.C2, read through zzba.zzc(), decides whether this work
 * runs under a lock.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbfq;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzdqz;
import com.google.android.gms.internal.ads.zzdtb;

public final class AdStateListener implements zzbfr {

   public final String key;
   public final zzdqz owner;

   public AdStateListener(zzdqz listProducer, String key) {
      this.key = key;
      this.owner = listProducer;
   }

   @Override
   public final void M(zzbfq event) {
      AdsFlag flag = zzbjr.C2;
      if((Boolean) zzba.zzc().a(flag)) {
         // The lock is this listener, so it orders calls on this one instance only, not calls from
         // other listeners that share the owner.
         synchronized(this) {
            if(event.j) {
               zzdqz owner = this.owner;
               if(owner.w != null) {
                  owner.H.put(this.key, Boolean.TRUE);
                  zzdtb container = owner.w;
                  // w is read again after the put, and r is skipped if w has become null; the key
                  // stays recorded either way.
                  if(container == null) {
                     return;
                  }
                  owner.r(container.A1(), owner.w.zzh(), owner.w.zzi(), true);
               }
            }
            return;
         }
      }
      if(event.j) {
         zzdqz owner = this.owner;
         if(owner.w != null) {
            owner.H.put(this.key, Boolean.TRUE);
            zzdtb container = owner.w;
            if(container != null) {
               owner.r(container.A1(), container.zzh(), container.zzi(), true);
            }
         }
      }
   }
}
