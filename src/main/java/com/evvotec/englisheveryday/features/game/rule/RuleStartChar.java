/*
 * A rule that requires every word to begin with a fixed prefix, compared without regard to case.
 * validate uses the rule's own prefix rather than requiredStart, so setLastLetter does not affect
 * the check. describe includes a count when limit is positive.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuleCreator;

public class RuleStartChar extends BaseRuleGame {
    public static final Parcelable.Creator<RuleStartChar> CREATOR = new RuleCreator(11);
    public int limit;
    public String prefix;

    public RuleStartChar(String ruleText, int ruleValue, String prefix, int limit) {
        super(ruleText,ruleValue);
        this.limit = limit;
        // Stored in lower case: a prefix of "B" becomes "b".
        this.prefix = prefix.toLowerCase();
    }

    @Override
    public final String validate(String word) {
        // With prefix "b", "Ball" passes and "all" returns valid_rule_start_with filled with "B".
        // A prefix of several letters, such as "th", is checked the same way.
        if (!word.toLowerCase().startsWith(prefix.toLowerCase()))
            return String.format(App.instance.getString(R.string.valid_rule_start_with), prefix.toUpperCase());
        return "";
    }

    @Override
    public final String describe() {
        int count = getLimit();
        String text = prefix;
        // A positive limit uses rule_start_with with the count. Otherwise rule_start_with_public
        // shows the prefix alone.
        if (count > 0)
            return String.format(App.instance.getString(R.string.rule_start_with), text.toUpperCase(), count);
        return String.format(App.instance.getString(R.string.rule_start_with_public), text.toUpperCase());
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
        // limit is written before prefix, matching the order the Parcel constructor reads them.
        dest.writeInt(this.limit);
        dest.writeString(this.prefix);
    }

    /**
     * Reads the base fields, then limit, then prefix.
     */
    public RuleStartChar(Parcel source) {
        super(source);
        this.limit = source.readInt();
        this.prefix = source.readString();
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_rule_start_with;
    }
}
