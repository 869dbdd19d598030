/*
 * A rule that caps word length. validate rejects words longer than maxLength before it tests
 * requiredStart, and describe states the cap, adding the count when limit is positive.
 * getMaxLength exposes the cap through the shared interface, where the base class answers 0.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuleCreator;

public class RuleMaxLength extends BaseRuleGame {
    public static final Parcelable.Creator<RuleMaxLength> CREATOR = new RuleCreator(7);

    public int limit;
    public int maxLength;

    /**
     * The argument order differs from most rules here: ruleValue comes first, and requiredChar is
     * passed to the base as ruleText.
     */
    public RuleMaxLength(int ruleValue, int maxLength, int limit, String requiredChar) {
        super(requiredChar, ruleValue);
        this.limit = limit;
        this.maxLength = maxLength;
    }

    @Override
    public final String validate(String word) {
        // The length check runs first, so a word that is too long gets this message even if its
        // start is also wrong. The cap is inclusive: with maxLength 5, "planet" (6 characters)
        // fails, while "plane" passes on to the start check.
        if (word.length() > maxLength)
            return String.format(App.instance.getString(R.string.valid_rule_max_length), maxLength);
        if (!word.toLowerCase().startsWith(requiredStart.toLowerCase()))
            return String.format(App.instance.getString(R.string.valid_rule_start_with), requiredStart.toUpperCase());
        return "";
    }

    @Override
    public final String describe() {
        int maxLength = this.maxLength;
        int count = getLimit();
        // A positive limit uses rule_max_length with both numbers. Otherwise
        // rule_max_length_public shows the cap only.
        if (count > 0)
            return String.format(App.instance.getString(R.string.rule_max_length), maxLength, count);
        return String.format(App.instance.getString(R.string.rule_max_length_public), maxLength);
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
    public final int getMaxLength() {
        return maxLength;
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
        // silently exchange limit and maxLength.
        dest.writeInt(this.limit);
        dest.writeInt(this.maxLength);
    }

    /**
     * Reads the base fields, then limit, then maxLength.
     */
    public RuleMaxLength(Parcel source) {
        super(source);
        this.limit = source.readInt();
        this.maxLength = source.readInt();
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_rule_max_length;

    }
}
