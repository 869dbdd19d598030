/*
 * A rule built around a target score: targetPoints is returned by getLimit and shown by describe
 * through rule_reach. This is the only rule here that keeps the base updateRequiredStart, so each
 * word played sets the first letter required of the next word. requiredStart is also carried in
 * the Parcel, so a restored rule keeps the pending letter.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuleCreator;

public class RuleFirstPointWin extends BaseRuleGame {
    public static final Parcelable.Creator<RuleFirstPointWin> CREATOR = new RuleCreator(5);
    public int targetPoints;

    public RuleFirstPointWin(String ruleText, int ruleValue, int targetPoints) {
        super(ruleText, ruleValue);
        this.targetPoints = targetPoints;
    }

    @Override
    public final String validate(String word) {
        // Before any setLastLetter call, requiredStart is "", and every word starts with that.
        // After setLastLetter("Apple"), requiredStart is "e": "Egg" passes, and "dog" gets
        // valid_rule_start_with filled with "E". An empty or null last word keeps the previous
        // letter.
        if (!word.toLowerCase().startsWith(requiredStart.toLowerCase()))
            return String.format(App.instance.getString(R.string.valid_rule_start_with), requiredStart.toUpperCase());
        return "";
    }

    @Override
    public final String describe() {
        return String.format(App.instance.getString(R.string.rule_reach), getLimit());
    }

    @Override
    public final List getBannedWords() {
        return new ArrayList();
    }

    @Override
    public final int getLimit() {
        return targetPoints;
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
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(targetPoints);
        // The Parcel constructor below reads targetPoints and then requiredStart, matching this
        // order.
        dest.writeString(requiredStart);
    }

    public RuleFirstPointWin(Parcel source) {
        super(source);
        this.targetPoints = source.readInt();
        this.requiredStart = source.readString();
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_rule_first_point;
    }
}
