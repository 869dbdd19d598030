package unnamed;

import android.os.RemoteException;
import android.view.View;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzbsx;
import kotlin.jvm.internal.Intrinsics;

/** Methods that the shrinker merged into {@link DelegatingAdapter} from the Mobile Ads SDK's interfaces (obfuscated zztk, and its mediation initialization callback) and from copies of AndroidX internals (the support-SQLite driver and ViewPager2's accessibility page command, which reach private members), under interface names no file of the tree declares; the class no longer implements them. */
final class DelegatingAdapterSdkCases {
    private DelegatingAdapterSdkCases() {
    }

    static Object zzb(DelegatingAdapter self) {
        return new SourceWrapper(((SourceHolder) self.delegate).source);
    }

    static boolean supportsConnectionPool(DelegatingAdapter self) {
        return true;
    }

    /**
     * A null configured name means an in-memory database, and then only ":memory:" is accepted.
     * Any mismatch throws before a database is opened.
     */
    static DatabaseConnection open(DelegatingAdapter self, String str) {
        Intrinsics.checkNotNull(str, "fileName");
        SupportSQLiteOpenHelper supportSQLiteOpenHelper = (SupportSQLiteOpenHelper) self.delegate;
        String databaseName = supportSQLiteOpenHelper.getDatabaseName();
        if (databaseName == null) {
            if (!str.equals(":memory:")) {
                throw new IllegalArgumentException(HashUtils.concat("This driver is configured to open an in-memory database but a file-based named '", str, "' was requested.").toString());
            }
        } else {
            // Names that differ only in their directory part still refer to the same database.
            if (!databaseName.equals(str)
                    && !StringExt.substringAfterLast('/', databaseName, databaseName).equals(StringExt.substringAfterLast('/', str, str))) {
                throw new IllegalArgumentException(("This driver is configured to open a database named '" + supportSQLiteOpenHelper.getDatabaseName() + "' but '" + str + "' was requested.").toString());
            }
        }
        // Every successful call returns a connection over the writable database, whatever name was
        // requested.
        return new SupportDatabaseConnection(supportSQLiteOpenHelper.getWritableDatabase());
    }

    static void onInitializationFailed(DelegatingAdapter self, String str) {
        // The RemoteException is logged and swallowed, so the caller never sees it.
        try {
            ((zzbsx) self.delegate).zzf(str);
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    static void onInitializationFailed(DelegatingAdapter self, AdError adError) {
        // The error is passed on as its toString text.
        try {
            ((zzbsx) self.delegate).zzf(adError.toString());
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    static void onInitializationSucceeded(DelegatingAdapter self) {
        try {
            ((zzbsx) self.delegate).zze();
        } catch (RemoteException e) {
            zzo.zzg("", e);
        }
    }

    static boolean perform(DelegatingAdapter self, View view) {
        ViewPager2 pager = (ViewPager2) view;
        ClientBuilder2 provider = (ClientBuilder2) self.delegate;
        // At item 0 this passes -1 to d. Nothing happens unless r is set, and the action reports
        // handled either way.
        int i = pager.getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) provider.pager;
        if (viewPager2.r) {
            viewPager2.d(i, true);
        }
        return true;
    }
}
