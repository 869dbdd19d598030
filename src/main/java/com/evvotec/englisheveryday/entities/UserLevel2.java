/*
 * Enumerates user levels, each with an id, a day count, an hour count and a hex display color.
 */
package com.evvotec.englisheveryday.entities;

import app.analytics.AppPrefs;

public enum UserLevel2 {
    NEW(0, 0, 0, "#E7E6EB"),
    /**
     * LEVEL1 is the only level with a nonzero hour count (2) and zero days.
     */
    LEVEL1(1, 0, 2,"#F19A38"),
    LEVEL2(2, 1, 0,"#F7CF46"),
    /**
     * From LEVEL2 onward each day count is the sum of the two before it, e.g. 34 + 55 = 89 for
     * LEVEL11.
     */
    LEVEL3(3, 2, 0,"#A4D672"),
    LEVEL4(4, 3, 0,"#32C174"),
    LEVEL5(5, 5, 0,"#38C8E8"),
    LEVEL6(6, 8, 0,"#3372F4"),
    LEVEL7(7, 13, 0,"#3372F4"),
    LEVEL8(8, 21, 0,"#3372F4"),
    LEVEL9(9, 34, 0,"#3372F4"),
    LEVEL10(10, 55, 0,"#3372F4"),
    LEVEL11(11, 89, 0,"#3372F4")
    ;
    private String color;
    private int numberDays;
    private int id;

    private int numberHour;

    UserLevel2(int id, int numberDays, int numberHour, String color) {
        this.id = id;
        this.numberDays = numberDays;
        this.numberHour = numberHour;
        this.color = color;
    }

    public String getColor() {
        // The NEW level ignores its stored color and picks a dark or light grey from the AppPrefs
        // night-mode setting.
        if (this.id == 0) {
            return AppPrefs.getInstance().isNightMode() ? "#121212" : "#E7E6EB";
        }
        return color;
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
