package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.text.TextUtils;

import java.util.List;

/**
 * Shared rule state: a text, a value, the letter the next word must start with, and a timeLimit of
 * 20 unless a subclass changes it.
 */
public abstract class BaseRuleGame implements IBaseRuleGame {
    public String ruleText = "";
    public int ruleValue = 0;
    public String requiredStart = "";
    public int timeLimit = 20;

    public BaseRuleGame(String ruleText, int ruleValue) {
        this.ruleText = ruleText;
        this.ruleValue = ruleValue;
    }

    /**
     * Reads ruleText and then ruleValue, the order writeToParcel uses. requiredStart and timeLimit
     * go back to their defaults.
     */
    public BaseRuleGame(Parcel source){
        this.ruleText = source.readString();
        this.ruleValue = source.readInt();
    }

    // The next word has to start with the last letter of the previous word.
    @Override
    public void updateRequiredStart(String lastWord) {
        // A null or empty word leaves requiredStart unchanged. For example, "Apple" gives "e".
        if (TextUtils.isEmpty(lastWord))
            return;
        this.requiredStart = String.valueOf(lastWord.toLowerCase().charAt(lastWord.length() - 1));
    }

    @Override
    public String checkAnswer(String word) {
        return validate(word);
    }

    @Override
    public String getDescription() {
        return describe();
    }

    // The score that wins the round.
    @Override
    public int getValue() {
        return getLimit();
    }

    // The level id: the rule lists number their levels by ruleValue.
    @Override
    public int getId() {
        return ruleValue;
    }

    @Override
    public String getLastLetter() {
        return requiredStart;
    }

    @Override
    public void setLastLetter(String lastWord) {
        updateRequiredStart(lastWord);
    }

    @Override
    public List getWords() {
        return getBannedWords();
    }

    // Rules without an ending, a minimum or a maximum length answer "" and 0.
    @Override
    public String getEndingText() {
        return "";
    }

    @Override
    public int getMinLength() {
        return 0;
    }

    @Override
    public int getMaxLength() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ruleText);
        dest.writeInt(this.ruleValue);
    }
}
