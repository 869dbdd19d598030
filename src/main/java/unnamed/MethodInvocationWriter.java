/*
 * Fills three values on a builder's zzazk: first fixed defaults, then the three items returned by
 * reflectively invoking the given method.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzayj;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzgko;
import com.google.android.gms.internal.ads.zzglw;
import com.google.android.gms.internal.ads.zzgsu;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvocationWriter extends zzglw {
    public MethodInvocationWriter(String typeName, String creationString, zzayj calendarBuilder, zzgko fields, zzgsu unknownFieldSchema) {
        super(typeName, creationString, calendarBuilder, fields, unknownFieldSchema);
    }

    @Override
    public final void a(Method method, zzayj builder) throws IllegalAccessException, InvocationTargetException {
        // Defaults are written before the call, so if invoke throws, the three values are still
        // set.
        synchronized(builder) {
            builder.m();
            ((zzazk) builder.b).P0("E");
            builder.m();
            ((zzazk) builder.b).S(0L);
            builder.m();
            ((zzazk) builder.b).s0("D");
        }

        // The receiver is ignored for a static method and null counts as no arguments, so the
        // method must be static, take none, and return an Object[] of String, Long, String.
        Object[] values = (Object[])method.invoke("", null);
        synchronized(builder) {
            String field1 = (String)values[0];
            builder.m();
            ((zzazk) builder.b).P0(field1);
            long field2 = ((Long)values[1]).longValue();
            builder.m();
            ((zzazk) builder.b).S(field2);
            String field4 = (String)values[2];
            builder.m();
            ((zzazk) builder.b).s0(field4);
        }
    }
}
