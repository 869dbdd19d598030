/*
 * Reads device signals by invoking a given method through reflection and copying its results into
 * a builder, in one of two modes fixed by the constructor. Mode 0 passes the stored Context and
 * expects four integers followed by two nullable booleans. Mode 1 passes the value returned by the
 * stored provider's Z() and expects two strings. Every write to the builder happens while holding
 * the builder's lock.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzayj;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzazv;
import com.google.android.gms.internal.ads.zzgfx;
import com.google.android.gms.internal.ads.zzgko;
import com.google.android.gms.internal.ads.zzglw;
import com.google.android.gms.internal.ads.zzgsw;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AdSignalCollector extends zzglw {
   /**
    * Set to 0 by the Context constructor and 1 by the provider constructor; a treats any value
    * other than 0 as the provider branch.
    */
   public final int mode;
   /**
    * Holds the Context in mode 0 or the provider in mode 1, and is cast back to that type in a.
    */
   public final Object source;

   public AdSignalCollector(zzayj builder, zzgko options, Context context, zzgsw counters) {
      super("cvLOBQjS+NNcDN0BMHTMw2kgSh7D0xH8xQUNcjoEhafXaafm0kxkj1eABekgW7gS", "//iHdvX+jWtTSFmMTH29fLyV4n+m0b019C+AOebz3cw=", builder, options, counters.a(115));
      this.mode = 0;
      this.source = context;
   }

   public AdSignalCollector(zzayj builder, zzgko options, zzgfx provider, zzgsw counters) {
      super("ArAxZLR2ClYTRfrFtS5JWp8P4plPN4/dY7owCYt/AAsuWgW1cXT8x9EzMBASywXs", "3DBHKWVTYL/MWwYC53wcKZpqFt/vGpwyZfirM9Xf3v8=", builder, options, counters.a(116));
      this.mode = 1;
      this.source = provider;
   }

   @Override
   public final void a(Method method, zzayj builder) throws IllegalAccessException, InvocationTargetException {
      Object[] results;
      switch(this.mode) {
      case 0:
         // For a static method, reflection ignores the receiver argument, which here is an empty
         // string; the result is cast to an Object array.
         results = (Object[])method.invoke("", (Context)this.source);
         // getClass throws NullPointerException if the invoked method returned null, before the
         // builder lock is taken.
         results.getClass();
         synchronized(builder) {
            // Each element is unboxed as an Integer and widened to long, so a null or non-Integer
            // element throws here.
            long value = (long)(Integer)results[0];
            builder.m();
            ((zzazk)builder.b).j0(value);
            value = (long)(Integer)results[1];
            builder.m();
            ((zzazk)builder.b).S0(value);
            value = (long)(Integer)results[2];
            builder.m();
            ((zzazk)builder.b).T0(value);
            value = (long)(Integer)results[3];
            builder.m();
            ((zzazk)builder.b).z0(value);
            Boolean flag = (Boolean)results[4];
            // A null element is recorded as ENUM_FAILURE rather than false, so a missing value
            // stays distinct from a negative one.
            if (flag == null) {
               zzazv state = zzazv.ENUM_FAILURE;
               builder.m();
               ((zzazk)builder.b).X(state);
            } else {
               zzazv state = flag ? zzazv.ENUM_TRUE : zzazv.ENUM_FALSE;
               builder.m();
               ((zzazk)builder.b).X(state);
            }

            Boolean secondFlag = (Boolean)results[5];
            if (secondFlag == null) {
               // The sixth element uses the same three-way mapping but is written through
               // builder.r instead of a setter on builder.b.
               builder.r(zzazv.ENUM_FAILURE);
            } else {
               builder.r(secondFlag ? zzazv.ENUM_TRUE : zzazv.ENUM_FALSE);
            }
         }
         break;
      default:
         // Mode 1, and any mode value other than 0, passes the provider's Z() result as the only
         // argument.
         results = (Object[])method.invoke("", ((zzgfx)this.source).Z());
         results.getClass();
         synchronized(builder) {
            // Elements are cast to String, and null elements reach the setters unchanged.
            String text = (String)results[0];
            builder.m();
            ((zzazk)builder.b).Q0(text);
            text = (String)results[1];
            builder.m();
            ((zzazk)builder.b).x0(text);
         }
         break;
      }

   }
}
