/*
 * zzb casts its argument to zzcly and passes it the stored tag and payload, calling O when kind is
 * 0 and L for any other kind. The constructor stores the same fields for every kind.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbqs;
import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzdwi;
import com.google.android.gms.internal.ads.zzhed;

import java.util.Objects;

public final class ProxyConsumer implements zzhed {
   public final int kind;
   public final String tag;
   public final zzbqs payload;

   public ProxyConsumer(zzdwi source, String tag, zzbqs payload, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.tag = tag;
            this.payload = payload;
            // Only when kind is 1, a null source makes the constructor throw NullPointerException;
            // source is checked but never stored.
            Objects.requireNonNull(source);
            break;
         default:
            this.tag = tag;
            this.payload = payload;
      }

   }

   @Override
   public final void zza(Throwable throwable) {
      int kindResolved = this.kind;
   }

   @Override
   public final void zzb(Object target) {
      switch (kind) {
         case 0:
            ((zzcly) target).O(tag, payload);
            return;
         default:
            ((zzcly) target).L(tag, payload);
      }
   }

   private final void logThrowable(Throwable throwable) {
   }

   private final void recordThrowable(Throwable throwable) {
   }
}
