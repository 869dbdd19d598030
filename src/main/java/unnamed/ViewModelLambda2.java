/*
 * Zero-argument function that resolves a lazily supplied ViewModelStoreOwner and returns either
 * its ViewModelStore or its default CreationExtras. classId fixes the branch at construction. The
 * lazy is read on every invoke, so the owner is resolved only when a caller first asks. Even and
 * odd ids alternate between extras and store, giving thirteen identical pairs plus a default.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

public final class ViewModelLambda2 extends Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the generated lambda bodies runs.
    public final int classId;
    /**
     * Kept as Object but always the Lazy from the constructor, so each branch casts it back; the
     * value it yields must be a ViewModelStoreOwner or null, or the cast throws
     * ClassCastException.
     */
    public final Object lazyOwner;

    public ViewModelLambda2(Lazy lazy, int classId) {
        // Arity 0 matches Function0, so invoke takes no arguments and all input comes from the
        // stored lazy and id.
        super(0);
        this.classId = classId;
        this.lazyOwner = lazy;
    }

    @Override
    public final Object invoke() {
        // Branch rule: even ids from 0 to 24, and any id outside 0 to 25, return creation extras,
        // while odd ids from 1 to 25 return the store. For example, classId 7 returns a
        // ViewModelStore, while 26 and -1 both reach default and return extras.
        switch (classId) {
            case 0:
                // By the Lazy contract, getValue runs the initializer only on first use, so
                // repeated invokes see the same owner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras = null;
                // Owners that do not implement HasDefaultViewModelProviderFactory are still valid; they just
                // supply no extras.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras = (HasDefaultViewModelProviderFactory) owner;
                }
                // A missing extras provider yields the shared CreationExtras.Empty.INSTANCE rather than null,
                // so callers never need a null check.
                return castedExtras != null ? castedExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Store half of the first pair; it asks the owner for its store on each call instead
            // of caching it.
            case 1:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            // The second pair begins here; case 2 is an exact copy of case 0, including the
            // fallback to the shared empty extras.
            case 2:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras2 = null;
                // A null owner fails this instanceof, so extras branches turn a null lazy value
                // into Empty.INSTANCE.
                if (owner2 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras2 = (HasDefaultViewModelProviderFactory) owner2;
                }
                return castedExtras2 != null ? castedExtras2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 3:
                // Unlike the extras branches, a null owner here throws NullPointerException when
                // getViewModelStore is called.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            // Third pair. The declared result is Object, so the caller must cast to CreationExtras
            // or ViewModelStore according to the id it chose.
            case 4:
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras3 = null;
                if (owner3 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras3 = (HasDefaultViewModelProviderFactory) owner3;
                }
                return castedExtras3 != null ? castedExtras3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 5:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            // Each extras branch declares its own locals, so editing one pair leaves the others
            // unchanged.
            case 6:
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras4 = null;
                if (owner4 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras4 = (HasDefaultViewModelProviderFactory) owner4;
                }
                return castedExtras4 != null ? castedExtras4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 7:
                // Odd id, store branch; whatever the owner returns is passed through without
                // checks.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 8:
                ViewModelStoreOwner owner5 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras5 = null;
                if (owner5 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras5 = (HasDefaultViewModelProviderFactory) owner5;
                }
                return castedExtras5 != null ? castedExtras5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 9:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            // Worked example: classId 10 is even, so an owner whose class lacks the factory
            // interface yields CreationExtras.Empty.INSTANCE here.
            case 10:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras6 = null;
                if (owner6 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras6 = (HasDefaultViewModelProviderFactory) owner6;
                }
                return castedExtras6 != null ? castedExtras6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 11:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 12:
                ViewModelStoreOwner owner7 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras7 = null;
                if (owner7 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras7 = (HasDefaultViewModelProviderFactory) owner7;
                }
                return castedExtras7 != null ? castedExtras7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 13:
                // Part of the run of store branches at ids 1, 3 and so on up to 25; all thirteen
                // behave identically.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 14:
                ViewModelStoreOwner owner8 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras8 = null;
                if (owner8 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras8 = (HasDefaultViewModelProviderFactory) owner8;
                }
                return castedExtras8 != null ? castedExtras8.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 15:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            // Resolving the lazy again costs only a read after the first call, because the
            // initializer does not rerun.
            case 16:
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras9 = null;
                if (owner9 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras9 = (HasDefaultViewModelProviderFactory) owner9;
                }
                return castedExtras9 != null ? castedExtras9.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 17:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 18:
                ViewModelStoreOwner owner10 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras10 = null;
                if (owner10 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras10 = (HasDefaultViewModelProviderFactory) owner10;
                }
                return castedExtras10 != null ? castedExtras10.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 19:
                // Store branch for id 19, with the same null rule as case 3.
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 20:
                ViewModelStoreOwner owner11 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras11 = null;
                if (owner11 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras11 = (HasDefaultViewModelProviderFactory) owner11;
                }
                return castedExtras11 != null ? castedExtras11.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 21:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 22:
                ViewModelStoreOwner owner12 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras12 = null;
                if (owner12 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras12 = (HasDefaultViewModelProviderFactory) owner12;
                }
                return castedExtras12 != null ? castedExtras12.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 23:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            case 24:
                ViewModelStoreOwner owner13 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras13 = null;
                if (owner13 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras13 = (HasDefaultViewModelProviderFactory) owner13;
                }
                return castedExtras13 != null ? castedExtras13.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Highest id with a store branch; 26 and every id above it go to default.
            case 25:
                return ((ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue()).getViewModelStore();
            // Covers 26 and above plus every negative id, all on the extras path, so no id outside
            // 0 to 25 can return a store.
            default:
                ViewModelStoreOwner owner14 = (ViewModelStoreOwner) ((Lazy) this.lazyOwner).getValue();
                HasDefaultViewModelProviderFactory castedExtras14 = null;
                if (owner14 instanceof HasDefaultViewModelProviderFactory) {
                    castedExtras14 = (HasDefaultViewModelProviderFactory) owner14;
                }
                // Same fallback as the explicit extras branches, so default and case 0 give equal
                // results for the same owner.
                return castedExtras14 != null ? castedExtras14.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
