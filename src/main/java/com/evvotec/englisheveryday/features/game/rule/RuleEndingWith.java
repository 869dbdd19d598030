/*
 * A rule that accepts only words ending in a given suffix, compared without regard to case.
 * describe includes a count when limit is positive. The suffix is stored in lower case and shown
 * in upper case in messages.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuleCreator;

public class RuleEndingWith extends BaseRuleGame{
    public static final Parcelable.Creator<RuleEndingWith> CREATOR = new RuleCreator(3);
    public int limit;
    public String suffix;

    public RuleEndingWith(String ruleText, int ruleValue, String suffix, int limit) {
        super(ruleText, ruleValue);
        this.limit = limit;
        // Stored in lower case: a suffix of "ED" becomes "ed", so getEnding returns "ed".
        this.suffix = suffix.toLowerCase();
    }

    @Override
    public final String validate(String word) {
        // With suffix "ed", "Jumped" passes. "jump" returns the valid_rule_end_with text filled
        // with "ED".
        if (!word.toLowerCase().endsWith(suffix.toLowerCase()))
            return String.format(App.instance.getString(R.string.valid_rule_end_with), suffix.toUpperCase());
        return "";
    }

    @Override
    public final String describe() {
        int count = getLimit();
        String text = this.suffix;
        // A positive limit adds the count through rule_end_with. Otherwise rule_end_with_public
        // shows the suffix alone.
        if (count > 0)
            return String.format(App.instance.getString(R.string.rule_end_with), text.toUpperCase(), count);
        return String.format(App.instance.getString(R.string.rule_end_with_public), text.toUpperCase());
    }

    /**
     * No-op, so setLastLetter leaves requiredStart unchanged for this rule.
     */
    @Override
    public final void updateRequiredStart(String lastWord) {

    }

    @Override
    public final List getBannedWords() {
        return new ArrayList();
    }

    /**
     * Exposes the suffix under its own name. getEndingText still returns the base class's empty
     * string for this rule.
     */
    public final String getEnding() {
        return suffix;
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
        // limit is written before suffix; the Parcel constructor reads them back in the same
        // order.
        super.writeToParcel(dest, flags);

        dest.writeInt(this.limit);
        dest.writeString(this.suffix);
    }

    /**
     * Reads the base fields, then limit, then suffix.
     */
    public RuleEndingWith(Parcel source) {
        super(source);
        this.limit = source.readInt();
        this.suffix = source.readString();
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_rule_end_with;
    }
}
