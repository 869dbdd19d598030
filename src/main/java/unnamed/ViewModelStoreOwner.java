package unnamed;

/**
 * Supplies the store that holds view models for this owner.
 */
public interface ViewModelStoreOwner {

   ViewModelStore getViewModelStore();
}
