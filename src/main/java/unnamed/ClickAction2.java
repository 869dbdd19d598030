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
            // Kinds 1: no caller builds them; no construction in the build or the group passes them; moved to ClickAction2Cases.
            case 0:
                break;
            default: {
                return;
            }
        }
    }
}
