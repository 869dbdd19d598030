package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

/**
 * Adapter whose behaviour is fixed by classId; every case reads the same lazy owner and returns
 * either its default creation extras or its view model store.
 */
public final class ViewModelLambda2 extends Lambda implements NoArgSupplier {
    // Selects which of the generated lambda bodies runs.
    public final int classId;
    /**
     * Held as Object and cast on every call, so a lazy value that is not a ViewModelOwner fails
     * with ClassCastException only when invoke runs.
     */
    public final Object lazyOwner;

    /**
     * The lazy value is stored, not read, here, so the owner is only resolved on the first invoke.
     */
    public ViewModelLambda2(Lazy lazy, int classId) {
        super(0);
        this.classId = classId;
        this.lazyOwner = lazy;
    }

    /**
     * Even ids 0 to 24 return creation extras and odd ids 1 to 25 return the store. Any other id,
     * negatives included, falls to the default branch and behaves like an even id.
     */
    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // Each call asks the lazy value again, so any initialisation cost is paid by
                // whichever case runs first.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras = null;
                // Owners that do not implement HasDefaultCreationExtras are still valid; they just
                // supply no extras.
                if (owner instanceof HasDefaultCreationExtras) {
                    castedExtras = (HasDefaultCreationExtras) owner;
                }
                // A missing extras provider yields the shared EmptyLookup.EMPTY rather than null,
                // so callers never need a null check.
                return castedExtras != null ? castedExtras.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 1:
                // Unlike the extras branch, there is no fallback here: the owner must be a
                // ViewModelOwner, and the store comes straight from it.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 2:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras2 = null;
                if (owner2 instanceof HasDefaultCreationExtras) {
                    castedExtras2 = (HasDefaultCreationExtras) owner2;
                }
                return castedExtras2 != null ? castedExtras2.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 3:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 4:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras3 = null;
                if (owner3 instanceof HasDefaultCreationExtras) {
                    castedExtras3 = (HasDefaultCreationExtras) owner3;
                }
                return castedExtras3 != null ? castedExtras3.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 5:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 6:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras4 = null;
                if (owner4 instanceof HasDefaultCreationExtras) {
                    castedExtras4 = (HasDefaultCreationExtras) owner4;
                }
                return castedExtras4 != null ? castedExtras4.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 7:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 8:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras5 = null;
                if (owner5 instanceof HasDefaultCreationExtras) {
                    castedExtras5 = (HasDefaultCreationExtras) owner5;
                }
                return castedExtras5 != null ? castedExtras5.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 9:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 10:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras6 = null;
                if (owner6 instanceof HasDefaultCreationExtras) {
                    castedExtras6 = (HasDefaultCreationExtras) owner6;
                }
                return castedExtras6 != null ? castedExtras6.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 11:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 12:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras7 = null;
                if (owner7 instanceof HasDefaultCreationExtras) {
                    castedExtras7 = (HasDefaultCreationExtras) owner7;
                }
                return castedExtras7 != null ? castedExtras7.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 13:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 14:
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras8 = null;
                if (owner8 instanceof HasDefaultCreationExtras) {
                    castedExtras8 = (HasDefaultCreationExtras) owner8;
                }
                return castedExtras8 != null ? castedExtras8.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 15:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 16:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras9 = null;
                if (owner9 instanceof HasDefaultCreationExtras) {
                    castedExtras9 = (HasDefaultCreationExtras) owner9;
                }
                return castedExtras9 != null ? castedExtras9.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 17:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 18:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras10 = null;
                if (owner10 instanceof HasDefaultCreationExtras) {
                    castedExtras10 = (HasDefaultCreationExtras) owner10;
                }
                return castedExtras10 != null ? castedExtras10.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 19:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 20:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras11 = null;
                if (owner11 instanceof HasDefaultCreationExtras) {
                    castedExtras11 = (HasDefaultCreationExtras) owner11;
                }
                return castedExtras11 != null ? castedExtras11.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 21:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 22:
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras12 = null;
                if (owner12 instanceof HasDefaultCreationExtras) {
                    castedExtras12 = (HasDefaultCreationExtras) owner12;
                }
                return castedExtras12 != null ? castedExtras12.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 23:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 24:
                ViewModelStoreOwner owner13 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras13 = null;
                if (owner13 instanceof HasDefaultCreationExtras) {
                    castedExtras13 = (HasDefaultCreationExtras) owner13;
                }
                return castedExtras13 != null ? castedExtras13.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
            case 25:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            // Reached by every classId above 25 and below 0. For example, 26 and -1 both return
            // creation extras.
            default:
                ViewModelStoreOwner owner14 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultCreationExtras castedExtras14 = null;
                if (owner14 instanceof HasDefaultCreationExtras) {
                    castedExtras14 = (HasDefaultCreationExtras) owner14;
                }
                return castedExtras14 != null ? castedExtras14.getDefaultViewModelCreationExtras() : EmptyLookup.EMPTY;
        }
    }
}
