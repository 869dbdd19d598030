/*
 * Decides whether in-app purchase logging takes the newer billing-library path. checkAndEnable
 * does nothing unless the enabled flag is set. If the manifest metadata declares a Play Billing
 * library of major version 2 or higher and the IapLoggingLib2 feature is on, it initialises
 * BoundedCache with the application context; otherwise it calls BillingFallback.report. Both
 * methods pass unexpected throwables to CrashShieldHandler, and both are skipped once
 * CrashShieldHandler reports their object as crashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingLibraryChecker {
   public static final BillingLibraryChecker INSTANCE;
   /**
    * Starts false, so checkAndEnable is a no-op until this is set.
    */
   public static final AtomicBoolean enabled;

   static {
      INSTANCE = new BillingLibraryChecker();
      enabled = new AtomicBoolean(false);
   }

   public final boolean isBillingVersionAtLeast2() {
      if (!CrashShieldHandler.isObjectCrashing(this)) {
         try {
            Context context = FacebookSdk.getApplicationContext();
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData would not be filled
            // in.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.packageManager.getApplicationInfo(\n              context.packageName, PackageManager.GET_META_DATA)");
            // When the manifest has no metadata at all, metaData is null and the resulting
            // NullPointerException is caught below, giving false.
            String version = applicationInfo.metaData.getString("com.google.android.play.billingclient.version");
            // Only the text before the first dot is parsed as the major version, so "2.1.0" and
            // "3.0" pass while "1.4" fails.
            if (version != null && Integer.parseInt((String)StringsKt.split(version, new String[]{"."}, false, 3).get(0)) >= 2) {
               return true;
            }
         } catch (Exception e) {
            // Missing metadata or an unparsable version counts as an older billing library.
         } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
         }
      }

      return false;
   }

   public static final void checkAndEnable() {
      if (!CrashShieldHandler.isObjectCrashing(BillingLibraryChecker.class)) {
         try {
            if (enabled.get()) {
               if (INSTANCE.isBillingVersionAtLeast2()) {
                  FeatureManager featureManager = FeatureManager.INSTANCE;
                  if (FeatureManager.isEnabled(FeatureManager.Feature.IapLoggingLib2)) {
                     BoundedCache.initialize(FacebookSdk.getApplicationContext());
                     return;
                  }
               }

               // Reached both when the version check fails and when the feature flag is off.
               BillingFallback.report();
            }
         } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, BillingLibraryChecker.class);
            return;
         }
      }

   }
}
