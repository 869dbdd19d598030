/*
 * Builds two lookup tables that turn enum constants into case numbers counting from 1, for use by
 * switch statements. Slots left unset stay 0.
 */
package unnamed;

public abstract class EnumSwitchMappings4 {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;
  
  static {
    // Each UserLevel2 ordinal gets a case number, from NEW at 1 through LEVEL5 at 6. A
    // NoSuchFieldError for a constant absent at run time is swallowed, so class loading still
    // completes.
    int[] levelMapping = new int[UserLevel2.values().length];
    try {
      levelMapping[UserLevel2.NEW.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      levelMapping[UserLevel2.LEVEL1.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      levelMapping[UserLevel2.LEVEL2.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      levelMapping[UserLevel2.LEVEL3.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      levelMapping[UserLevel2.LEVEL4.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      levelMapping[UserLevel2.LEVEL5.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = levelMapping;
    // Slots 0 to 3 are filled directly with 1 to 4 rather than through ordinals. Each block reads
    // SAVE_NEWEST inside its try, so an error from that read skips only that slot.
    int[] saveModeMapping = new int[SaveMode.values().length];
    try {
      SaveMode saveMode = SaveMode.SAVE_NEWEST;
      saveModeMapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SaveMode saveMode = SaveMode.SAVE_NEWEST;
      saveModeMapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      SaveMode saveMode = SaveMode.SAVE_NEWEST;
      saveModeMapping[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      SaveMode saveMode = SaveMode.SAVE_NEWEST;
      saveModeMapping[3] = 4;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$1 = saveModeMapping;
  }
}
