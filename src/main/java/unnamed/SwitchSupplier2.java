/*
 * Zero-argument function whose type code picks what invoke returns. The results include clock
 * readings, Unit, a cached or default language tag, a set of analytics event names, an HTTP client
 * with set timeouts, a remote-config flag and the IELTS quota repository. Several branches read a
 * static field of another class before producing their value. Codes without a case return
 * SystemClock.elapsedRealtime.
 */
package unnamed;

import com.evvotec.englisheveryday.RemoteConfigManager;

import com.evvotec.englisheveryday.AppEntryPoint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import android.os.SystemClock;

import coil3.decode.BlackholeDecoder;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.analytics.GaKey;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

import dagger.hilt.android.EntryPointAccessors;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class SwitchSupplier2 implements kotlin.jvm.functions.Function0 {
   public final int type;

   public SwitchSupplier2(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.type) {
      // Kinds 0, 1, 14, 15, 16, 17, 18, 19, 20, 21, 23, 27: no caller builds them; no construction in the build or the group passes them; moved to SwitchSupplier2Cases.
      // Kinds 3, 7: no caller builds them and they name classes that no file of the tree declares; moved to SwitchSupplier2Cases.
      case 2:
         result = kotlin.Unit.INSTANCE;
         break;
      case 4: {
         int defaultCode = FreeTalkActivity.defaultCode;
         String cachedTag = LearnEnglishHelpers.cachedTag;
         // Uses LearnEnglishHelpers.cachedTag when it is set, and otherwise asks AppUtils3 for the
         // supported language.
         result = cachedTag == null ? AppUtils3.getSupportedLanguage() : cachedTag;
         break;
      }
      case 5: {
         int defaultCode = FreeTalkActivity.defaultCode;
         result = kotlin.Unit.INSTANCE;
         break;
      }
      case 6: {
         int defaultCode = FreeTalkActivity.defaultCode;
         result = SystemClock.uptimeMillis();
         break;
      }
      case 8:
         result = SystemClock.uptimeMillis();
         break;
      case 9:
         // Always the constant 0L.
         result = 0L;
         break;
      case 10:
         // Monotonic milliseconds derived from nanoTime; this value is unrelated to wall-clock
         // time.
         result = System.nanoTime() / 1000000L;
         break;
      case 11:
         // Records free-talk mission progress, then returns Unit.
         MissionManager.recordMissionProgressWithDefaults(MissionType.FREETALK, null, null, 14);
         result = kotlin.Unit.INSTANCE;
         break;
      case 12: {
         // Collects the values of all static String constants declared on GaKey.Event.
         String screenView = GaKey.Event.SCREEN_VIEW;
         Field[] declaredFields = GaKey.Event.class.getDeclaredFields();
         Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
         ArrayList stringFields = new ArrayList<>();
         for (Field field : declaredFields) {
            // Only static fields of exact type String are kept; instance fields and other types
            // are skipped.
            if (Modifier.isStatic(field.getModifiers()) && Intrinsics.areEqual(field.getType(), String.class)) {
               stringFields.add(field);
            }
         }

         ArrayList values = new ArrayList<>();
         for (Field field : (ArrayList<Field>) stringFields) {
            Object value;
            try {
               // get(null) reads the static value. A read that throws becomes a failure value and,
               // like a null value, is left out of the result.
               Object fieldValue = field.get(null);
               if (fieldValue instanceof String) {
                  value = (String) fieldValue;
               } else {
                  value = null;
               }
            } catch (Throwable e) {
               value = AppUtils5.wrapFailure(e);
            }

            if (value instanceof ResultFailure2) {
               value = null;
            }

            String constant = (String) value;
            if (constant != null) {
               values.add(constant);
            }
         }

         // Duplicate constant values collapse into one entry of the set.
         result = CollectionsKt.toSet(values);
         break;
      }
      case 13: {
         OkHttpClient.Builder builder = new OkHttpClient.Builder();
         TimeUnit unit = TimeUnit.SECONDS;
         // Sets a 10-second connect timeout and a 15-second read timeout; other settings keep the
         // builder's defaults.
         result = builder.connectTimeout(10L, unit).readTimeout(15L, unit).build();
         break;
      }
      case 22: {
         HashMap cacheByOwner = TagRegistry.cacheByOwner;
         // The value read from cacheByOwner is unused, and this case always returns true.
         result = Boolean.TRUE;
         break;
      }
      case 24: {
         int zero = IeltsMockHubFragment.ZERO;
         Object flag;
         try {
            flag = RemoteConfigManager.getInstance().isIeltsResultV2();
         } catch (Throwable e) {
            flag = AppUtils5.wrapFailure(e);
         }

         Boolean fallback = Boolean.TRUE;
         // If reading the remote-config flag throws, the failure is replaced by true, so the flag
         // defaults to true on error.
         result = (Boolean) (flag instanceof ResultFailure2 ? fallback : flag);
         break;
      }
      case 25: {
         int defaultCode = IeltsMockDonePage.DEFAULT_CODE;
         Object flag;
         try {
            flag = RemoteConfigManager.getInstance().isIeltsResultV2();
         } catch (Throwable e) {
            flag = AppUtils5.wrapFailure(e);
         }

         Boolean fallback = Boolean.TRUE;
         // Same fallback as the previous case: an exception yields true.
         result = (Boolean) (flag instanceof ResultFailure2 ? fallback : flag);
         break;
      }
      case 26: {
         App app = App.instance;
         // Throws if the application instance has not been set yet.
         Intrinsics.checkNotNullExpressionValue(app, "get(...)");
         // Fetches the IELTS quota repository from the application-wide Hilt component through an entry point.
         result = ((AppComponentImpl) (AppEntryPoint) EntryPointAccessors.fromApplication(app, AppEntryPoint.class)).ieltsQuotaRepositoryProvider.get();
         break;
      }
      case 28: {
         int initialValue = SpeakingTestFragment.INITIAL_VALUE;
         result = kotlin.Unit.INSTANCE;
         break;
      }
      default:
         // Uptime including deep sleep, unlike the uptimeMillis readings above.
         result = SystemClock.elapsedRealtime();
      }

      return result;
   }
}
