/*
 * Builds four int lookup tables when the class loads, one each for SideAlignment, ActivationState,
 * DisplayMode and SelectionMode, each sized to that enum's constant count. Fixed slots receive
 * case numbers 1, 2, 3 and so on, and any slot not written stays 0. Each write sits in its own try
 * behind a read of an enum constant, so a NoSuchFieldError leaves only that slot at 0 while the
 * rest still fill.
 */
package unnamed;

public abstract class EnumMappings2 {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;
  public static final int[] $EnumSwitchMapping$3;

  static {
    int[] sideMapping = new int[SideAlignment.values().length];
    try {
      SideAlignment side = SideAlignment.LEFT;
      sideMapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SideAlignment side = SideAlignment.LEFT;
      sideMapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$0 = sideMapping;
    int[] activationMapping = new int[ActivationState.values().length];
    try {
      ActivationState state = ActivationState.INACTIVE;
      activationMapping[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ActivationState state = ActivationState.INACTIVE;
      activationMapping[2] = 2;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$1 = activationMapping;
    // With at least five DisplayMode constants this table ends as slot 0 = 3, 1 = 4, 2 = 1, 3 = 2,
    // 4 = 5.
    int[] displayMapping = new int[DisplayMode.values().length];
    try {
      DisplayMode mode = DisplayMode.NORMAL;
      displayMapping[2] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      DisplayMode mode = DisplayMode.NORMAL;
      displayMapping[3] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      DisplayMode mode = DisplayMode.NORMAL;
      displayMapping[0] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      DisplayMode mode = DisplayMode.NORMAL;
      displayMapping[1] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      DisplayMode mode = DisplayMode.NORMAL;
      displayMapping[4] = 5;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$2 = displayMapping;
    int[] selectionMapping = new int[SelectionMode.values().length];
    try {
      SelectionMode selection = SelectionMode.NONE;
      selectionMapping[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      SelectionMode selection = SelectionMode.NONE;
      selectionMapping[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      SelectionMode selection = SelectionMode.NONE;
      selectionMapping[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      SelectionMode selection = SelectionMode.NONE;
      selectionMapping[3] = 4;
    } catch (NoSuchFieldError e) {}
    $EnumSwitchMapping$3 = selectionMapping;
  }
}
