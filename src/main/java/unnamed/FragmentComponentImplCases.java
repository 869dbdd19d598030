package unnamed;

/** SelveBexListComponent's member of {@link FragmentComponentImpl}: that entry point serves only unnamed.SelveBexListFragment,
 * the other copy of the vocabulary pack list that nothing builds (features.home.SelveBexListFragment is injected through
 * HomeListFragmentInjector.inject). ExercisePackDetailComponent3's member: that entry point serves only
 * unnamed.ExercisePackDetailFragment3, which nothing opens. Kept as they stood; left out of the build. */
final class FragmentComponentImplCases {
    @Override
    public void injectSelveBexListFragment(unnamed.SelveBexListFragment selveBexListFragment) {
    }

    @Override
    public void injectExercisePackDetailFragment3(ExercisePackDetailFragment3 exercisePackDetailFragment3) {
    }
}
