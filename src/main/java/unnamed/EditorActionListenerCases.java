package unnamed;

/** Kinds 5 of {@link EditorActionListener}: no construction in the tree passes them; no construction in the build or the group passes them. Kind 0: built only by the left-out chat copy ChatGptFragment (the screen is app.items.ChatFragment). Kept as they stood; left out of the build. */
final class EditorActionListenerCases {
    // from EditorActionListener, public final boolean onEditorAction(...)
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        switch (this.type) {
            case 0: {
                // A disabled send button leaves the action unhandled, so nothing is sent.
                if ((actionId == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0))
                        && ((ChatGptFragment)this.target).sendButton.isEnabled()) {
                    // The two callbacks differ only in their second argument.
                    AppServices.getInstance().onFeatureClick("chatGPT", null, new FeatureClickCallback(this, 0), new FeatureClickCallback(this, 1));
                    handled = true;
                    break;
                }
                break;
            }
            case 5: {
                ((SearchView)this.target).onSubmitQuery();
                handled = true;
                break;
            }
        }
    }

    // from EditorActionListener, onEditorAction(...): kind 7, built only by unnamed.SelveBexListFragment, the other copy of the
    // pack list that nothing builds (HostActivity, HomeFragment and VocabTabFragment open features.home.SelveBexListFragment)
    public final boolean onEditorAction2(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        switch (this.type) {
            case 7: {
                final SelveBexListFragment packListFragment = (SelveBexListFragment)this.target;
                // Accepts IME Done (6) or a hardware Enter key (66) on key-down (0). Checking
                // key-down alone keeps the matching key-up from firing a second search. keyEvent
                // is null for IME actions.
                if (actionId == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    LearnEnglishHelpers.hideSoftKeyboard(packListFragment.getActivity());
                    final String trim3 = textView.getText().toString().trim();
                    // An empty query still hides the keyboard and consumes the event, but opens
                    // nothing.
                    if (!trim3.isEmpty()) {
                        // The field is cleared before the search screen is pushed, so the query is
                        // not still shown on return.
                        packListFragment.searchInput.setText("");
                        final FragmentManager fragmentManager = packListFragment.getFragmentManager();
                        final FragmentTransaction transaction = FragmentTransactionHelper.beginWithAnimations(fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                        transaction.add(R.id.container_all, VocabSearchFragment.newInstance(trim3), "SearchSelveBexFragment");
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                    handled = true;
                    break;
                }
                break;
            }
        }
    }

    // from EditorActionListener, onEditorAction(...): kind 6, built only by VocabSearchFragment (the unnamed copy of the pack search screen, which only a left-out Cases file builds)
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        switch (this.type) {
            case 6: {
                final VocabSearchFragment searchFragment = (VocabSearchFragment)this.target;
                if (actionId == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    LearnEnglishHelpers.hideSoftKeyboard(searchFragment.getActivity());
                    final String trim4 = textView.getText().toString().trim();
                    // An empty query sends no request. The request object doubles as the callback
                    // for its own call.
                    if (!trim4.isEmpty()) {
                        final SearchRequest request = searchFragment.searchRequest;
                        ((ApiService)request.api).searchVocabularies(trim4).enqueue(request);
                    }
                    handled = true;
                    break;
                }
                break;
            }
        }
    }
}
