/*
 * Abstract base for the dialog_qr_code binding that holds the two image views and the view model
 * field a subclass works with.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The data-binding base of layout dialog_qr_code (QrCodeDialog's); DialogLogoBinding fills the QR image from the view model. */
public abstract class DialogQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final ImageView ivCloseDialog;
    /**
     * Stays null until it is assigned; nothing in this class reads it.
     */
    @Nullable
    protected PurchaseViewModel mViewModel;

    protected DialogQrCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ImageView qrCodeImage,
            ImageView ivCloseDialog) {
        // The 1 reserves one observable field slot, unlike the 0 used by the bindings here that
        // have no variables.
        super(bindingComponent, root, 1);
        this.qrCodeImage = qrCodeImage;
        this.ivCloseDialog = ivCloseDialog;
    }
}
