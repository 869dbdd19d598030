package unnamed;

import android.view.View;
import com.yalantis.ucrop.UCropActivity;

/** Library code the shrinker merged into {@link CallbackDispatcher3}: a media3 listener-set event (repeat mode) and uCrop's window-insets callback; only their default branches were left, and no live construction uses the dispatcher in these roles (the tree builds modes 6 to 9, the ad progress messages, and 13, a word chunk error logger). Kept as they stood, left out of the build. */
final class CallbackDispatcher3SdkCases {
  @Override
  public final void invoke(Object obj) {

      SeekModelBaseA seekModelBaseA;
      SeekModelA seekModelA;
      SeekModelBaseB seekModelBaseB;
      SeekModelB seekModelB;
      SeekModelBaseC seekModelBaseC;
      SeekModelC seekModelC;

      switch (this.mode) {
      // Kinds 0, 1, 2, 3, 4, 10, 11: no live construction passes them (evidence in the commit message); moved to CallbackDispatcher3Cases.

        default:
            RepeatModeListener repeatModeListener2 = (RepeatModeListener) obj;
            repeatModeListener2.handleRepeatMode(this.value);

      }

  }

  @Override
  public final Insets2 onApplyWindowInsets(View view, Insets2 windowInsetsCompat) {

      switch (this.mode) {
      // Kinds 0, 1, 2, 3, 4, 10, 11: no live construction passes them (evidence in the commit message); moved to CallbackDispatcher3Cases.

        default:
            return UCropActivity.v0(this.value, view, windowInsetsCompat);

      }

  }
}
