/*
 * Names the four kinds of rule a game can apply.
 */
package com.evvotec.englisheveryday.features.game;

public enum GameRuleType {

    LAST_CHARACTER, NOT_ALLOW_CHARACTER, BEGIN_END_CHARACTER, MIN_LENGTH;

}
