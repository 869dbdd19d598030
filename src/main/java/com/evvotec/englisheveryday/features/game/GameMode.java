/*
 * Lists three game modes: public group, offline and private group.
 */
package com.evvotec.englisheveryday.features.game;

public enum GameMode {

    PUBLIC_GROUP,
    OFFLINE,
    PRIVATE_GROUP

}
