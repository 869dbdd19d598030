/*
 * ViewModel factory whose variant picks the instance: 0 gives a FragmentManagerViewModel, any
 * other value a DefaultViewModel; the requested class is ignored.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ProviderFactory3 implements ViewModelProvider.Factory {

    public final int variant;


    public ProviderFactory3(int i) {
        this.variant = i;
    }

    @Override
    public final CloseableViewModel create(Class cls) {
        switch (variant) {

            case 0:
                return new androidx.fragment.app.FragmentManagerViewModel(true);

            default:
                return new DefaultViewModel();
        }
    }
}
