/*
 * Builds lookup tables that turn enum ordinals into case numbers for switches over
 * PronunciationStatus and RankChange. Each array is sized to its enum's constant count, unmapped
 * constants stay 0, and each NoSuchFieldError catch lets the table still build when a named
 * constant is missing at run time.
 */
package unnamed;

public abstract class EnumSwitchMappings3 {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    int[] statusMapping = new int[PronunciationStatus.values().length];
    try {
      // Example: statusMapping[INSUFFICIENT.ordinal()] becomes 1, so a switch reaches case 1.
      statusMapping[PronunciationStatus.INSUFFICIENT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      statusMapping[PronunciationStatus.NO_PRONUNCIATION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = statusMapping;
    int[] changeMapping = new int[RankChange.values().length];
    try {
      changeMapping[RankChange.UP.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      changeMapping[RankChange.DOWN.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      changeMapping[RankChange.SAME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$1 = changeMapping;
  }
}
