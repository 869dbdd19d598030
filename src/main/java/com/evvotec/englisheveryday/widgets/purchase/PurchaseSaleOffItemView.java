/*
 * Displays a sale offer with a title, prices, a description and a countdown. Views are bound by id
 * after inflation. setCountDownTimer starts a CountDownTimer ticking every 1000 ms, each tick
 * reformats the time-left text through updateTimerText, and on finish the item is hidden.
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

public class PurchaseSaleOffItemView extends LinearLayout {

    private CountDownTimer countDownTimer;
    private TextView title;
    private TextView originalPrice;
    private TextView salePrice;
    private TextView timerText;
    private TextView description;

    public PurchaseSaleOffItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    PurchaseMarker getSaleOffer() {
        return null;
    }

    /**
     * Hours are the full count, and minutes and seconds are remainders. For example, 90,061,000 ms
     * yields 25 h, 1501 − 1500 = 1 min and 90061 − 90060 = 1 s, so hours can exceed 24.
     */
    private void updateTimerText(long millisUntilFinished) {
        if (millisUntilFinished > 0) {
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
            timerText.setText(String.format(getContext().getResources().getString(R.string.sale_off_time_left), hours, minutes, seconds));
        } else {
            timerText.setVisibility(GONE);
        }
    }

    private void setCountDownTimer(long remainMillis) {
        // For a negative remaining time no new timer is started; the old one is stopped and the
        // time-left text is hidden.
        if (remainMillis < 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            updateTimerText(remainMillis);
        } else {
            // The previous timer is stopped before replacing the field so two timers never update
            // the same text.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            countDownTimer = new CountDownTimer(remainMillis, 1000) {

                public void onTick(long millisUntilFinished) {
                    updateTimerText(millisUntilFinished);
                }

                public void onFinish() {
                    getSaleOffer();
                    // Once the countdown reaches its end, the entire item is hidden, not just the
                    // timer text.
                    setVisibility(GONE);
                }

            }.start();
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The timer methods rely on timerText set here, so they must be called only after
        // inflation finishes.
        title = findViewById(R.id.title);
        originalPrice = findViewById(R.id.original_price);
        salePrice = findViewById(R.id.sale_price);
        timerText = findViewById(R.id.time_left);
        description = findViewById(R.id.description);
    }

}
