/*
 * Holds callback bodies that read their inputs from two shared fields, target and enabled, whose
 * meaning depends on the callback: a context, uploader, menu bridge, bottom-sheet behavior or
 * image target paired with a flag, a battery level paired with a charging flag, or a source kind
 * paired with an RTL fallback. The offline-upload step reads the stored signal blobs and counters,
 * builds one signals message and a version message, hands both to a logger, and only then clears
 * the tables. The menu callbacks forward open and close events to a window callback, and use
 * enabled to block nested closes. The remaining methods scan for the first strong text direction,
 * apply window insets to a bottom sheet's padding and margins, and show a loaded bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.appcompat.widget.ActionMenuView;
import android.view.ViewGroup;
import android.view.View;
import android.util.Log;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.Context;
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

/** Library/SDK code the shrinker merged into {@link CallbackHolder}: Play Core's deep-link service factory lambda (zzg.zza) and the ads SDK's offline-upload database step (zzfpv.zza on zzelf). No app code uses a CallbackHolder as either of those internal interfaces.
 * Also AppCompat's toolbar menu-presenter callback (onOpenSubMenu/onCloseMenu, reached only from the ExpandedMenuPresenter copy),
 * TextDirectionHeuristicsCompat's first-strong check (isRtlText and the SourceKind constructor, built only by the DefaultOptions
 * copy), an ads SDK's battery state (fromBatteryState, which nothing calls) and Material's bottom-sheet insets listener.
 * Also an image load's success/error listener (SuccessListener onSuccess/onError on an ImageLoadTarget: the bitmap set once
 * into its view; SuccessListener, AppError and ImageLoadTarget are declared nowhere and no construction passes such a target). */
final class CallbackHolderSdkCases {
    @Override
    public final Object zza_4() {
        // Forwards target as a Context and the enabled flag to the deep-link service factory
        // lambda and returns what it creates.
        return HsdpDeepLinkServiceFactory._lambda$createInternal$0((Context) this.target, this.enabled);
    }

    @Override
    public final Object zza_6(Object obj) {
        zzelf uploader = (zzelf) this.target;
        boolean clearOnly = this.enabled;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // With the flag set, the database file is deleted through the uploader's context and
        // nothing is read or uploaded.
        if (clearOnly) {
            uploader.b.deleteDatabase("OfflineUpload.db");
            return null;
        }
        ArrayList list = new ArrayList();
        // Every stored blob is read. A blob that fails to parse is logged and skipped, so one bad
        // row does not stop the upload.
        Cursor contents = database.query("offline_signal_contents", new String[]{"serialized_proto_data"}, null, null, null, null, null);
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
        // The statistic rows are read by index through zzekz.a and copied into the message; each
        // setter is preceded by m() on the builder.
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
        // The time of the last request comes from the first row of statistic 2, and is 0 when that
        // statistic has no row.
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
        zzbiw$zzaf signals = (zzbiw$zzaf) signalsBuilder.p();
        int size = list.size();
        long latestSuccess = 0L;
        // Finds the largest S() value among entries whose T() is ENUM_TRUE; for example,
        // successful entries with 100 and 250 give 250.
        for (int index = 0; index < size; index++) {
            zzbiw$zzaf$zza entry = (zzbiw$zzaf$zza) list.get(index);
            if (entry.T() == zzbiw$zzq.ENUM_TRUE && entry.S() > latestSuccess) {
                latestSuccess = entry.S();
            }
        }
        // The last successful request time is written only when a successful entry was found, so a
        // batch without one leaves the stored value unchanged.
        if (latestSuccess != 0L) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(latestSuccess));
            database.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
        zzbiq logger = uploader.a;
        // The logger's builder is changed only while holding the logger's lock and only when its c
        // flag is set; a NullPointerException during the change is reported instead of thrown.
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
        // The client type is 0 for a client jar and 2 otherwise.
        int clientType = true != versionInfoParcel.isClientJar ? 2 : 0;
        versionBuilder.m();
        ((zzbiw$zzar) versionBuilder.b).E(clientType);
        zzbiw$zzar version = (zzbiw$zzar) versionBuilder.p();
        synchronized (logger) {
            if (logger.c) {
                try {
                    zzigw builder = logger.b;
                    // The existing config is copied into a builder, given the version, and stored
                    // back, so the config's other fields are kept.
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
        // Rows and counters are cleared only after both messages have been built and handed to the
        // logger; clearing earlier would leave nothing to read.
        logger.c(10004);
        database.delete("offline_signal_contents", null, null);
        zzekz.d(database, "failed_requests");
        zzekz.d(database, "total_requests");
        zzekz.d(database, "completed_requests");
        return null;
    }

    /**
     * Runs the one-argument constructor first and then assigns enabled, which isRtlText uses
     * through isEnabled() when the text does not decide the direction.
     */
    public CallbackHolder(SourceKind kind, boolean enabled) {
        this(kind);
        this.enabled = enabled;
    }

    public static CallbackHolder fromBatteryState(Context context) {
        boolean charging = false;
        Float level = null;
        try {
            // Registering a null receiver only returns the last sticky battery intent. If there is
            // none, charging stays false and the level stays null.
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (batteryIntent != null) {
                int status = batteryIntent.getIntExtra("status", -1);
                // Charging is true for status 2 (charging) and status 5 (full).
                charging = status != -1 && (status == 2 || status == 5);
                int levelExtra = batteryIntent.getIntExtra("level", -1);
                int scale = batteryIntent.getIntExtra("scale", -1);
                if (levelExtra != -1 && scale != -1) {
                    // The level is a fraction: level 45 on a scale of 100 gives 0.45. If either
                    // extra is missing, the level stays null.
                    level = (float) levelExtra / scale;
                }
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException is logged, and the holder is then built from the defaults:
            // not charging, no level.
            Log.e("FirebaseCrashlytics", "An error occurred getting battery state.", e);
        }
        return new CallbackHolder(level, charging);
    }

    @Override
    public final boolean onOpenSubMenu(ActionMenuState menu) {
        ToolbarMenuBridge callback = (ToolbarMenuBridge) this.target;
        // Forwards the submenu to the window callback with feature id 108 and reports it as
        // handled.
        callback.windowCallback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public final void onCloseMenu(ActionMenuState subMenu, boolean allMenusAreClosing) {
        ToolbarMenuBridge callback = (ToolbarMenuBridge) this.target;
        if (this.enabled) {
            return;
        }
        // Guards against re-entry while the panel is being closed
        this.enabled = true;
        // Hides the overflow menu and dismisses its popup before telling the window callback that
        // the panel closed; any missing view, presenter or popup step is skipped.
        ActionMenuView actionMenuView = callback.decorToolbar.toolbar.menuView;
        if (actionMenuView != null) {
            OverflowMenuPresenter presenter = actionMenuView.e;
            if (presenter != null) {
                presenter.hideOverflowMenu();
                ResponsePopup popup = presenter.actionButtonPopup;
                if (popup != null) {
                    popup.dismissPopup();
                }
            }
        }
        callback.windowCallback.onPanelClosed(108, subMenu);
        // The guard is cleared only after onPanelClosed returns, so a close triggered from inside
        // that call returns early.
        this.enabled = false;
    }

    public final Float getBatteryLevel() {
        // Returns target cast to Float, so it is null when no level was read.
        return (Float) this.target;
    }

    public final int getBatteryStatusCode() {
        Float f;
        // Here enabled serves as the charging flag and target as the level. Charging at 0.5 gives
        // 2, charging at 1.0 gives 3, and not charging or an unknown level gives 1.
        if (this.enabled && (f = (Float) this.target) != null) {
            return f.floatValue() < 0.99d ? 2 : 3;
        }
        return 1;
    }

    public final boolean isRtlText(CharSequence text, int count) {
        // count must be non-negative and no longer than text; only the first count characters are
        // scanned.
        if (text == null || count < 0 || text.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        SourceKind sourceKind = (SourceKind) this.target;
        // Without a source kind, the answer comes only from isEnabled() and the text is not
        // scanned.
        if (sourceKind == null) {
            return isEnabled();
        }
        // 2 = undecided, 1 = first strong character is LTR, 0 = first strong character is RTL
        int state = 2;
        // Scanning stops at the first character that sets a strong direction; neutral characters
        // reset the state to undecided and the loop continues.
        for (int index = 0; index < count && state == 2; index++) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            CallbackHolder ltr = DirectionalityConstants.LTR;
            if (directionality != 0) {
                // Right-to-left, Arabic right-to-left, and the RLE and RLO embedding and override
                // characters mark the text as RTL.
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    // Left-to-right characters and the LRE and LRO codes break out of the switch
                    // and reach the LTR assignment below.
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        if (state != 0) {
            // An RTL result returns true and an LTR result returns false. If no strong character
            // was found, the answer comes from isEnabled().
            return state != 1 ? isEnabled() : false;
        }
        return true;
    }

    public final SheetInsetsHost applyWindowInsets(View view, SheetInsetsHost sheetInsets, ColorComponents colorComponents) {
        // The colour components carry the view's starting paddings: red is start, green is end and
        // blue is bottom.
        int start = colorComponents.red;
        int end = colorComponents.green;
        InsetsHolder insetsHolder = sheetInsets.impl;
        InsetsValue extra = insetsHolder.getInsets(7);
        InsetsValue imeInset = insetsHolder.getInsets(32);
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
        int top = extra.top;
        int right = extra.right;
        int left = extra.left;
        bottomSheetBehavior.w = top;
        boolean isRtl = ViewHelpers.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean padBottom = bottomSheetBehavior.o;
        if (padBottom) {
            // When bottom padding is enabled, the bottom inset is stored on the behavior and added
            // to the initial bottom padding.
            paddingBottom = (bottomSheetBehavior.v = sheetInsets.getBottomInset()) + colorComponents.blue;
        }
        if (bottomSheetBehavior.p) {
            // In RTL layouts start and end swap sides: with start 16, end 8 and a left inset of
            // 24, RTL gives a left padding of 8 + 24 = 32.
            paddingLeft = (isRtl ? end : start) + left;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (!isRtl ? end : start) + right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        // Each margin is changed only when its flag is set and its value differs, and layout
        // params are reapplied only when something changed, which avoids extra layout passes.
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            changed = true;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
            changed = true;
        }
        if (bottomSheetBehavior.u && marginLayoutParams.topMargin != extra.top) {
            marginLayoutParams.topMargin = extra.top;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGestures = this.enabled;
        // With the flag set, the IME bottom inset is stored on the behavior.
        if (handleGestures) {
            bottomSheetBehavior.m = imeInset.bottom;
        }
        if (!padBottom && !handleGestures) {
            return sheetInsets;
        }
        // Q() runs only when bottom padding or the flag is active; in both paths the same insets
        // object is returned unchanged.
        bottomSheetBehavior.Q();
        return sheetInsets;
    }

    @Override
    public final void onError(AppError error) {
        // Errors are only checked for null, and the view is left as it is.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ImageLoadTarget imageTarget = (ImageLoadTarget) this.target;
        boolean shown = this.enabled;
        // The bitmap is shown only while loaded is false. With enabled set, the first success
        // flips loaded and later ones are ignored; with enabled clear, loaded stays false and each
        // success sets the bitmap again.
        if (!imageTarget.loaded.compareAndSet(false, shown)) {
            return;
        }
        imageTarget.imageView.setImageBitmap(bitmap);
    }
}
