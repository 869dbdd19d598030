/*
 * Builds log text for two kinds of callback from the two ints fixed at construction. accept logs a
 * failed chunk load, showing the chunk number one-based, and get picks a video progress message by
 * mode.
 */
package unnamed;

import timber.log.Timber;


public final class CallbackDispatcher3 implements TextSupplier, ResultListener5, ProgressCallback, Consumer2 {
  public final int mode;
  public final int value;

  @Override
  public final void accept(Object obj) {

      Throwable throwable = (Throwable) obj;
      Timber.Forest logger = Timber.Forest;
      StringBuilder sb = StringUtils.beginLogMessage(logger, "LoadWORD", "❌ Error loading chunk ");
      // value is a zero-based chunk index, so value 0 logs as "chunk 1".
      sb.append(this.value + 1);
      sb.append(": ");
      sb.append(throwable.getMessage());
      logger.e(throwable, sb.toString());

  }

  @Override
  public final Object get() {

      switch (this.mode) {

        case 6:
            return "Video started: " + this.value +"%";
        case 7:
            return "Video at first quartile: " + this.value +"%";
        case 8:
            return "Video at midpoint: " + this.value +"%";
        // Any mode other than 6, 7 or 8 falls through to the third quartile text.
        default:
            return "Video at third quartile: " + this.value +"%";

      }

  }

  /**
   * The first argument becomes value and the second becomes mode.
   */
  public CallbackDispatcher3(int i, int i2) {
    this.mode = i2;
    this.value = i;
  }

  public CallbackDispatcher3(Object obj, int i, Object obj2, Object obj3, int i2) {
    this.mode = i2;
    this.value = i;
  }
}
