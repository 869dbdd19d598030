package unnamed;

/** Kinds 5 of {@link EditorActionListener}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class EditorActionListenerCases {
    // from EditorActionListener, public final boolean onEditorAction(...)
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        switch (this.type) {
            case 5: {
                ((SearchView)this.target).onSubmitQuery();
                handled = true;
                break;
            }
        }
    }
}
