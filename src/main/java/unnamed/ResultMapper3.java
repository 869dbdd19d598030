/*
 * Implements zzgvq's apply with behaviour chosen by kind, and keeps one shared instance for each
 * kind from 0 to 9. Kinds 0 to 5 only cast their input, which fails with ClassCastException for
 * another type, and return a fixed value. The other kinds read text or fields out of the input.
 * CONTENT_MAPPER applies ENTRY_MAPPER to each element it extracts, so those two instances work
 * together.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzago;
import com.google.android.gms.internal.ads.zzbg;
import com.google.android.gms.internal.ads.zzgvq;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.ads.zzhab;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzx;
import com.google.android.gms.internal.ads.zzxr;
import com.google.android.gms.internal.ads.zzzx;

public final class ResultMapper3 implements zzgvq {
    public static final ResultMapper3 RESPONSE_FAILURE_MAPPER = new ResultMapper3(0);
    public static final ResultMapper3 NOOP_RESULT_MAPPER = new ResultMapper3(1);
    public static final ResultMapper3 NULL_BOOLEAN_MAPPER = new ResultMapper3(2);
    public static final ResultMapper3 NULL_THROWABLE_MAPPER = new ResultMapper3(3);
    public static final ResultMapper3 IGNORED_THROWABLE_MAPPER = new ResultMapper3(4);
    public static final ResultMapper3 STATUS_MAPPER = new ResultMapper3(5);
    public static final ResultMapper3 TITLE_MAPPER = new ResultMapper3(6);
    public static final ResultMapper3 PROJECTION_MAPPER = new ResultMapper3(7);
    public static final ResultMapper3 CONTENT_MAPPER = new ResultMapper3(8);
    public static final ResultMapper3 ENTRY_MAPPER = new ResultMapper3(9);
    public final int kind;

    public ResultMapper3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ProgramResponse programResponse = (ProgramResponse) obj;
                return ProgramUpdateResult.RESULT_FAILURE_INVALID_RESPONSE;
            case 1:
                ProgramNoop programNoop = (ProgramNoop) obj;
                return ProgramUpdateResult.RESULT_NOOP_NO_NEW_PROGRAM;
            case 2:
                Boolean bool = (Boolean) obj;
                return null;
            case 3:
                Throwable th = (Throwable) obj;
                return null;
            case 4:
                Throwable ignored = (Throwable) obj;
                return null;
            case 5:
                SilentRuntimeException silentRuntimeException = (SilentRuntimeException) obj;
                // Every status input gets the same code, ResultCodes.create(5).
                return ResultCodes.create(5);
            case 6:
                zzx entry = (zzx) obj;
                int unusedR = zzv.R;
                String str = entry.a;
                String str2 = entry.b;
                // Passes both fields to Helpers.appendThree with ": " and a builder sized for str,
                // the two separator characters and str2. String.valueOf counts a null field as the
                // 4 characters of "null".
                return Helpers.appendThree(str, ": ", new StringBuilder(String.valueOf(str).length() + 2 + String.valueOf(str2).length()), str2);
            case 7:
                zzago value = (zzago) obj;
                value.getClass();
                // Calling getClass on the input fails with NullPointerException for null. The
                // result is the runtime class's simple name, so a subclass reports its own name.
                return value.getClass().getSimpleName();
            case 8:
                // Each element of the input's zzn().b goes through ENTRY_MAPPER and becomes that
                // element's c field, and the mapped sequence is handed to zzgzb.z.
                return zzgzb.z(zzhab.b(((zzxr) obj).zzn().b, ENTRY_MAPPER));
            default:
                zzbg item = (zzbg) obj;
                zzzx instance = zzzx.d;
                return item.c;
        }
    }
}
