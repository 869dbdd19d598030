/*
 * Two ways to order rooms: by speed or by turn.
 */
package com.evvotec.englisheveryday.features.game;

public enum RoomSortType {

    BY_SPEED, BY_TURN

}
