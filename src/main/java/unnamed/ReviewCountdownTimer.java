/*
 * Countdown timer ticking once a second that formats the time left as hours, minutes and seconds
 * into a review message and shows it in the top or bottom countdown text, picked by isReview;
 * finishing does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;

public final class ReviewCountdownTimer extends CountDownTimer {
    public final ReviewHolder holder;
    public final boolean isReview;

    public ReviewCountdownTimer(long j, ReviewHolder reviewHolder, boolean z) {
        super(j, 1000L);
        this.holder = reviewHolder;
        this.isReview = z;
    }

    public final void onFinish() {
    }

    public final void onTick(long j) {
        ReviewHolder reviewHolder = this.holder;
        Fragment fragment = (Fragment) reviewHolder.fragment;
        // For 3,723,500 ms left this gives 1 h, 2 min, 3 s; hours are not wrapped at 24.
        String string = fragment.getString(R.string.msg_need_review_after_hour_count_down, Integer.valueOf((int) (j / 3600000)), Integer.valueOf((int) ((j % 3600000) / 60000)), Integer.valueOf((int) ((j % 60000) / 1000)));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        if (this.isReview) {
            ((ReviewBinding) reviewHolder.binding).countdownTop.setText(string);
        } else {
            ((ReviewBinding) reviewHolder.binding).countdownBottom.setText(string);
        }
    }
}
