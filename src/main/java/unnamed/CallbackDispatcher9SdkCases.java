package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzadu;
import com.google.android.gms.internal.ads.zzaer;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbub;
import com.google.android.gms.internal.ads.zzbus;
import com.google.android.gms.internal.ads.zzbux;
import com.google.android.gms.internal.ads.zzbuy;
import com.google.android.gms.internal.ads.zzbuz;
import com.google.android.gms.internal.ads.zzcha;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzaib;
import java.util.ArrayList;

/** Methods of the Mobile Ads, Firebase Auth and media SDK interfaces (obfuscated: zzaga, zzadj, zzcnw, zzchc, zzche) that the shrinker merged into {@link CallbackDispatcher9}; those SDKs are not served, so the class no longer implements them. */
final class CallbackDispatcher9SdkCases {
    private CallbackDispatcher9SdkCases() {
    }

    static void zza(CallbackDispatcher9 self) {
        // Type 27 treats target as a LoadTimer. Every other type treats it as zzbus.
        switch (self.type) {
            case 27:
                LoadTimer loadTimer = (LoadTimer) self.target;
                long currentTimeMillis = zzt.zzk().currentTimeMillis();
                long j = loadTimer.startTime;
                ArrayList arrayList = (ArrayList) loadTimer.latencies;
                // This call's elapsed time is appended, but the log always reports the first
                // recorded latency.
                arrayList.add(Long.valueOf(currentTimeMillis - j));
                String valueOf = String.valueOf(arrayList.get(0));
                com.google.android.gms.ads.internal.util.zze.zza("LoadNewJavascriptEngine(onEngLoaded) latency is " + valueOf + " ms.");
                // The delay for the follow-up task is a configured Integer, used as milliseconds
                // by postDelayed.
                zzs.zza.postDelayed(new EngineLoadTask((zzbuy) loadTimer.engine, (zzbux) loadTimer.adapter, (zzbub) loadTimer.config, arrayList, j, 1), ((Integer) zzba.zzc().a(zzbjr.d)).intValue());
                return;
            default:
                ((zzbus) self.target).d.e();
                return;
        }
    }

    static void zza_5(CallbackDispatcher9 self, Object obj) {
        ((zzcha) self.target).zzc((zzbuz) obj);
    }

    static void zza(CallbackDispatcher9 self, String str) {
        Status fromMessage = StatusHelper.fromMessage(str);
        ((zzaeu) self.target).a(fromMessage);
    }

    static void A(CallbackDispatcher9 self, zzafi zzafiVar) {
        zzaib zzaibVar = (zzaib) zzafiVar;
        ((zzaeu) self.target).f(zzaibVar);
    }

    static void q(CallbackDispatcher9 self, float f) {
        zzadu zzaduVar = (zzadu) self.target;
        zzaer zzaerVar = zzaduVar.E0.c;
        // zzaer is updated and b(false) called only when the value changes. t0 runs either way.
        if (zzaerVar.f != f) {
            zzaerVar.f = f;
            zzaerVar.b(false);
        }
        zzaduVar.t0(zzaduVar.N);
    }
}
