/*
 * A rule with no constraint: validate accepts every word, describe returns an empty string,
 * getLimit is 0 and the word list is empty. It adds no Parcel fields, so the base writeToParcel
 * writes its empty ruleText and a ruleValue of 0.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcelable;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuleCreator;

public class RuleNothing extends BaseRuleGame {
    public static final Parcelable.Creator<RuleNothing> CREATOR = new RuleCreator(10);

    public RuleNothing() {
        super("",0);
    }

    @Override
    public final String validate(String word) {
        return "";
    }

    @Override
    public final String describe() {
        return "";
    }

    @Override
    public final void updateRequiredStart(String lastWord) {

    }

    @Override
    public final List getBannedWords() {
        return new ArrayList();
    }

    @Override
    public final int getLimit() {
        return 0;
    }

    @Override
    public final int getTimeLimit() {
        return timeLimit;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getIconRes() {
        // Uses the same start-with icon as RuleStartChar.
        return R.drawable.ic_rule_start_with;
    }
}
