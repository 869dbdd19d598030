/*
 * Groups unrelated static helpers: a type-descriptor builder, a regex step that finds the next
 * match from an index, a one-time notification-delegation setup driven by the manifest, a
 * luminance test for colours and a permission-result analytics event. They share no state apart
 * from the static objectPool created when the class loads and the per-thread buffer that
 * isLightColor borrows from ym1.a. Each method can be called on its own, in any order.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.measurement.zzez;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.widget.VocabWidgetProvider;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonNull;
import kotlin.Result;
import kotlin.jvm.functions.Function1;

/** Static members of {@link WidgetTextHelper} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class WidgetTextHelperCases
{
    public static final kl3 objectPool;

    static
    {
        objectPool = new kl3(3);
    }

    // Looks up a cached serializer for the type first, then builds one from the type arguments.
    public static final af7 buildSimpleType(pd3 module, bf7 type, boolean failOnMissing) {
        ie7 typeClassFor = uv.p(type);
        boolean isNullable = type.d();
        Iterable arguments = type.g();
        // typeArgs is pre-sized to the argument count, or to 10 when the arguments are not a
        // Collection.
        ArrayList typeArgs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
        for (df7 projection : (Iterable<df7>) arguments) {
            bf7 argType = projection.a();
            // A null argument type is rejected before any lookup, so the caller gets
            // IllegalArgumentException instead of a null result.
            if (argType == null) {
                String message = "Star projections in type arguments are not allowed, but had " + projection.a();
                throw new IllegalArgumentException(message.toString());
            }
            typeArgs.add(argType);
        }
        af7 typeDescriptor;
        // With no type arguments, the lookup uses uvb.a (non-nullable) or uvb.b (nullable) with
        // the class alone. With arguments, uvb.c or uvb.d is used and the argument list goes in
        // too.
        if (typeArgs.isEmpty()) {
            if (c17.I(typeClassFor)) {
                module.getClass();
            }
            typeDescriptor = !isNullable ? uvb.a.c(typeClassFor) : uvb.b.c(typeClassFor);
        } else {
            module.getClass();
            Object cached = !isNullable ? uvb.c.e(typeClassFor, typeArgs) : uvb.d.e(typeClassFor, typeArgs);
            // A cached Result.Failure value counts as a miss, so lookup falls through to building a
            // descriptor.
            typeDescriptor = (af7) (cached instanceof Result.Failure ? null : cached);
        }
        if (typeDescriptor != null) {
            return typeDescriptor;
        }
        // On a miss, a type without arguments tries m84.K first, then a new g8a only if c17.I
        // accepts the class. A generic type needs m84.L to resolve its arguments first, and a null
        // list from it ends the method with null before anything is built.
        if (typeArgs.isEmpty()) {
            typeDescriptor = m84.K(typeClassFor);
            if (typeDescriptor == null) {
                module.getClass();
                typeDescriptor = c17.I(typeClassFor) ? new g8a(typeClassFor) : null;
            }
        } else {
            ArrayList typeList = m84.L(module, typeArgs, failOnMissing);
            if (typeList == null) {
                return null;
            }
            typeDescriptor = m84.C(typeClassFor, typeList, new fn(typeArgs, 26));
            if (typeDescriptor == null) {
                typeDescriptor = c17.I(typeClassFor) ? new g8a(typeClassFor) : null;
            }
        }
        // Only a built descriptor goes through m84.s for a nullable type. One found in the cache
        // at the earlier check is returned as found.
        return typeDescriptor != null ? isNullable ? m84.s(typeDescriptor) : typeDescriptor : null;
    }

    /**
     * Matcher.find(int) resets the matcher and searches from index i. No match gives null;
     * otherwise a g68 is built over the matcher and the input.
     */
    public static final g68 findMatchResult(Matcher matcher, int i, CharSequence charSequence) {
        return !matcher.find(i) ? null : new g68(matcher, charSequence);
    }

    public static void initNotificationDelegation(Context context) {
        // When "proxy_notification_initialized" is already true in yt6.s(context), nothing is read
        // or started. This method never sets that flag itself.
        if (yt6.s(context).getBoolean("proxy_notification_initialized", false)) return;

        // Delegation defaults to on. Only a manifest meta-data entry under the
        // firebase_messaging_notification_delegation_enabled key changes it, and a failed package
        // lookup keeps the default.
        boolean delegationEnabled = true;
        try {
            Context app = context.getApplicationContext();
            PackageManager pm = app.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    delegationEnabled = appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // Below Android 10 the method ends here without using the manifest value, and the
        // completed task is discarded.
        if (!PlatformVersion.isAtLeastQ()) {
            Tasks.forResult(null);
            return;
        }

        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // On Android 10 and later, hf7 runs synchronously on the calling thread with the resolved
        // flag. The task is fetched but not returned, so a caller cannot wait on it.
        new hf7(context, delegationEnabled, taskCompletionSource, 1).run();
        taskCompletionSource.getTask();
    }

    // Converts the sRGB color to XYZ and treats it as light when its luminance is above half.
    public static boolean isLightColor(int color) {
        // A colour int of 0 returns false at once, and alpha is never read. White gives linear 1.0
        // per channel and luminance 100, so 1.0 > 0.5 and the result is true. Mid grey 128 gives
        // linear about 0.216 and luminance about 21.6, so the result is false: the cut-off is on
        // linear luminance, not perceived brightness.
        if (color != 0) {
            // The three-slot buffer is created once per thread and reused. The length check
            // rejects a buffer of another size stored in ym1.a.
            ThreadLocal tempArray = ym1.a;
            double[] xyz = (double[]) tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                throw new IllegalArgumentException("outXyz must have a length of 3.");
            }
            double sr = red / 255.0;
            double linearRed;
            // Each channel is linearised with the sRGB curve: the linear segment below 0.04045,
            // the power segment above it.
            if (sr < 0.04045) {
                linearRed = sr / 12.92;
            } else {
                linearRed = Math.pow((sr + 0.055) / 1.055, 2.4);
            }
            double sg = green / 255.0;
            double linearGreen;
            if (sg < 0.04045) {
                linearGreen = sg / 12.92;
            } else {
                linearGreen = Math.pow((sg + 0.055) / 1.055, 2.4);
            }
            double sb = blue / 255.0;
            double linearBlue;
            if (sb < 0.04045) {
                linearBlue = sb / 12.92;
            } else {
                linearBlue = Math.pow((sb + 0.055) / 1.055, 2.4);
            }
            // X and Z are also written into the buffer, but only Y, the luminance, decides the
            // result.
            xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0;
            double luminance = xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0;
            xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0;
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    public static final void logPermissionResult(String source, boolean granted) {
        // The event's parameters go as alternating name/value pairs, result then source.
        AnalyticsTracker.logEvent("noti_permission_result", Arrays.copyOf(new Object[]{"result", granted ? "granted" : "denied", "source", source}, 4));
    }
}
