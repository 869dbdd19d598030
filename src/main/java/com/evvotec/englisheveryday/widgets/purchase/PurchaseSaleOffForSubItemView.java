/*
 * Shows a sale offer item with a live countdown. Child views are bound by id after inflation.
 * setCountDownTimer then runs a CountDownTimer whose one-second ticks feed updateTimerText, and
 * when the countdown ends the whole item hides itself.
 */
package com.evvotec.englisheveryday.widgets.purchase;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.purchase.PurchaseMarker;

import java.util.concurrent.TimeUnit;

public class PurchaseSaleOffForSubItemView extends LinearLayout {

    private CountDownTimer countDownTimer;
    private TextView timerText;
    private TextView description;
    private TextView title;
    private TextView originalPrice;
    private TextView salePrice;
    private TextView discount;

    public PurchaseSaleOffForSubItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    PurchaseMarker getSaleOffer() {
        return null;
    }

    /**
     * Splits the remaining time into whole hours plus leftover minutes and seconds. For example,
     * 3,725,000 ms gives 1 h, 62 − 60 = 2 min and 3725 − 3720 = 5 s. Hours are not wrapped at a
     * day, and timerText must already be bound.
     */
    private void updateTimerText(long millisUntilFinished) {
        if (millisUntilFinished > 0) {
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
            timerText.setText(String.format(getContext().getResources().getString(R.string.sale_off_time_left), hours, minutes, seconds));
        } else {
            // Zero or negative time hides only the time-left text, not the whole item.
            timerText.setVisibility(GONE);
        }
    }

    private void setCountDownTimer(long remainMillis) {
        // A negative time cancels any running timer and hides the timer text at once. Zero takes
        // the other branch and still starts a timer.
        if (remainMillis < 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            updateTimerText(remainMillis);
        } else {
            // Cancelling first keeps a single timer writing to timerText at a time.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            countDownTimer = new CountDownTimer(remainMillis, 1000) {

                public void onTick(long millisUntilFinished) {
                    updateTimerText(millisUntilFinished);
                }

                public void onFinish() {
                    getSaleOffer();
                    setVisibility(GONE);
                }

            }.start();
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        timerText = findViewById(R.id.time_left);
        description = findViewById(R.id.description);
        title = findViewById(R.id.title);
        originalPrice = findViewById(R.id.original_price);
        salePrice = findViewById(R.id.sale_price);
        discount = findViewById(R.id.discount);
    }

}
