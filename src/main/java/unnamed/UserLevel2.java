/*
 * Enumerates user levels, each with an id, a day count, an hour count and a hex color string;
 * getColor swaps NEW's color according to night mode.
 */
package unnamed;

public enum UserLevel2 {
    /**
     * From LEVEL2 on, day counts run 1, 2, 3, 5, 8, 13 up to 89, each the sum of the two before;
     * only LEVEL1 has a nonzero hour count, 2.
     */
    NEW(0, 0, 0, "#E7E6EB"),
    LEVEL1(1, 0, 2, "#F19A38"),
    LEVEL2(2, 1, 0, "#F7CF46"),
    LEVEL3(3, 2, 0, "#A4D672"),
    LEVEL4(4, 3, 0, "#32C174"),
    LEVEL5(5, 5, 0, "#38C8E8"),
    LEVEL6(6, 8, 0, "#3372F4"),
    LEVEL7(7, 13, 0, "#3372F4"),
    LEVEL8(8, 21, 0, "#3372F4"),
    LEVEL9(9, 34, 0, "#3372F4"),
    LEVEL10(10, 55, 0, "#3372F4"),
    LEVEL11(11, 89, 0, "#3372F4");

    private int id;
    private int numberDays;
    private int numberHour;
    private String color;

    UserLevel2(int id, int numberDays, int numberHour, String color){
        this.id = id;
        this.numberDays = numberDays;
        this.numberHour = numberHour;
        this.color = color;
    }

    public String getColor() {
        // The preference is read on every call, so NEW's color follows the current night-mode
        // setting.
        return id == NEW.id
                ? AppPreferences.getInstance().isNightMode()
                        ? "#121212"
                        :"#E7E6EB"
                :color;
    }

    public int getId() {
        return id;
    }

    public int getNumberDays() {
        return numberDays;
    }

    public int getNumberHour() {
        return numberHour;
    }
}
