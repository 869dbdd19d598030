/*
 * Clickable text span for the sign-up screen that opens the terms page for kind 0 and the policy
 * page for any other kind, through Analytics4.openUrlFallback.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.auth.signup.SignUpActivity;

public final class LinkSpan extends ClickableSpan {
    /**
     * 0 picks terms; any other value picks policy.
     */
    public final int kind;
    public final SignUpActivity activity;

    public LinkSpan(SignUpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    public final void onClick(View widget) {
        switch (kind) {
            case 0: {
                Analytics4.openUrlFallback(activity, "https://learning.example/terms-conditions");
                break;
            }

            default: {
                Analytics4.openUrlFallback(activity, "https://learning.example/policy/");
            }
        }
    }

    /**
     * Both kinds draw the same way: the base link styling, then a fixed color and no underline, so
     * the two links look alike.
     */
    public final void updateDrawState(TextPaint ds) {
        switch (kind) {
            case 0: {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1E88E5"));
                ds.setUnderlineText(false);
                break;
            }

            default: {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1E88E5"));
                ds.setUnderlineText(false);
            }
        }
    }
}
