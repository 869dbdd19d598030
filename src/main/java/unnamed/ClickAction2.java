package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.purchase.payment_option.PaymentOptionActivity;

public final class ClickAction2 implements View.OnClickListener {

    /**
     * Selects the state onClick reads: 0 reads nothing, 1 reads PaymentScreen, and any other value
     * reads PaymentOptionActivity.
     */
    public final int kind;

    public ClickAction2(int i) {
        this.kind = i;
    }

    private final void onViewClick(View view) {
    }

    // Only reads the screens' static state; clicks trigger no further action
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                break;
            case 1: {
                int state = PaymentScreen.screenState;
                break;
            }
            default: {
                int state = PaymentOptionActivity.screenState;
                return;
            }
        }
    }
}
