/*
 * Lookup array for switches over UserLevel2, filled once when the class loads. Its length is
 * UserLevel2.values().length, so every ordinal has a slot. The static block writes labels 1 to 12,
 * in order, for NEW and then LEVEL1 through LEVEL11. Code that switches on a level reads
 * $SwitchMap$unnamed$WordLevel[level.ordinal()] and branches on the label it finds.
 */
package unnamed;

/**
 * Maps each UserLevel2 ordinal to a fixed 1-based case label, so switches keep working if the
 * constants are reordered. A slot that is never set stays 0 and matches no case.
 */
public abstract class WordLevelSwitchMap {
    /**
     * Indexed by ordinal and sized when the class loads; every slot starts at 0.
     */
    public static final int[] $SwitchMap$unnamed$WordLevel = new int[UserLevel2.values().length];

    static {
        // Each write sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 while the rest are still filled.
        try {
            $SwitchMap$unnamed$WordLevel[UserLevel2.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // LEVELn always gets label n + 1, because NEW takes label 1.
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL4.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL5.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL6.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL7.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL8.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL9.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL10.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            // LEVEL11 gets 12, the highest label written.
            $SwitchMap$unnamed$WordLevel[UserLevel2.LEVEL11.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
    }
}
