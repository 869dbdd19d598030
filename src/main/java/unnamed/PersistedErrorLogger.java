package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.ProcessUtils;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzpp;

import java.io.IOException;
import java.util.Map;

public final class PersistedErrorLogger implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PersistedErrorLogger(zzgu monitor, int i, String str, Object obj, Object obj2, Object obj3) {
        this.kind = 0;
        this.code = i;
        this.message = str;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.target = monitor;
    }

    public PersistedErrorLogger(String str, NetworkCallback callback, int i, IOException iOException, byte[] bArr, Map map) {
        this.kind = 1;
        Preconditions.checkNotNull(callback);
        this.arg1 = callback;
        this.code = i;
        this.arg2 = iOException;
        this.arg3 = bArr;
        this.message = str;
        this.target = map;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                zzgu monitor = (zzgu) this.target;
                MeasurementPrefs prefs = ((zzic) monitor.b).e;
                zzic.g(prefs);
                if (prefs.initialized) {
                    if (monitor.f == '\u0000') {
                        zzal config = ((zzic) monitor.b).d;
                        if (config.h == null) {
                            synchronized (config) {
                                if (config.h == null) {
                                    zzic service = (zzic) config.b;
                                    ApplicationInfo applicationInfo = service.a.getApplicationInfo();
                                    String myProcessName = ProcessUtils.getMyProcessName();
                                    if (applicationInfo != null) {
                                        String str = applicationInfo.processName;
                                        config.h = str != null && str.equals(myProcessName);
                                    }
                                    if (config.h == null) {
                                        config.h = Boolean.TRUE;
                                        zzgu serviceMonitor = service.f;
                                        zzic.k(serviceMonitor);
                                        serviceMonitor.i.a("My process not in the list of running processes");
                                    }
                                }
                            }
                        }
                        if (config.h.booleanValue()) {
                            monitor.f = 'C';
                        } else {
                            monitor.f = 'c';
                        }
                    }
                    if (monitor.g < 0) {
                        ((zzic) monitor.b).d.x0();
                        monitor.g = 161000;
                    }
                    int i = this.code;
                    char charAt = "01VDIWEA?".charAt(i);
                    char c = monitor.f;
                    long j = monitor.g;
                    String str2 = this.message;
                    Object obj = this.arg1;
                    Object obj2 = this.arg2;
                    Object obj3 = this.arg3;
                    String formatted = zzgu.C0(true, str2, obj, obj2, obj3);
                    StringBuilder sb = new StringBuilder(formatted.length() + StringUtils.addLengths(String.valueOf(charAt).length() + 1, String.valueOf(c).length(), String.valueOf(j).length(), 1));
                    sb.append("2");
                    sb.append(charAt);
                    sb.append(c);
                    sb.append(j);
                    sb.append(":");
                    sb.append(formatted);
                    String sb2 = sb.toString();
                    if (sb2.length() > 1024) {
                        sb2 = sb2.substring(0, 1024);
                    }
                    zzhf errorSampler = prefs.errorSampler;
                    if (errorSampler != null) {
                        String str3 = errorSampler.c;
                        MeasurementPrefs samplerPrefs = errorSampler.e;
                        samplerPrefs.checkThread();
                        if (errorSampler.e.getPreferences().getLong(errorSampler.a, 0) == 0) {
                            errorSampler.a();
                        }
                        String str4 = sb2 == null ? "" : sb2;
                        SharedPreferences preferences = samplerPrefs.getPreferences();
                        String str5 = errorSampler.b;
                        long j2 = preferences.getLong(str5, 0);
                        if (j2 <= 0) {
                            SharedPreferences.Editor edit = samplerPrefs.getPreferences().edit();
                            edit.putString(str3, str4);
                            edit.putLong(str5, 1);
                            edit.apply();
                            return;
                        }
                        zzpp utils = ((zzic) samplerPrefs.owner).i;
                        zzic.g(utils);
                        long nextLong = utils.o1().nextLong() & Long.MAX_VALUE;
                        long j3 = j2 + 1;
                        long j4 = Long.MAX_VALUE / j3;
                        SharedPreferences.Editor edit2 = samplerPrefs.getPreferences().edit();
                        if (nextLong < j4) {
                            edit2.putString(str3, str4);
                        }
                        edit2.putLong(str5, j3);
                        edit2.apply();
                        return;
                    }
                    return;
                }
                Log.println(6, monitor.B0(), "Persisted config not initialized. Not logging error/warn");
                return;
            default:
                ((NetworkCallback) this.arg1).onResult(this.message, this.code, (Throwable) this.arg2, (byte[]) this.arg3, (Map) this.target);
                return;
        }
    }
}
