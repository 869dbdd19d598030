package unnamed;

/** Kinds 8, 10, 11, 12, 15, 16, 22 of {@link BackPressHandler}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class BackPressHandlerCases {
    // from BackPressHandler, public final void handleOnBackPressed(...)
    public final void handleOnBackPressed() {
        switch (this.type) {
            case 8:
                DictionaryContainerActivity dictionaryContainerActivity = (DictionaryContainerActivity) this.target;
                // The backHandled latch means repeated presses cannot open a second interstitial.
                if (!dictionaryContainerActivity.backHandled) {
                    dictionaryContainerActivity.backHandled = true;
                    NotificationHelper.showInterstitial(dictionaryContainerActivity, AdPlacement.ON_BACK_DICT, null, new ActionRunnable5(dictionaryContainerActivity, 12));
                }
                return;
            case 10:
                ReadingGameFragment readingGameFragment = (ReadingGameFragment) this.target;
                // Only the fragment in R.id.container decides. If there is none, the press is
                // ignored and updateAdVisibility is skipped.
                Fragment fragment = readingGameFragment.getChildFragmentManager().findFragmentById(R.id.container);
                if (fragment != null) {
                    if (fragment instanceof PlayGameFragment) {
                        ((PlayGameFragment) fragment).showExitDialog();
                    } else if (fragment instanceof PlayGameSoloFragment) {
                        ((PlayGameSoloFragment) fragment).handleBack();
                    } else if (fragment instanceof ChatView) {
                        ((ChatView) fragment).handleBack();
                    } else if (readingGameFragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
                        // Reached only when J() is above 1, so at least one entry always remains.
                        readingGameFragment.getChildFragmentManager().popBackStack();
                    }
                    readingGameFragment.updateAdVisibility();
                    return;
                }
                return;
            case 11:
                GrammarDetailFragment grammarDetailFragment = (GrammarDetailFragment) this.target;
                List fragments = grammarDetailFragment.requireActivity().getSupportFragmentManager().getFragments();
                // Only intercept when this fragment is the topmost visible one.
                for (int size = fragments.size() - 1; size >= 0; size--) {
                    if (!((Fragment) fragments.get(size)).isVisible()) {
                        continue;
                    }
                    if (fragments.get(size) == grammarDetailFragment) {
                        if (grammarDetailFragment.backHandled) {
                            return;
                        }
                        grammarDetailFragment.backHandled = true;
                        NotificationHelper.showInterstitial(grammarDetailFragment.getActivity(), AdPlacement.ON_BACK_GRAMMAR, null, new ActionRunnable5(grammarDetailFragment, 25));
                        return;
                    }
                    // If a different fragment is the topmost visible one, the search ends and the
                    // press is forwarded.
                    break;
                }
                // Disable this callback while forwarding the back press to the activity.
                setEnabled(false);
                grammarDetailFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                // Must follow the forwarding call so later presses reach this handler again.
                setEnabled(true);
                return;
            case 12:
                ((FragmentEntryPoint) this.target).handleBack();
                return;
            case 15:
                IeltsMockDonePage ieltsMockDonePage = (IeltsMockDonePage) this.target;
                // Back returns to the hub only once the whole attempt is done. Otherwise the
                // completion dialog is shown.
                if (ieltsMockDonePage.getAttempt().isAllDone()) {
                    IeltsMockFlow.returnToHub(ieltsMockDonePage);
                } else {
                    ieltsMockDonePage.showCompletionDialog();
                }
                return;
            case 16:
                ((IeltsReadingTestFragment) this.target).openSubmitFlow();
                return;
            case 22:
                OnboardingTutorPickActivity onboardingTutorPickActivity = (OnboardingTutorPickActivity) this.target;
                // The player is released before finish.
                onboardingTutorPickActivity.releasePlayer();
                onboardingTutorPickActivity.finish();
                return;
        }
    }

    // from BackPressHandler, handleOnBackPressed(...): kind 9, built only by unnamed.FlashCardFragment, another version
    // of the flash-card screen that nothing builds (DownloadedVocabFragment builds features.vocabulary.FlashCardFragment)
    public final void handleOnBackPressed2() {
        switch (this.type) {
            case 9:
                FlashCardFragment flashCardFragment = (FlashCardFragment) this.target;
                // W() runs without checking J() first, unlike the activity cases.
                flashCardFragment.getChildFragmentManager().popBackStack();
                flashCardFragment.updateBackCallback();
                return;
        }
    }

    // from BackPressHandler, handleOnBackPressed(...): kind 18, built only by unnamed.ImportVocabFragment, another version
    // of the import screen that nothing builds (DownloadedVocabFragment opens features.vocabulary.CreateVocabFolderFragment)
    public final void handleOnBackPressed2() {
        switch (this.type) {
            case 18:
                ImportVocabFragment importVocabFragment = (ImportVocabFragment) this.target;
                importVocabFragment.getChildFragmentManager().popBackStack();
                importVocabFragment.updateBackCallback();
                return;
        }
    }
}
