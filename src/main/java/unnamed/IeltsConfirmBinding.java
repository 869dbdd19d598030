/*
 * Holds the views of a confirm dialog's layout as public final fields that the constructor sets
 * once. These are a title, message and eyebrow text, an icon, four button text views (cancel,
 * confirm, danger, secondary), and the card with the frame around it. Callers reach each view
 * through these fields directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The data-binding base class that ConfirmDialogBinding implements: the views of its layout, by id. */
public abstract class IeltsConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnDanger;

    @NonNull
    public final TextView btnSecondary;

    @NonNull
    public final LinearLayout card;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final FrameLayout mboundView0;

    @NonNull
    public final TextView tvEyebrow;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    protected IeltsConfirmBinding(Object _bindingComponent, View _root, TextView btnCancel, TextView btnConfirm, TextView btnDanger, TextView btnSecondary, LinearLayout card, ImageView ivIcon, FrameLayout mboundView0, TextView tvEyebrow, TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnDanger = btnDanger;
        this.btnSecondary = btnSecondary;
        this.card = card;
        this.ivIcon = ivIcon;
        this.mboundView0 = mboundView0;
        this.tvEyebrow = tvEyebrow;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }
}
