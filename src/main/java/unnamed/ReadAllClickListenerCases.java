package unnamed;

/** Kinds 0, 1, 2, 19, 24, 25, 26 (and 16, 22, 28: built by nothing, or only by a file left out on purpose) of {@link ReadAllClickListener}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ReadAllClickListenerCases {
    // from ReadAllClickListener, public final void onClick(...)
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 (the notification list's read-all) went back to ReadAllClickListener: NotificationListFragment builds it.
            case 1:
                ((Runnable) ((ActionHolder) this.target).action).run();
                return;
            case 2:
                SearchInputController controller = (SearchInputController) this.target;
                EditText input = controller.input;
                if (input != null) {
                    Editable text = input.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs even when the text is null, but never when there is no input view.
                    controller.onInputCleared();
                }
                return;
            case 19:
                RetryAction retryAction = ((TutorChatView) this.target).onRetrySituations;
                // Nothing happens when no retry callback is set.
                if (retryAction != null) {
                    retryAction.invoke();
                    return;
                }
                return;
            case 24:
                DialogFragment dialogFragment = (InfoDialogFragment) this.target;
                // Dismissing with state loss allowed keeps a click that arrives after the state is
                // saved from throwing.
                dialogFragment.dismissAllowingStateLoss();
                return;
            case 25:
                ((MessageDialogFragment) this.target).dismissAllowingStateLoss();
                return;
            case 26:
                ((NoticeDialogFragment) this.target).dismissAllowingStateLoss();
                return;
        }
    }

    // from ReadAllClickListener, public final void onClick(...)
    public final void onClick(View view) {
        switch (this.kind) {
            case 16:
                ((ClickActionHandler) this.target).handleClick();
                return;
            case 22:
                GrammarDetailFragment grammarDetailFragment = (GrammarDetailFragment) this.target;
                // The flag is set before the ad is shown, so repeated clicks show the back ad at
                // most once per fragment instance.
                if (!grammarDetailFragment.backAdShown) {
                    grammarDetailFragment.backAdShown = true;
                    InterstitialAdManager.showAd(grammarDetailFragment.getActivity(), AdPlacement.ON_BACK_GRAMMAR, null, new ActionRunnable5(grammarDetailFragment, 25));
                    return;
                }
                return;
            case 28:
                ((VocabFolderFragment) this.target).loadFolderWords();
                return;
        }
    }
}
