/*
 * Holds a list of banned words and a limit, and joins the list into a comma-separated label that
 * describe shows in upper case. Both public constructors build the label straight away. The Parcel
 * constructor restores the list and the limit only, so the label is built on the first describe
 * call. The game receives the list through getBannedWords, and through getWords in the base class.
 */
package com.evvotec.englisheveryday.features.game.rule;

import android.os.Parcel;
import android.os.Parcelable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.RuleCreator;

public class RuleBannedWord extends BaseRuleGame {
    public static final Parcelable.Creator<RuleBannedWord> CREATOR = new RuleCreator(2);

    public ArrayList bannedWords;
    public int limit;
    /**
     * Cached join of bannedWords. describe rebuilds it only when it is null, so a later change to
     * bannedWords does not update the label.
     */
    public StringBuilder wordsText;

    /**
     * Copies the varargs into a new list, so later changes to the caller's array do not reach
     * bannedWords. Passing no words gives an empty list and an empty label.
     */
    public RuleBannedWord(String ruleText, int ruleValue, int limit, String... bannedWords) {
        super(ruleText, ruleValue);
        this.bannedWords = new ArrayList<>();
        Collections.addAll(this.bannedWords, bannedWords);
        this.limit = limit;
        int size = bannedWords.length;

        wordsText = new StringBuilder();
        // The separator goes only between items. For "cat", "dog", "sun", indexes 0 and 1 append
        // ", " and index 2 does not, which gives "cat, dog, sun".
        for (int index = 0; index < size; index++) {
            wordsText.append(bannedWords[index]);
            if (index < size - 1)
                wordsText.append(", ");
        }
    }

    /**
     * Builds the rule with no rule text and no id: the base fields are "" and 0, so getId returns
     * 0. Each element is cast to String, so an element of any other type throws
     * ClassCastException.
     */
    public RuleBannedWord(int limit, ArrayList bannedWords) {
        super("",0);
        this.bannedWords = new ArrayList<>();
        this.bannedWords.addAll(bannedWords);
        this.limit = limit;
        int size = bannedWords.size();
        wordsText = new StringBuilder();
        for (int index = 0; index < size; index++) {
            wordsText.append((String) bannedWords.get(index));
            if (index < size - 1)
                wordsText.append(", ");
        }
    }

    @Override
    public final String validate(String word) {
        // Compares the word with requiredStart, ignoring case. A non-empty return is the error
        // text; an empty string means the word is accepted.
        if (!word.toLowerCase().startsWith(requiredStart.toLowerCase()))
            return String.format(App.instance.getString(R.string.valid_rule_start_with), requiredStart.toUpperCase());
        return "";
    }

    @Override
    public final String describe() {
        int count = getLimit();
        List words = this.bannedWords;
        // Objects restored from a Parcel arrive here with a null label. If the list is also null,
        // the label stays empty instead of throwing.
        if (wordsText == null) {
            wordsText = new StringBuilder();
            if (words != null) {
                int size = words.size();
                for (int index = 0; index < size; index++) {
                    wordsText.append((String) words.get(index));
                    if (index < size - 1)
                        wordsText.append(", ");
                }
            }
        }
        // A positive limit selects rule_banned with the count. A limit of zero or less selects
        // rule_banned_public, which shows only the words.
        if (count > 0)
            return String.format(App.instance.getString(R.string.rule_banned), wordsText.toString().toUpperCase(), count);
        return String.format(App.instance.getString(R.string.rule_banned_public), wordsText.toString().toUpperCase());
    }

    /**
     * Empty override: setLastLetter has no effect on requiredStart for this rule, unlike the base
     * version, which takes the last letter of the word.
     */
    @Override
    public final void updateRequiredStart(String lastWord) {
    }

    @Override
    public final List getBannedWords() {
        // Returns the stored list, not a copy.
        return this.bannedWords;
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
        // Any change to this order needs the matching change in the Parcel constructor. wordsText
        // is not written because describe rebuilds it.
        super.writeToParcel(dest, flags);

        dest.writeStringList(this.bannedWords);
        dest.writeInt(this.limit);
    }

    /**
     * Reads the base fields, then the list and limit. wordsText stays null until describe builds it.
     */
    public RuleBannedWord(Parcel source) {
        super(source);
        this.bannedWords = source.createStringArrayList();
        this.limit = source.readInt();
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_rule_banned;
    }
}
