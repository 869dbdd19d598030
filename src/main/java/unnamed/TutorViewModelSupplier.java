/*
 * Zero-argument Kotlin lambda returning one ViewModel ingredient of the given TutorActivity,
 * picked by kind.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;

public final class TutorViewModelSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TutorActivity activity;

    public TutorViewModelSupplier(TutorActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        // Kind 0 is the default factory, 1 the ViewModelStore and any other kind the default
        // CreationExtras; this order differs from ActivityViewModelSupplier3, where 0 is the store
        // and the factory is the fallback.
        switch (this.kind) {
            case 0:
                ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
                return factory;
            case 1:
                ViewModelStore owner = this.activity.getViewModelStore();
                return owner;
            default:
                CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
                return extras;
        }
    }
}
