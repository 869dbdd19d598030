/*
 * A rule that pairs a fixed turn count with a configurable limit, and describe prints both through
 * rule_limit_turn. validate compares the word with requiredStart, ignoring case. The public
 * constructor always sets turnsAllowed to 4; only a Parcel can carry a different value.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.List;

import unnamed.RuleCreator;

public class RuleFastest extends BaseRuleGame {
    public static final Parcelable.Creator<RuleFastest> CREATOR = new RuleCreator(4);
    public int turnsAllowed;
    public int limit;

    public RuleFastest(String ruleText, int ruleValue, int limit) {
        super(ruleText, ruleValue);
        this.turnsAllowed = 4;
        this.limit = limit;
    }

    @Override
    public final String validate(String word) {
        if (!word.toLowerCase().startsWith(requiredStart.toLowerCase()))
            return String.format(App.instance.getString(R.string.valid_rule_start_with), requiredStart.toUpperCase());
        return "";
    }

    @Override
    public final String describe() {
        // The limit fills the first placeholder and turnsAllowed the second. For example, limit 3
        // gives 3 and 4.
        return String.format(App.instance.getString(R.string.rule_limit_turn), getLimit(), turnsAllowed);
    }

    /**
     * No-op: setLastLetter does not change requiredStart for this rule.
     */
    @Override
    public final void updateRequiredStart(String lastWord) {

    }

    @Override
    public final List getBannedWords() {
        return new ArrayList();
    }

    // Words each side must play before the round can close on score (BotGameManager).
    public final int getSeconds() {
        return turnsAllowed;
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
        // Two ints written in a row. Changing their order here without changing the reads would
        // silently swap turnsAllowed and limit.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.turnsAllowed);
        dest.writeInt(this.limit);
    }

    /**
     * Reads the base fields, then turnsAllowed and limit, in the order writeToParcel writes them.
     */
    public RuleFastest(Parcel source) {
        super(source);
        this.turnsAllowed = source.readInt();
        this.limit = source.readInt();
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_rule_turn;
    }
}
