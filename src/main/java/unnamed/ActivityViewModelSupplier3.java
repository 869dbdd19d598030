/*
 * Zero-argument Kotlin lambda that returns one ViewModel ingredient taken from the activity
 * hosting the given QrCodeDialog, so ViewModels can be scoped to that activity rather than to the
 * dialog itself.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityViewModelSupplier3 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final QrCodeDialog fragment;

    public ActivityViewModelSupplier3(QrCodeDialog fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        // Kind 0 yields the ViewModelStore, kind 1 the default CreationExtras, and any other kind
        // the default factory. requireActivity throws IllegalStateException when the dialog is not
        // attached.
        switch (this.kind) {
            case 0:

                ViewModelStore owner = this.fragment.requireActivity().getViewModelStore();
                return owner;
            case 1:
                CreationExtras extras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return extras;
            default:
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
        }
    }
}
