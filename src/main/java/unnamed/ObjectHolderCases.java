package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
/** Kinds 1 of {@link ObjectHolder}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ObjectHolderCases {
    // from ObjectHolder, public ObjectHolder(...)
    public ObjectHolder(int kind) {
        switch (kind) {
            case 1: {
                ClassProviderRegistry factory;
                try {
                    // Reading the field triggers class initialization.
                    int marker = com.explorestack.protobuf.k.a;
                    // Any exception from the reflective getInstance call falls back to
                    // defaultFactory, so construction never fails here.
                    factory = (ClassProviderRegistry) com.explorestack.protobuf.k.class.getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception ignore) {
                    factory = defaultFactory;
                }
                CombinedProviderRegistry registry = new CombinedProviderRegistry();
                // BasicInfoFactory.INSTANCE is listed before the looked-up factory.
                registry.registries = new ClassProviderRegistry[]{BasicInfoFactory.INSTANCE, factory};
                Charset charset = com.explorestack.protobuf.y3.a;
                this.value = registry;
                break;
            }
        }
    }

    // from ObjectHolder, public ObjectHolder(...)
    public ObjectHolder(int kind) {
        switch (kind) {
            case 13:
                this.value = new AtomicLong();
                break;
            case 15:
                this.value = new CopyOnWriteArrayList<>();
                break;
            case 17:
                value = new ListenerRegistry(21);
                break;
        }
    }

    // from ObjectHolder: static members that nothing in the tree references (tools/movedead.py)
    /**
     * Fallback registry used when the reflective lookup in the kind-1 constructor throws.
     */
    public static final BasicInfoFactory defaultFactory = new BasicInfoFactory(1);
    // from ObjectHolder, kind 19: the definition click of the other short-dictionary sheet (ShortDictBottomSheetFragment, left out; built only by it)
    /**
     * Two fixed marker values count as no example. With no example, the definition's first example
     * is used if one exists.
     */
    @Override
    public void onDefinitionSelected(ShortDictDefinitionItem definition) {
        var fragment = (ShortDictBottomSheetFragment) value;
        String hint = null;
        if ("GLOSBE_KEY_jdoe_1122".equalsIgnoreCase(fragment.example)) {
            hint = "";
        } else if ("jdoexingdungshowbtn".equalsIgnoreCase(fragment.example)) {
            hint = "";
        } else {
            hint = fragment.example;
        }
        if (TextUtils.isEmpty(hint) && definition.getExamples() != null && definition.getExamples().size() > 0) {
            hint = (String) definition.getExamples().get(0);
        }

        String dictWord = fragment.getLookupWord();
        // For non-English lookups, a non-empty translation keyed by the definition id replaces the
        // word. Otherwise the looked-up word is kept.
        if (fragment.isNonEnglishLang()) {
            if (fragment.searchResult != null) {
                String definitionId = definition.getDefinitionId();
                HashMap translations = (HashMap) fragment.searchResult.translations;
                String translated;
                if (translations != null && definitionId != null) {
                    translated = (String) translations.get(definitionId);
                } else {
                    translated = null;
                }
                if (!TextUtils.isEmpty(translated)) {
                    dictWord = translated;
                }
            }
        }
        Word word = new Word(dictWord, definition.getDefinition(), "", hint);
        word.setType(definition.getType());
        word.setLevel(definition.getLevel());
        word.setId(java.util.UUID.randomUUID().toString());
        // The listener receives the word actually saved, before SavingWordActivity starts.
        if (fragment.dismissListener != null) {
            fragment.dismissListener.onDismiss(dictWord);
        }

        SavingWordActivity.start(fragment.getActivity(), 0, definition, word, AppPreferences.getInstance().getCurrentFolder());
    }
}
