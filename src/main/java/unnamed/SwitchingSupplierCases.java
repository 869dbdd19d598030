package unnamed;

import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

/** Kinds 0, 1, 2 of {@link SwitchingSupplier}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SwitchingSupplierCases {
    // from SwitchingSupplier, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) this.first, (String) this.second);
            case 1:
                return ComponentRegistry.Builder.d((Fetcher.Factory) this.first, (TypeConstructor) this.second);
            case 2: {
                HomeFragment homeFragment = (HomeFragment) this.first;
                SearchBarBinding binding = (SearchBarBinding) this.second;
                homeFragment.setSearchFocused(((AppCompatAutoCompleteTextView) binding.searchInput).hasFocus());
                return Unit.INSTANCE;
            }
        }
    }
}
