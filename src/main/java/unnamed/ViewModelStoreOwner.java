/*
 * Contract for any object that supplies an androidx ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreOwner {

   ViewModelStore getViewModelStore();
}
