/*
 * Builds a table from each Type constant's ordinal to a case number from 1 to 4, for switches over
 * Type. Any slot not assigned keeps 0.
 */
package unnamed;

public abstract class EnumSwitchHolder {
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[Type.values().length];
    // A NoSuchFieldError leaves that slot at 0 and does not stop class initialization.
    try {
      mapping[Type.LISTENING_SPEAKING.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      mapping[Type.READING_WRITING.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      mapping[Type.VOCABULARY.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      mapping[Type.GRAMMAR.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
