package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbiw$zzaf;
import com.google.android.gms.internal.ads.zzbiw$zzaf$zza;
import com.google.android.gms.internal.ads.zzbiw$zzar;
import com.google.android.gms.internal.ads.zzbiw$zzm;
import com.google.android.gms.internal.ads.zzbiw$zzm$zza;
import com.google.android.gms.internal.ads.zzbiw$zzq;
import com.google.android.gms.internal.ads.zzbiw$zzt;
import com.google.android.gms.internal.ads.zzfpv;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbiq;
import com.google.android.gms.internal.ads.zzekz;
import com.google.android.gms.internal.ads.zzelf;
import com.google.android.gms.internal.ads.zzigw;
import com.google.android.gms.internal.ads.zzihu;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;
import java.util.ArrayList;

/** Library/SDK code the shrinker merged into {@link CallbackHolder}: Play Core's deep-link service factory lambda (zzg.zza) and the ads SDK's offline-upload database step (zzfpv.zza on zzelf). No app code uses a CallbackHolder as either of those internal interfaces. */
final class CallbackHolderSdkCases {
    /**
     * Hands the stored Context and flag straight to the factory lambda.
     */
    @Override
    public final Object zza_4() {
        return HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) this.target, this.enabled);
    }

    /**
     * With enabled set, this only deletes the OfflineUpload.db file and returns without reading
     * the database passed in.
     */
    @Override
    public final Object zza_6(Object obj) {
        zzelf uploader = (zzelf) this.target;
        boolean clearOnly = this.enabled;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        if (clearOnly) {
            uploader.b.deleteDatabase("OfflineUpload.db");
            return null;
        }
        ArrayList list = new ArrayList();
        Cursor contents = database.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
        // Rows whose blob fails to parse are logged and skipped, so one bad row does not stop the
        // upload.
        while (contents.moveToNext()) {
            byte[] blob = contents.getBlob(contents.getColumnIndexOrThrow("serialized_proto_data"));
            try {
                list.add(zzbiw$zzaf$zza.U(blob));
            } catch (zzihu e) {
                int ignored = com.google.android.gms.ads.internal.util.zze.zza;
                zzo.zzf("Unable to deserialize proto from offline signals database:");
                zzo.zzf(e.getMessage());
            }
        }
        contents.close();
        Context context = uploader.b;
        zzigw signalsBuilder = zzbiw$zzaf.E();
        String packageName = context.getPackageName();
        signalsBuilder.m();
        ((zzbiw$zzaf) signalsBuilder.b).J(packageName);
        String model = Build.MODEL;
        signalsBuilder.m();
        ((zzbiw$zzaf) signalsBuilder.b).K();
        int statistic0 = zzekz.a(database, 0);
        signalsBuilder.m();
        ((zzbiw$zzaf) signalsBuilder.b).G(statistic0);
        signalsBuilder.m();
        ((zzbiw$zzaf) signalsBuilder.b).F(list);
        int statistic1 = zzekz.a(database, 1);
        signalsBuilder.m();
        ((zzbiw$zzaf) signalsBuilder.b).H(statistic1);
        int statistic3 = zzekz.a(database, 3);
        signalsBuilder.m();
        ((zzbiw$zzaf) signalsBuilder.b).M(statistic3);
        long currentTimeMillis = zzt.zzk().currentTimeMillis();
        signalsBuilder.m();
        ((zzbiw$zzaf) signalsBuilder.b).I(currentTimeMillis);
        Cursor lastRequest = zzekz.c(database, 2);
        long lastRequestTime;
        if (lastRequest.getCount() > 0) {
            lastRequest.moveToNext();
            lastRequestTime = lastRequest.getLong(lastRequest.getColumnIndexOrThrow("value"));
        } else {
            lastRequestTime = 0L;
        }
        lastRequest.close();
        signalsBuilder.m();
        ((zzbiw$zzaf) signalsBuilder.b).L(lastRequestTime);
        // Built before the statistics table is updated below, so the snapshot carries the values
        // as they were read.
        zzbiw$zzaf signals = (zzbiw$zzaf) signalsBuilder.p();
        int size = list.size();
        // Keeps the largest timestamp among entries marked ENUM_TRUE. For timestamps 100 (true),
        // 250 (false) and 180 (true), the result is 180.
        long latestSuccess = 0L;
        for (int index = 0; index < size; index++) {
            zzbiw$zzaf$zza entry = (zzbiw$zzaf$zza) list.get(index);
            if (entry.T() == zzbiw$zzq.ENUM_TRUE && entry.S() > latestSuccess) {
                latestSuccess = entry.S();
            }
        }
        // Zero means no successful entry was found, and the stored value is then left as it was.
        if (latestSuccess != 0L) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(latestSuccess));
            database.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
        zzbiq logger = uploader.a;
        // Changes are applied only while logger.c is set. A NullPointerException is logged rather
        // than thrown, so the upload still goes on.
        synchronized (logger) {
            if (logger.c) {
                try {
                    zzigw builder = logger.b;
                    builder.m();
                    ((zzbiw$zzt) builder.b).N(signals);
                } catch (NullPointerException e) {
                    zzt.zzh().d("AdMobClearcutLogger.modify", e);
                }
            }
        }
        VersionInfoParcel versionInfoParcel = uploader.c;
        zzigw versionBuilder = zzbiw$zzar.G();
        int buddyApkVersion = versionInfoParcel.buddyApkVersion;
        versionBuilder.m();
        ((zzbiw$zzar) versionBuilder.b).H(buddyApkVersion);
        int clientJarVersion = versionInfoParcel.clientJarVersion;
        versionBuilder.m();
        ((zzbiw$zzar) versionBuilder.b).I(clientJarVersion);
        // Stored as 0 for a client jar and 2 otherwise.
        int clientType = true != versionInfoParcel.isClientJar ? 2 : 0;
        versionBuilder.m();
        ((zzbiw$zzar) versionBuilder.b).E(clientType);
        zzbiw$zzar version = (zzbiw$zzar) versionBuilder.p();
        synchronized (logger) {
            if (logger.c) {
                try {
                    zzigw builder = logger.b;
                    zzigw configBuilder = (zzbiw$zzm$zza) ((zzbiw$zzt) builder.b).E().w();
                    configBuilder.m();
                    ((zzbiw$zzm) configBuilder.b).G(version);
                    builder.m();
                    ((zzbiw$zzt) builder.b).L((zzbiw$zzm) configBuilder.p());
                } catch (NullPointerException e) {
                    zzt.zzh().d("AdMobClearcutLogger.modify", e);
                }
            }
        }
        logger.c(10004);
        // Runs only after the signals were handed to the logger, so these rows are not read again
        // on the next run.
        database.delete("offline_signal_contents", null, null);
        zzekz.d(database, "failed_requests");
        zzekz.d(database, "total_requests");
        zzekz.d(database, "completed_requests");
        return null;
    }
}
