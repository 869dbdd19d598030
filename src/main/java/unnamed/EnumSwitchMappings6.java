/*
 * Builds two static int tables once, when the class is first loaded. The first is sized to the
 * number of SettingsOption values and holds 1 to 6 in slots 0 to 5. The second is sized to
 * PlayerState values and holds 1 to 3 in slots 0 to 2. Any slot not assigned reads 0.
 */
package unnamed;

public abstract class EnumSwitchMappings6 {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      // Each slot is filled in its own try, so a NoSuchFieldError leaves only that slot at 0.
      // Writing slot 5 needs at least six SettingsOption values, or class initialisation fails.
      int[] optionMapping = new int[SettingsOption.values().length];
      try {
         SettingsOption option = SettingsOption.LANG;
         optionMapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         SettingsOption option = SettingsOption.LANG;
         optionMapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         SettingsOption option = SettingsOption.LANG;
         optionMapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         SettingsOption option = SettingsOption.LANG;
         optionMapping[3] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         SettingsOption option = SettingsOption.LANG;
         optionMapping[4] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         SettingsOption option = SettingsOption.LANG;
         optionMapping[5] = 6;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = optionMapping;
      // Slot 2 needs at least three PlayerState values, or initialisation fails the same way.
      int[] stateMapping = new int[PlayerState.values().length];
      try {
         PlayerState state = PlayerState.PREPARING;
         stateMapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         PlayerState state = PlayerState.PREPARING;
         stateMapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         PlayerState state = PlayerState.PREPARING;
         stateMapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$1 = stateMapping;
   }
}
