package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.belmevex.beacon.internal.core.render.ClockStep$Fire;
import com.belmevex.beacon.internal.core.render.ClockStep$Wait;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One holder that serves many unrelated callback roles. What target and enabled mean depends on
 * the method called, and each method casts target to its own type, so an instance must only be
 * used in the role that matches its target.
 */
public final class CallbackHolder implements DialogCallback2, EventSink2, MenuCallback, SuccessListener {
    public Object target;
    public boolean enabled;

    /**
     * Starts with enabled false. The SourceKind constructor chains here.
     */
    public CallbackHolder(Object target) {
        enabled = false;
        this.target = target;
    }

    public CallbackHolder(Object target, boolean enabled) {
        this.enabled = enabled;
        this.target = target;
    }

    public CallbackHolder(boolean enabled, Object target) {
        this.enabled = enabled;
        this.target = target;
    }

    public CallbackHolder(ContentSource source, boolean enabled) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.target = source;
        this.enabled = enabled;
    }

    /**
     * Chains to the single-argument constructor, which resets enabled, then overwrites enabled.
     */
    public CallbackHolder(SourceKind kind, boolean enabled) {
        this(kind);
        this.enabled = enabled;
    }

    /**
     * Registering a null receiver only returns the current sticky battery intent. On
     * IllegalStateException the result falls back to not charging with a null level.
     */
    public static CallbackHolder fromBatteryState(Context context) {
        boolean charging = false;
        Float level = null;
        try {
            Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (batteryIntent != null) {
                int status = batteryIntent.getIntExtra("status", -1);
                // Status codes 2 and 5 count as charging, and any other value or a missing extra
                // counts as not charging.
                charging = status != -1 && (status == 2 || status == 5);
                int levelExtra = batteryIntent.getIntExtra("level", -1);
                int scale = batteryIntent.getIntExtra("scale", -1);
                if (levelExtra != -1 && scale != -1) {
                    // The level is a fraction of the scale: level 45 with scale 100 gives 0.45. It
                    // stays null if either extra is missing.
                    level = (float) levelExtra / scale;
                }
            }
        } catch (IllegalStateException e) {
            Log.e("FirebaseCrashlytics", "An error occurred getting battery state.", e);
        }
        return new CallbackHolder(level, charging);
    }

    @Override
    public final void onDismiss() {
        ((HostActivity) this.target).pendingScreenName = null;
    }

    @Override
    public final boolean onOpenSubMenu(ActionMenuState menu) {
        ToolbarMenuBridge callback = (ToolbarMenuBridge) this.target;
        callback.windowCallback.onMenuOpened(108, menu);
        return true;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Here enabled is a re-entry flag. A nested close triggered by hiding the overflow menu
     * returns at once instead of closing the panel twice.
     */
    @Override
    public final void onCloseMenu(ActionMenuState subMenu, boolean allMenusAreClosing) {
        ToolbarMenuBridge callback = (ToolbarMenuBridge) this.target;
        if (this.enabled) {
            return;
        }
        // Guards against re-entry while the panel is being closed
        this.enabled = true;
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
        this.enabled = false;
    }

    public final Float getBatteryLevel() {
        return (Float) this.target;
    }

    /**
     * Returns 1 when not charging or the level is unknown, 2 when charging below 0.99, and 3 when
     * charging at 0.99 or above.
     */
    public final int getBatteryStatusCode() {
        Float f;
        if (this.enabled && (f = (Float) this.target) != null) {
            return f.floatValue() < 0.99d ? 2 : 3;
        }
        return 1;
    }

    /**
     * Looks only at the first count characters, which must not exceed the text length. Returns
     * true for RTL, false for LTR, and the enabled flag when no strong character decides it.
     */
    public final boolean isRtlText(CharSequence text, int count) {
        if (text == null || count < 0 || text.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        SourceKind sourceKind = (SourceKind) this.target;
        if (sourceKind == null) {
            return isEnabled();
        }
        // 2 = undecided, 1 = first strong character is LTR, 0 = first strong character is RTL
        int state = 2;
        // Stops at the first character that decides the direction. LEFT_TO_RIGHT and the LRE/LRO
        // embeddings give LTR, while RIGHT_TO_LEFT, RIGHT_TO_LEFT_ARABIC and RLE/RLO give RTL.
        for (int index = 0; index < count && state == 2; index++) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            CallbackHolder ltr = DirectionalityConstants.LTR;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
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
            return state != 1 ? isEnabled() : false;
        }
        return true;
    }

    /**
     * red and green of colorComponents hold the start and end paddings, and blue holds the base
     * bottom padding.
     */
    public final SheetInsetsHost applyWindowInsets(View view, SheetInsetsHost sheetInsets, ColorComponents colorComponents) {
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
            paddingBottom = (bottomSheetBehavior.v = sheetInsets.getBottomInset()) + colorComponents.blue;
        }
        // In RTL layouts start and end swap sides. For example, start 16 plus a left inset of 24
        // gives a left padding of 40.
        if (bottomSheetBehavior.p) {
            paddingLeft = (isRtl ? end : start) + left;
        }
        if (bottomSheetBehavior.q) {
            paddingRight = (!isRtl ? end : start) + right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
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
        // setLayoutParams is called only when a margin actually changed, which avoids an extra
        // layout request.
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGestures = this.enabled;
        if (handleGestures) {
            bottomSheetBehavior.m = imeInset.bottom;
        }
        if (!padBottom && !handleGestures) {
            return sheetInsets;
        }
        bottomSheetBehavior.Q();
        return sheetInsets;
    }

    /**
     * target holds the time the condition first held, and enabled marks that a Fire was already
     * returned. After that, only idle is returned.
     */
    public final SharedUtils nextClockStep(long now, double fraction, boolean active) {
        IdleClockStep idle = IdleClockStep.INSTANCE;
        if (this.enabled) {
            return idle;
        }
        // The condition needs active with fraction at least 0.5. Anything else clears the start
        // time, so the wait starts over.
        if (active) {
            boolean belowHalf = fraction < 0.5d;
            if (!belowHalf) {
                Long startTime = (Long) this.target;
                if (startTime == null) {
                    this.target = Long.valueOf(now);
                    startTime = Long.valueOf(now);
                }
                long elapsed = now - startTime.longValue();
                // Example: a start of 5000 and now 5400 gives Wait(6000). Now 7500 gives
                // Fire(2500), with elapsed capped at 600000.
                if (elapsed < 1000) {
                    return new ClockStep$Wait(startTime.longValue() + 1000);
                }
                this.enabled = true;
                if (elapsed > 600000) {
                    elapsed = 600000;
                }
                return new ClockStep$Fire(elapsed);
            }
        }
        this.target = null;
        return idle;
    }

    @Override
    public final void onError(AppError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public final void onLookupWord(String word) {
        HostActivity hostActivity = (HostActivity) this.target;
        // Tracking is skipped when enabled is set, but the dictionary sheet always opens.
        if (!this.enabled) {
            hostActivity.getViewModel();
            new ApiRequestHelper().trackAction("lookup_dictionary");
        }
        AppUtilsKt.showDictionarySheet(hostActivity, hostActivity, word, "");
    }

    @Override
    public final void onSuccess(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ImageLoadTarget imageTarget = (ImageLoadTarget) this.target;
        boolean shown = this.enabled;
        // Sets the bitmap only while loaded is false. With enabled false, loaded stays false, so
        // later callbacks also set the bitmap.
        if (!imageTarget.loaded.compareAndSet(false, shown)) {
            return;
        }
        imageTarget.imageView.setImageBitmap(bitmap);
    }

    /**
     * The dialog is always dismissed. With a null activity nothing else happens, and enabled
     * chooses between back navigation and finish.
     */
    @Override
    public final void onDialogResult(ActionDialog controller, ButtonType type) {
        controller.dismiss();
        Activity activity = (Activity) this.target;
        if (activity != null) {
            if (this.enabled) {
                activity.onBackPressed();
            } else {
                activity.finish();
            }
        }
    }

    public CallbackHolder() {
        this.enabled = false;
    }
}
