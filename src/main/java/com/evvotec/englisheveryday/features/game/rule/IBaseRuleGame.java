/*
 * Contract for a word-game rule. A rule checks a candidate word with validate, describes itself,
 * and reports its limit, time limit, length bounds, icon and word list; it can also be written to
 * a Parcel. BaseRuleGame supplies the second group of methods by delegating to the first.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcelable;

import java.util.List;

public interface IBaseRuleGame extends Parcelable {
    String describe();

    List getBannedWords();

    int getLimit();

    int getTimeLimit();

    void updateRequiredStart(String lastWord);

    String validate(String word);

    int getIconRes();

    // The names the bot game (BotGameManager, GameWordDao, GameFragment) reads the rule by.
    String checkAnswer(String word);

    String getDescription();

    int getValue();

    int getId();

    String getLastLetter();

    void setLastLetter(String lastWord);

    List getWords();

    String getEndingText();

    int getMinLength();

    int getMaxLength();
}
