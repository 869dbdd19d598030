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
}
