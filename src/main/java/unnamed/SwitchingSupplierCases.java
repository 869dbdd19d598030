/*
 * Each case takes its two inputs from the fields first and second, and either calls a helper with
 * them or works on them directly. Case 3 builds a lookup from the alternative names of a serial
 * descriptor to element indexes. Cases 2 and 7 update UI state and return Unit. Any other kind
 * goes to SwitchingSupplierSdkCases.
 */
package unnamed;

import com.unity3d.services.core.di.UnityAdsModule;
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
            // The fragment gets the search input's current focus state, not a stored value.
            case 2: {
                HomeFragment homeFragment = (HomeFragment) this.first;
                SearchBarBinding binding = (SearchBarBinding) this.second;
                homeFragment.setSearchFocused(((AppCompatAutoCompleteTextView) binding.searchInput).hasFocus());
                return Unit.INSTANCE;
            }
        }
    }

    // from SwitchingSupplier, public final Object invoke(...)
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                ElementDescriptor descriptor = (ElementDescriptor) this.first;
                JsonFormat format = (JsonFormat) this.second;
                Map linkedHashMap = new LinkedHashMap();
                FormatConfig configuration = format.configuration;
                JsonNamesKt.checkKind(format, descriptor);
                // Elements are scanned in index order, so when a name is duplicated, the earlier
                // element is the one kept in the message as the owner.
                int count = descriptor.elementCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = descriptor.elementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = annotations.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof LookupNames) {
                            arrayList.add(next);
                        }
                    }
                    // An element counts only when it carries exactly one LookupNames annotation.
                    // With none, or with two or more, it adds no names.
                    LookupNames lookupNames = (LookupNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (lookupNames != null) {
                        String[] names = lookupNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // The kind word only changes the error text: "enum value" for enum
                                // descriptors, "property" otherwise.
                                if (Intrinsics.areEqual(descriptor.getKind(), ElementKind.ENUM)) {
                                    str = "enum value";
                                } else {
                                    str = "property";
                                }
                                // A name seen before aborts the whole build. For example, if
                                // element 0 has names a and b and element 1 has b, handling b for
                                // element 1 finds b→0 and throws, naming both elements. The same
                                // happens for a name repeated within one element.
                                if (linkedHashMap.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + str + " " + descriptor.elementName(i) + " is already one of the names for " + str + " " + descriptor.elementName(((Number) MapsKt.getValue(linkedHashMap, name)).intValue()) + " in " + descriptor;
                                    Intrinsics.checkNotNullParameter(message, "message");
                                    throw new MessageException(message);
                                }
                                linkedHashMap.put(name, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // When no element added names, the shared empty map is returned instead of the new
                // one.
                if (!linkedHashMap.isEmpty()) {
                    return linkedHashMap;
                }
                return MapsKt.emptyMap();
            case 4:
                return UnityAdsModule.c((Context) this.first, (String) this.second);
            case 7: {
                WidgetVocabUpdater updater = (WidgetVocabUpdater) this.first;
                WordQuizSession session = (WordQuizSession) this.second;
                // The session is set before updateWidget runs, so the widget update reads the new
                // session.
                updater.hasSession = true;
                updater.session = session;
                updater.updateWidget(UpdateReason.WORDS_CHANGED);
                return Unit.INSTANCE;
            }
            // Default: SDK code, moved to SwitchingSupplierSdkCases.
        }
    }
}
