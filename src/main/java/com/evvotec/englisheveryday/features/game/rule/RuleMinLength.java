/*
 * A rule that sets a minimum word length. validate rejects words shorter than minLength before it
 * tests requiredStart, and describe states the minimum, adding the count when limit is positive.
 * getMinLength exposes the minimum through the shared interface, where the base class answers 0.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuleCreator;

public class RuleMinLength extends BaseRuleGame {
    public static final Parcelable.Creator<RuleMinLength> CREATOR = new RuleCreator(8);
    public int limit;
    public int minLength;

    /**
     * As in RuleMaxLength, ruleValue comes first and requiredChar is passed to the base as
     * ruleText.
     */
    public RuleMinLength(int ruleValue, int minLength, int limit, String requiredChar) {
        super(requiredChar, ruleValue);
        this.limit = limit;
        this.minLength = minLength;
    }


    @Override
    public final String validate(String word) {
        // The length check runs first and the minimum is inclusive. With minLength 4, "cat" (3
        // characters) fails here, while "cats" moves on to the start check.
        if (word.length() < minLength)
            return String.format(App.instance.getString(R.string.valid_rule_min_length), minLength);
        if (!word.toLowerCase().startsWith(requiredStart.toLowerCase()))
            return String.format(App.instance.getString(R.string.valid_rule_start_with), requiredStart.toUpperCase());
        return "";
    }

    @Override
    public final String describe() {
        int minLength = this.minLength;
        int count = getLimit();
        // A positive limit uses rule_min_length with both numbers. Otherwise
        // rule_min_length_public shows the minimum only.
        if (count > 0)
            return String.format(App.instance.getString(R.string.rule_min_length), minLength, count);
        return String.format(App.instance.getString(R.string.rule_min_length_public), minLength);
    }

    /**
     * No-op: setLastLetter leaves requiredStart unchanged for this rule.
     */
    @Override
    public final void updateRequiredStart(String lastWord) {

    }

    @Override
    public final List getBannedWords() {
        return new ArrayList();
    }

    @Override
    public final int getMinLength() {
        return minLength;
    }

    @Override
    public final int getLimit() {
        return limit;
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
        // Two ints written in a row. Swapping these writes without changing the reads would
        // silently exchange limit and minLength.
        dest.writeInt(this.limit);
        dest.writeInt(this.minLength);
    }

    /**
     * Reads the base fields, then limit, then minLength.
     */
    public RuleMinLength(Parcel source) {
        super(source);
        this.limit = source.readInt();
        this.minLength = source.readInt();
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_rule_min_lenght;
    }
}
