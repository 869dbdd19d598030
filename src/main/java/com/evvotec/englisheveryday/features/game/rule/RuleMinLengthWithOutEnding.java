/*
 * A rule that forbids a word ending. validate rejects words ending with suffix, then tests
 * requiredStart, ignoring case in both checks. minWidth is reported through getMinLength and shown
 * by describe together with the suffix. getEndingText exposes the suffix, and getLimit is always
 * 0.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuleCreator;

public class RuleMinLengthWithOutEnding extends BaseRuleGame {
    public static final Parcelable.Creator<RuleMinLengthWithOutEnding> CREATOR = new RuleCreator(9);
    /**
     * Both fields are read from a Parcel by the constructor below; the two-argument constructor
     * does not set them.
     */
    public String suffix;
    public int minWidth;

    public RuleMinLengthWithOutEnding(String ruleText, int ruleValue) {
        super(ruleText, ruleValue);
    }


    @Override
    public final String validate(String word){
            // The ending is tested first. With suffix "ing", "Walking" is rejected with the
            // message showing "ING", whatever its first letter.
            if (word.toLowerCase().endsWith(suffix.toLowerCase()))
                return String.format(App.instance.getString(R.string.valid_rule_end_without), suffix.toUpperCase());
            if (!word.toLowerCase().startsWith(requiredStart.toLowerCase()))
                return String.format(App.instance.getString(R.string.valid_rule_start_with), requiredStart.toUpperCase());
            return "";
    }

    @Override
    public final String describe() {
        // minWidth fills the first placeholder and the upper-cased suffix the second.
        return String.format(App.instance.getString(R.string.rule_min_width_end_without_public), minWidth, suffix.toUpperCase());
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
    public final String getEndingText() {
        return suffix;
    }

    @Override
    public final int getMinLength() {
        return minWidth;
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
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // minWidth is written before suffix, the order in which the Parcel constructor reads them.
        dest.writeInt(this.minWidth);
        dest.writeString(this.suffix);
    }

    public RuleMinLengthWithOutEnding(Parcel source) {
        super(source);
        this.minWidth = source.readInt();
        this.suffix = source.readString();
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_rule_without_end;
    }
}
