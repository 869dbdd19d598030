package unnamed;

import timber.log.Timber;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;

/**
 * One object implements several callbacks. The mode chooses the branch in each method, and value
 * is the number each branch uses.
 */
public final class CallbackDispatcher3 implements ErrorConsumer, TextSupplier, ResultListener5, InsetsMapper, ProgressCallback, Consumer2 {
  public final int mode;
  public final int value;

  @Override
  public final void accept(Object obj) {

      Throwable throwable = (Throwable) obj;
      Timber.Forest logger = Timber.Forest;
      StringBuilder sb = StringUtils.beginLogMessage(logger, "LoadWORD", "❌ Error loading chunk ");
      // The chunk index is zero-based but logged one-based, so value 0 prints "chunk 1".
      sb.append(this.value + 1);
      sb.append(": ");
      sb.append(throwable.getMessage());
      logger.e(throwable, sb.toString());

  }

  @Override
  public final Object get() {

      // Modes 6 to 8 have their own text. Any other mode gives the third-quartile text.
      switch (this.mode) {

        case 6:
            return "Video started: " + this.value +"%";
        case 7:
            return "Video at first quartile: " + this.value +"%";
        case 8:
            return "Video at midpoint: " + this.value +"%";
        default:
            return "Video at third quartile: " + this.value +"%";

      }

  }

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

  /**
   * The arguments are value first and mode second.
   */
  public CallbackDispatcher3(int i, int i2) {
    this.mode = i2;
    this.value = i;
  }

  /**
   * The three object arguments are not kept.
   */
  public CallbackDispatcher3(Object obj, int i, Object obj2, Object obj3, int i2) {
    this.mode = i2;
    this.value = i;
  }
}
