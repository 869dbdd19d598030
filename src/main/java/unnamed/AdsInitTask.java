/*
 * Runs one of four start-up jobs against the ads client, chosen by the action code given at
 * construction, so one Runnable class can be posted for several jobs. Action 0 passes the client's
 * context to zzfno.a. Action 1 hands context and signals to a shared helper exactly once. Action 2
 * loads a flag proxy class and sends it a new listener in a Parcel. Any other value re-checks a
 * stored value against the client's version and clears it when the check fails.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbff;
import com.google.android.gms.internal.ads.zzbfh;
import com.google.android.gms.internal.ads.zzbkq;
import com.google.android.gms.internal.ads.zzbmm;
import com.google.android.gms.internal.ads.zzbmn;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcrw;
import com.google.android.gms.internal.ads.zzeaw;
import com.google.android.gms.internal.ads.zzfno;

public final class AdsInitTask implements Runnable {
    /**
     * Selects the branch in run; 0, 1 and 2 have their own cases and every other value goes to the
     * default branch.
     */
    public final int action;
    public final zzcrw client;

    public AdsInitTask(zzcrw zzcrwVar, int i) {
        this.action = i;
        this.client = zzcrwVar;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                zzfno.a(this.client.a, true);
                break;
            case 1:
                zzbkq tabsHelper = zzt.zzn();
                zzcrw client = this.client;
                Context context = client.a;
                zzeaw signals = client.n;
                // getAndSet(true) lets only the first run through: that caller sees false and
                // stores context and signals, and every later run sees true and leaves at once.
                if (tabsHelper.b.getAndSet(true)) {
                    break;
                } else {
                    tabsHelper.c = context;
                    tabsHelper.d = signals;
                    // oa2.a is reached only while tabsHelper.f is still null, a context exists and
                    // oa2.b returns a package other than this app's own; a null result or this
                    // app's own package name skips the call.
                    if (tabsHelper.f == null && context != null) {
                        String packageName = oa2.b(context, null, false);
                        if (packageName != null && !packageName.equals(context.getPackageName())) {
                            oa2.a(context, packageName, tabsHelper);
                        }
                    }
                    break;
                }
            case 2:
                zzcrw client2 = this.client;
                zzcbg listener = new zzcbg();
                zzbmm flags = client2.j;
                // A failure to load the proxy class (zzr) or a failed remote call is logged and
                // swallowed, so this branch never throws out of run.
                try {
                    zzbff proxy = (zzbmn) zzs.zza(flags.a,
                            "com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy", jae.d);
                    Parcel parcel = proxy.zzda();
                    zzbfh.e(parcel, listener);
                    // Transaction code 1 is sent with the parcel that carries the listener written
                    // just above.
                    proxy.zzdc(1, parcel);
                } catch (zzr e10) {
                    zzo.zzi("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:".concat(String.valueOf(e10.getMessage())));
                } catch (RemoteException e11) {
                    zzo.zzi("Error calling setFlagsAccessedBeforeInitializedListener: ".concat(String.valueOf(e11.getMessage())));
                }
                break;
            default:
                // The stored value is re-checked only while the zzJ flag is on; if zze rejects it
                // for the client's version, the flag is turned off and the value set to empty, so
                // later runs skip the check.
                if (zzt.zzh().g().zzJ()) {
                    String value = zzt.zzh().g().zzL();
                    zzcrw client3 = this.client;
                    Context context2 = client3.a;
                    VersionInfoParcel versionInfoParcel = client3.b;
                    if (!zzt.zzo().zze(context2, value, versionInfoParcel.afmaVersion)) {
                        zzt.zzh().g().zzK(false);
                        zzt.zzh().g().zzM("");
                        break;
                    }
                }
                break;
        }
    }
}
