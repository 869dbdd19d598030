/*
 * Abstract Parcelable type whose concrete subclasses supply a title, a color string and a
 * getMsgFairUse text.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcelable;

public  abstract class SelectedSource implements Parcelable {

    public abstract String getTitle();

    public abstract String getColor();

    public abstract String getMsgFairUse();
}
