package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the IELTS listening test's included answer-transfer layout (TransferPaperBinding
 * binds it): the check and submit buttons, the marking rules, the answer grid, the blank count and
 * the transfer clock.
 */
public final class IeltsTransferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnCheck;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final LinearLayout containerRules;
    @NonNull
    public final LinearLayout transferGrid;
    @NonNull
    public final TextView tvBlank;
    @NonNull
    public final TextView tvTransferClock;

    public IeltsTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck, @NonNull TextView btnSubmit,
            @NonNull LinearLayout containerRules, @NonNull LinearLayout transferGrid, @NonNull TextView tvBlank,
            @NonNull TextView tvTransferClock) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.btnSubmit = btnSubmit;
        this.containerRules = containerRules;
        this.transferGrid = transferGrid;
        this.tvBlank = tvBlank;
        this.tvTransferClock = tvTransferClock;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
