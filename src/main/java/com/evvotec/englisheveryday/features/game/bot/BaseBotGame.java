/*
 * Marker type for bot profiles; it adds nothing to Parcelable.
 */
package com.evvotec.englisheveryday.features.game.bot;

import android.os.Parcelable;

public interface BaseBotGame extends Parcelable {
}
