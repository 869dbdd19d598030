/*
 * Zero-argument Kotlin function whose result depends on kind; it hands out ViewModel plumbing from
 * a Lazy owner. Most kinds resolve the Lazy and cast its value to ViewModelStoreOwner. They then
 * return either its ViewModelStore or its default CreationExtras. Kinds 0, 2, 4, 6 and 8, the odd
 * kinds 11 to 27, and any kind not listed return the store. Kinds 1, 3, 5, 7 and 9 and the even
 * kinds 12 to 28 return extras. Only kind 10 treats lazyOwner as a plain object and returns a
 * message string.
 */
package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke; it is fixed at construction, so an instance always returns the
     * same sort of result.
     */
    public final int kind;
    /**
     * For every kind except 10 this must be a kotlin.Lazy whose value is a ViewModelStoreOwner, or
     * invoke throws ClassCastException.
     */
    public final Object lazyOwner;

    public ViewModelStoreLambda(Object lazyOwner, int kind) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            // Kind 0 returns the owner's ViewModelStore.
            case 0:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 1 returns the owner's default creation extras.
            case 1: {
                // The cast comes before the instanceof test, so a value that is not a
                // ViewModelStoreOwner fails here even though only the factory interface is used
                // below.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                // Owners that do not offer default creation extras yield CreationExtras.Empty.INSTANCE rather
                // than null, so the caller always gets a lookup object.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 2 returns the store, like kind 0.
            case 2:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 3 uses the same instanceof test as kind 1 and so falls back to the same Empty
            // extras.
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 4 gives the store of the resolved owner.
            case 4:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 5 gives extras, with the Empty fallback when the owner has no default factory.
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 6 returns the ViewModelStore.
            case 6:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 7 returns creation extras.
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 8 is the last even store kind before the pattern shifts.
            case 8:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 9 is the last odd extras kind; after kind 10 the parity flips.
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 10 does not touch the Lazy; lazyOwner is only joined to the text, so it may be
            // any object and null prints as "null". E.g. "h1" gives "Unhold holder's media files,
            // holder: h1". It returns at once and skips result.
            case 10:
                return "Unhold holder's media files, holder: " + lazyOwner;
            // From kind 11 on, odd kinds give the store and even kinds give extras, because 10
            // sits between 9 and 11.
            case 11:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 12 is the first even kind that yields creation extras.
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 13 returns the store.
            case 13:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 14 returns extras or Empty.
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 15 returns the store.
            case 15:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 16 returns extras or Empty.
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 17 returns the store.
            case 17:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 18 returns extras or Empty.
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 19 returns the store.
            case 19:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 20 returns extras or Empty.
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 21 returns the store.
            case 21:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 22 returns extras or Empty.
            case 22: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 23 returns the store.
            case 23:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 24 returns extras or Empty.
            case 24: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 25 returns the store.
            case 25:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 26 returns extras or Empty.
            case 26: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Kind 27 is the last listed store kind.
            case 27:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
            // Kind 28 is the highest listed kind and returns extras or Empty.
            case 28: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extrasOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    extrasOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    extrasOwner = null;
                }
                result = extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            // Any other kind, such as 29 or a negative value, lands here and returns the store, so
            // no kind value fails just by being out of range.
            default:
                result = ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
                break;
        }
        // Every branch except kind 10 ends here, with either a ViewModelStore or a CreationExtras
        // typed as Object.
        return result;
    }
}
