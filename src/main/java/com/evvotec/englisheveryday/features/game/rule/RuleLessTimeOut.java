/*
 * A rule that sets the time allowed per turn: the constructor replaces the base timeLimit of 20
 * with lessTimeTurn, and getTimeLimit returns it. validate compares the word with requiredStart,
 * ignoring case. describe formats rule_less_time with getLimit.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuleCreator;

public class RuleLessTimeOut extends BaseRuleGame {
    public static final Parcelable.Creator<RuleLessTimeOut> CREATOR = new RuleCreator(6);

    public RuleLessTimeOut(String ruleText, int ruleValue, int lessTimeTurn) {
        super(ruleText, ruleValue);
        // Replaces the field's initial value of 20. For example, lessTimeTurn 10 makes
        // getTimeLimit return 10.
        this.timeLimit = lessTimeTurn;
    }

    @Override
    public final String validate(String word) {
        if (!word.toLowerCase().startsWith(requiredStart.toLowerCase()))
            return String.format(App.instance.getString(R.string.valid_rule_start_with), requiredStart.toUpperCase());
        return "";
    }

    @Override
    public final String describe() {
        return String.format(App.instance.getString(R.string.rule_less_time), getLimit());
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
        // Constant for every instance, so describe shows the same number whatever timeLimit is.
        return 50;
    }

    @Override
    public final int getTimeLimit() {
        return timeLimit;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public RuleLessTimeOut(Parcel source) {
        super(source);
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_rule_lesstime;
    }
}
