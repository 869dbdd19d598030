/*
 * Works as a no-argument function that returns one device detail, chosen by kind, from the
 * application context of the given DeviceInfo. The details are device type (CTV, tablet or phone),
 * roaming state, a 600dp smallest-width flag, operator and SIM names, the MCC-MNC operator code,
 * screen density, a value from Preconditions2, and SIM country ISO. Every call queries Android
 * services again and caches nothing. Telephony-backed results are null when
 * Base64Codec.getTelephonyManager returns no manager.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import io.bidmachine.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetailProvider extends Lambda implements kotlin.jvm.functions.Function0 {

   /**
    * Chooses what invoke returns: 0 to 7 select a case, and any other value falls through to the
    * SIM country ISO.
    */
   public final int kind;

   public final DeviceInfo deviceInfo;

   public DeviceDetailProvider(DeviceInfo deviceInfo, int kind) {
      super(0);
      this.kind = kind;
      this.deviceInfo = deviceInfo;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            DeviceInfo i = this.deviceInfo;
            Context context = i.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            UiModeManager uiModeManager = null;
            try {
               // If getting the service throws, uiModeManager stays null, and only the leanback
               // feature check can then classify the device as CTV.
               Object systemService = context.getSystemService("uimode");
               uiModeManager = systemService instanceof UiModeManager ? (UiModeManager) systemService : null;
            } catch (Throwable ignored) {
            }

            DeviceType deviceType;
            // Television UI mode or a leanback device counts as connected TV
            if (uiModeManager != null && uiModeManager.getCurrentModeType() == 4
                  || context.getPackageManager().hasSystemFeature("android.software.leanback")) {
               deviceType = DeviceType.CTV;
            } else {
               Configuration configuration = context.getResources().getConfiguration();
               Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
               // For non-TV devices the smallest width in dp decides: 800 gives TABLET, while 411
               // gives PHONE_DEVICE.
               deviceType = configuration.smallestScreenWidthDp >= 600 ? DeviceType.TABLET : DeviceType.PHONE_DEVICE;
            }

            return deviceType;
         }
         case 1: {
            DeviceInfo i = this.deviceInfo;
            Context context = i.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            TelephonyManager telephoyManager = Base64Codec.getTelephonyManager(context);
            // Null when no TelephonyManager is available; otherwise the roaming flag, boxed.
            return telephoyManager != null ? Boolean.valueOf(telephoyManager.isNetworkRoaming()) : null;
         }
         case 2: {
            DeviceInfo i = this.deviceInfo;
            Context context = i.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            Configuration configuration = context.getResources().getConfiguration();
            Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
            int smallestScreenWidth = configuration.smallestScreenWidthDp;
            // Uses the same threshold as the tablet test in case 0, so 600 gives true and 599
            // gives false.
            return smallestScreenWidth >= 600;
         }
         case 3: {
            DeviceInfo i = this.deviceInfo;
            Context context = i.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            TelephonyManager telephoyManager = Base64Codec.getTelephonyManager(context);
            return telephoyManager != null ? telephoyManager.getNetworkOperatorName() : null;
         }
         case 4: {
            DeviceInfo i = this.deviceInfo;
            Context context = i.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            String networkOperator3c = null;
            // Any exception from the telephony lookup or the substring split is swallowed, and
            // null is returned.
            try {
               TelephonyManager telephonyManager = Base64Codec.getTelephonyManager(context);
               String networkOperator = telephonyManager != null ? telephonyManager.getNetworkOperator() : null;
               // The first three characters are the country code and the rest the network code, so
               // "310260" becomes "310-260". A null value or one shorter than three characters
               // leaves the result null.
               if (networkOperator != null && networkOperator.length() >= 3) {
                  String mobileCountryCode = networkOperator.substring(0, 3);
                  Intrinsics.checkNotNullExpressionValue(mobileCountryCode, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                  String mobileNetworkCode = networkOperator.substring(3);
                  Intrinsics.checkNotNullExpressionValue(mobileNetworkCode, "this as java.lang.String).substring(startIndex)");
                  networkOperator3c = mobileCountryCode + '-' + mobileNetworkCode;
               }
            } catch (Exception ignored) {
            }
            return networkOperator3c;
         }
         case 5: {
            DeviceInfo i = this.deviceInfo;
            Context context = i.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            return Preconditions2.resolveDeviceValue(context);
         }
         case 6: {
            DeviceInfo i = this.deviceInfo;
            Context context = i.appContext;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // The screen density in dots per inch, returned boxed as an Integer.
            int dpi = displayMetrics.densityDpi;
            return dpi;
         }
         case 7: {
            DeviceInfo i = this.deviceInfo;
            Context context = i.appContext;
            Intrinsics.checkNotNullParameter(context, "context");
            TelephonyManager telephoyManager = Base64Codec.getTelephonyManager(context);
            return telephoyManager != null ? telephoyManager.getSimOperatorName() : null;
         }
      }
      // Fallback for every unmatched kind; yields null when no TelephonyManager is available.
      DeviceInfo i = this.deviceInfo;
      Context context = i.appContext;
      Intrinsics.checkNotNullParameter(context, "context");
      TelephonyManager telephonyManager = Base64Codec.getTelephonyManager(context);
      return telephonyManager != null ? telephonyManager.getSimCountryIso() : null;
   }
}
