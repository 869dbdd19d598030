/*
 * Applies an int value held by the dispatcher to the object or view passed to each callback,
 * choosing the action by mode. In invoke, modes 0 to 2 cast the argument to a seek model and store
 * the value as its position, and modes 3 and 4 pass the value on as a repeat mode. In
 * onApplyWindowInsets, modes 10 and 11 add the value to a bottom inset and set the sum as the
 * view's bottom padding.
 */
package unnamed;

/** Kinds 0, 1, 2, 3, 4, 10, 11 of {@link CallbackDispatcher3}: no construction in the tree passes them; the one live construction (VocabWordsLoader) passes mode 13; modes 6-9 only VideoProgressTask (outside the build and the group). Kept as they stood; left out of the build. */
final class CallbackDispatcher3Cases {
    // from CallbackDispatcher3, public final void invoke(...)
  public final void invoke(Object obj) {
      switch (this.mode) {
        case 0:
            // Each of these modes casts to a base type, null-checks it through getClass, then
            // casts to the concrete model. A value of 1 also marks the model completed before the
            // position is stored.
            seekModelBaseA = (SeekModelBaseA) obj;
            seekModelBaseA.getClass();
            seekModelA = (SeekModelA) seekModelBaseA;
            if (this.value == 1) {
              seekModelA.completed = true;
            }
            seekModelA.position = this.value;
            break;
        case 1:
            seekModelBaseB = (SeekModelBaseB) obj;
            seekModelBaseB.getClass();
            seekModelB = (SeekModelB) seekModelBaseB;
            if (this.value == 1) {
              seekModelB.completed = true;
            }
            seekModelB.position = this.value;
            break;
        case 2:
            seekModelBaseC = (SeekModelBaseC) obj;
            seekModelBaseC.getClass();
            seekModelC = (SeekModelC) seekModelBaseC;
            if (this.value == 1) {
              seekModelC.completed = true;
            }
            seekModelC.position = this.value;
            break;
        case 3:
            PlaybackStateListener playbackStateListener = (PlaybackStateListener) obj;
            playbackStateListener.onRepeatModeChanged(this.value);
            break;
        case 4:
            RepeatModeListener repeatModeListener = (RepeatModeListener) obj;
            repeatModeListener.onRepeatModeChanged(this.value);
            break;
      }
  }
    // from CallbackDispatcher3, public final Insets2 onApplyWindowInsets(...)
  public final Insets2 onApplyWindowInsets(View view, Insets2 windowInsetsCompat) {
      switch (this.mode) {
        case 10:
            // The bottom padding becomes the value plus the larger of the IME and navigation
            // bottom insets. For example, with a value of 16, an IME inset of 300 and a navigation
            // inset of 48, the padding is 316. Left, top and right padding are kept, and the
            // insets are returned unchanged rather than consumed.
            InsetsHolder windowInsetsCompat2 = windowInsetsCompat.holder;
            EdgeInsets imeInsets = windowInsetsCompat2.getInsets(8);
            EdgeInsets navigationInsets = windowInsetsCompat2.getInsets(2);
            int i = Math.max(imeInsets.bottom, navigationInsets.bottom);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.value + i);
            return windowInsetsCompat;
        case 11:
            // Only the navigation bottom inset is added here, so a value of 16 with a navigation
            // inset of 48 gives a bottom padding of 64.
            ParameterChecks.requireNonNull(view, "v");
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.value + windowInsetsCompat.holder.getInsets(2).bottom);
            return windowInsetsCompat;
      }
  }
}
