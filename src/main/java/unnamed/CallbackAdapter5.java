/*
 * Supplies shared earned-reward listener instances and two static helpers: one builds the intent
 * that opens TutorSheetActivity, the other copies a bitmap region's pixels into an int array. The
 * listener instances carry only a kind number, and their reward callback ignores the RewardItem it
 * receives.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorSheetActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter5 implements OnUserEarnedRewardListener {
    /**
     * Preallocated instances, one per kind value; callers can pass one of these wherever an
     * OnUserEarnedRewardListener is required instead of allocating a new listener.
     */
    public static final CallbackAdapter5 KIND_9 = new CallbackAdapter5(9);
    public static final CallbackAdapter5 KIND_10 = new CallbackAdapter5(10);
    public static final CallbackAdapter5 KIND_12 = new CallbackAdapter5(12);
    public static final CallbackAdapter5 KIND_13 = new CallbackAdapter5(13);
    public static final CallbackAdapter5 KIND_14 = new CallbackAdapter5(14);
    public static final CallbackAdapter5 KIND_15 = new CallbackAdapter5(15);
    public static final CallbackAdapter5 KIND_16 = new CallbackAdapter5(16);
    public static final CallbackAdapter5 KIND_17 = new CallbackAdapter5(17);
    public static final CallbackAdapter5 KIND_18 = new CallbackAdapter5(18);
    public static final CallbackAdapter5 KIND_20 = new CallbackAdapter5(20);
    public static final CallbackAdapter5 KIND_21 = new CallbackAdapter5(21);
    public static final CallbackAdapter5 KIND_22 = new CallbackAdapter5(22);
    public static final CallbackAdapter5 KIND_23 = new CallbackAdapter5(23);
    public static final CallbackAdapter5 KIND_24 = new CallbackAdapter5(24);
    public static final CallbackAdapter5 KIND_25 = new CallbackAdapter5(25);
    public static final CallbackAdapter5 KIND_27 = new CallbackAdapter5(27);
    public static final CallbackAdapter5 KIND_28 = new CallbackAdapter5(28);
    public static final CallbackAdapter5 KIND_29 = new CallbackAdapter5(29);
    public final int kind;

    public CallbackAdapter5(int n) {
        this.kind = n;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
    }

    /**
     * The open_method extra is always "fab"; open_source is added only when string2 is non-null,
     * so a null source leaves that extra absent rather than set to null.
     */
    public static Intent createTutorIntent(Context context, String string2) {
        Intent intent = new Intent(context, TutorSheetActivity.class).putExtra("open_method", "fab");
        if (string2 != null) {
            intent.putExtra("open_source", string2);
        }
        // putExtra returns the same Intent it was called on, so this Kotlin non-null check holds
        // for the value returned.
        Intrinsics.checkNotNullExpressionValue(intent, "apply(...)");
        return intent;
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to CallbackAdapter5Cases.

    public static int[] readPixels(Bitmap bitmap, Rect rect) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int width = rect.width();
        // The array holds the region row by row, e.g. a 10-wide, 4-high rect gives 40 ints; a null
        // rect throws NullPointerException at the width call above.
        int[] pixels = new int[rect.height() * width];
        // Offset 0 with stride equal to the rect's width packs rows back to back; Bitmap.getPixels
        // throws if the rect reaches outside the bitmap.
        bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height());
        return pixels;
    }
}
