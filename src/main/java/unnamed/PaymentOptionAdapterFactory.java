/*
 * A ViewModel factory that ignores the requested class and extras and always returns a new
 * LinkedStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class PaymentOptionAdapterFactory implements ViewModelProvider.Factory {
    @Override
    public final CloseableViewModel create(TypeConstructor modelClass,
                                           ModelCreationExtras extras) {
        return new LinkedStore();
    }

}
