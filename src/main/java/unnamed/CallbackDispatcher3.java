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

        case 0:
            seekModelBaseA = (SeekModelBaseA) obj;
            // Forces a NullPointerException on null input, since the cast alone would let null
            // through.
            seekModelBaseA.getClass();
            seekModelA = (SeekModelA) seekModelBaseA;
            // Value 1 also sets completed. Nothing here ever clears completed.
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
        default:
            RepeatModeListener repeatModeListener2 = (RepeatModeListener) obj;
            repeatModeListener2.handleRepeatMode(this.value);

      }

  }

  @Override
  public final Insets2 onApplyWindowInsets(View view, Insets2 windowInsetsCompat) {

      switch (this.mode) {

        case 10:
            InsetsHolder windowInsetsCompat2 = windowInsetsCompat.holder;
            EdgeInsets imeInsets = windowInsetsCompat2.getInsets(8);
            EdgeInsets navigationInsets = windowInsetsCompat2.getInsets(2);
            // The larger of the two bottom insets is added to the base padding, so value 16 with
            // insets 0 and 48 gives 64.
            int i = Math.max(imeInsets.bottom, navigationInsets.bottom);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.value + i);
            // Insets are returned unchanged, so children still receive them.
            return windowInsetsCompat;
        case 11:
            ParameterChecks.requireNonNull(view, "v");
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.value + windowInsetsCompat.holder.getInsets(2).bottom);
            return windowInsetsCompat;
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
