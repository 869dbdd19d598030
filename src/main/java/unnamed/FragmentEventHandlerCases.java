package unnamed;

/** Kinds 3 of {@link FragmentEventHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class FragmentEventHandlerCases {
    // from FragmentEventHandler, public final Object invoke(...)
    public final Object invoke(Object o) {
        switch (type) {
            case 3:
                {
                    Iterable iterable = (List) o;
                    Intrinsics.checkNotNullParameter(iterable, "tags");
                    // Each tag names a TextView in the layout that receives its message.
                    for (TagMessage tag : (Iterable<TagMessage>) iterable) {
                        // Looked up for each tag; once the fragment has no view, every tag is
                        // skipped.
                        View view = fragment.getView();
                        TextView textView;
                        if (view != null) {
                            textView = (TextView) view.findViewWithTag(tag.getName());
                        } else {
                            textView = null;
                        }
                        if (textView != null) {
                            String message = tag.getMessage();
                            // A null message keeps the current text, but the view is still made
                            // visible.
                            if (message != null) {
                                textView.setText(message);
                            }
                            ViewClickBinder2.setVisibleOrHidden(textView, true);
                        }
                    }
                    return unit;
                }
        }
    }

    // from FragmentEventHandler, public final Object invoke(...)
    public final Object invoke(Object o) {
        switch (type) {
            case 4:
                {
                    Pair pair = (Pair) o;
                    Intrinsics.checkNotNullParameter(pair, "pair");
                    Context context = fragment.getContext();
                    // The pair's first value is the title and its second the message; with no
                    // context nothing is shown.
                    if (context != null) {
                        UiHelpers.showAlertDialog(context, (String) pair.getFirst(), (String) pair.getSecond(), fragment.getString(android.R.string.ok), null, null, null,
                                116);
                    }
                    return unit;
                }
        }
    }
}
