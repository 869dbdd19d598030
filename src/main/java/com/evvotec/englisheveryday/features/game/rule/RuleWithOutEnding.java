/*
 * Game rule that rejects words ending with a given suffix and requires them to start with the
 * inherited required start. validate returns a localized error message, or an empty string when
 * the word passes. The count is reported by getLimit and shown in describe, the banned-word list
 * is empty, and updateRequiredStart leaves the start unchanged. As a Parcelable it writes the base
 * class's fields first and then count and ending.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuleCreator;

public class RuleWithOutEnding extends BaseRuleGame {

    public int count;
    public String ending = "";

    public RuleWithOutEnding(String requiredStart, int timeLimit, String ending, int count) {
        super(requiredStart, timeLimit);
        this.count = count;
        this.ending = ending.toLowerCase();
    }

    @Override
    public final String getEndingText() {
        return ending;
    }

    @Override
    public final int getLimit() {
        return count;
    }

    @Override
    public final List getBannedWords() {
        return new ArrayList();
    }

    @Override
    public final int getTimeLimit() {
        return timeLimit;
    }

    @Override
    public final String validate(String word) {
        // Both checks ignore case, and the ending check runs first. With ending "ing" and required
        // start "b", "Sing" gets only the ending message, while "apple" passes the ending check
        // and gets the start message.
        if (word.toLowerCase().endsWith(ending.toLowerCase())) {
            return String.format(App.instance.getString(R.string.valid_rule_end_without), ending.toUpperCase());
        }
        if (!word.toLowerCase().startsWith(requiredStart.toLowerCase())) {
            return String.format(App.instance.getString(R.string.valid_rule_start_with), requiredStart.toUpperCase());
        }
        return "";
    }

    @Override
    public final void updateRequiredStart(String character) {

    }

    @Override
    public final String describe() {
        return String.format(App.instance.getString(R.string.rule_end_without), count, ending.toUpperCase());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must match the order in which the Parcel constructor reads: base fields, then count,
        // then ending.
        dest.writeInt(this.count);
        dest.writeString(this.ending);
    }

    public RuleWithOutEnding(Parcel in) {
        super(in);
        this.count = in.readInt();
        this.ending = in.readString();
    }

    public static final Parcelable.Creator<RuleWithOutEnding> CREATOR = new RuleCreator(12);

    @Override
    public final int getIconRes() {
        return R.drawable.ic_rule_without_end;
    }
}
