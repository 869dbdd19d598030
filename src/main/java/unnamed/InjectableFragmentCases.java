package unnamed;

/** Kind 5 of {@link InjectableFragment}: built only by unnamed.SelveBexListFragment, the other copy of the vocabulary pack list
 * that nothing builds (HostActivity, HomeFragment, VocabTabFragment and ShortCutHomeItem open features.home.SelveBexListFragment,
 * injected through HomeListFragmentInjector). Kind 1: built only by unnamed.ExercisePackDetailFragment3, which nothing opens
 * (LanguageItemClickHandler opens ExercisePackDetailFragment2). Kept as they stood; left out of the build. */
final class InjectableFragmentCases {
  // from InjectableFragment, inject()
  public void inject() {
    if (componentKind == 1) {
      if (!injected34) {
        injected34 = true;
        ExercisePackDetailComponent3 component = (ExercisePackDetailComponent3) (
                (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                        .generatedComponent();
        ExercisePackDetailFragment3 fragment = UnsafeCasts.<ExercisePackDetailFragment3>unsafeCast(this);
      }
      return;
    }
    if (componentKind == 5) {
      if (!injected34) {
        injected34 = true;
        SelveBexListComponent component = (SelveBexListComponent) (
                (GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                        .generatedComponent();
        SelveBexListFragment fragment = UnsafeCasts.<SelveBexListFragment>unsafeCast(this);
      }
      return;
    }
  }
}
