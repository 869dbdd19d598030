/*
 * Describes one word-game rule as received in JSON: a rule id plus the parameters a rule may use,
 * such as a length bound, a start or end string, or a banned-word list. toGameRule turns the id
 * into the matching BaseRuleGame subclass, copying only the parameters that rule needs. The object
 * also travels as a Parcel, with the constructor and writeToParcel sharing one field order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleFirstPointWin;
import com.evvotec.englisheveryday.features.game.rule.RuleMaxLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLengthWithOutEnding;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.rule.RuleWithOutEnding;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GameRulePublic implements Parcelable {
    @SerializedName("ruleId")
    private String ruleId;
    @SerializedName("endWithout")
    private String endWithout;
    @SerializedName("endWith")
    private String endWith;
    @SerializedName("startWith")
    private String startWith;
    @SerializedName("maxLength")
    private int maxLength;
    @SerializedName("minLength")
    private int minLength;
    @SerializedName("bannedList")
    private ArrayList<String> bannedList;

    /**
     * Reads four strings, two ints and a string list in writeToParcel's order;
     * createStringArrayList pairs with the writeStringList call at the end.
     */
    public GameRulePublic(Parcel in) {
        ruleId = in.readString();
        endWithout = in.readString();
        endWith = in.readString();
        startWith = in.readString();
        maxLength = in.readInt();
        minLength = in.readInt();
        bannedList = in.createStringArrayList();
    }

    public static final Creator<GameRulePublic> CREATOR = new Creator<GameRulePublic>() {
        @Override
        public GameRulePublic createFromParcel(Parcel in) {
            return new GameRulePublic(in);
        }

        @Override
        public GameRulePublic[] newArray(int size) {
            return new GameRulePublic[size];
        }
    };

    public ArrayList<String> getBannedList() {
        return bannedList;
    }

    public String getEndWith() {
        return endWith;
    }

    public String getEndWithout() {
        return endWithout;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getStartWith() {
        return startWith;
    }

    /**
     * Matches ruleId exactly and case-sensitively: ruleId "MAX_LENGTH" with maxLength 8 yields
     * RuleMaxLength(0, 8, 0, ""), while "max_length" matches no case and keeps the default rule.
     */
    public BaseRuleGame toGameRule() {
        // unknown rule ids fall back to the first-point-wins rule
        BaseRuleGame rule = new RuleFirstPointWin("", 0, 0);
        switch (this.ruleId) {
            case "MAX_LENGTH":
                int maxLength = this.getMaxLength();
                rule = new RuleMaxLength(0, maxLength, 0, "");
                break;

            // Hands over this object's own bannedList reference; this method makes no copy.
            case "BANNED":
                ArrayList<String> banned = this.getBannedList();
                rule = new RuleBannedWord(0, banned);
                break;

            case "MIN_LENGTH":
                int minLength = this.getMinLength();
                rule = new RuleMinLength(0, minLength, 0, "");
                break;

            case "START_WITH":
                String startChar = this.getStartWith();
                rule = new RuleStartChar("", 0, startChar, 0);
                break;

            case "END_WITH":
                String endChar = this.getEndWith();
                rule = new RuleEndingWith("", 0, endChar, 0);
                break;

            case "END_WITHOUT":
                String endWithoutChar = this.getEndWithout();
                rule = new RuleWithOutEnding("", 0, endWithoutChar, 0);
                break;

            // Combines two parameters: minLength goes to minWidth and endWithout, lowercased, goes
            // to suffix. For example, minLength 5 with endWithout "ING" gives minWidth 5 and
            // suffix "ing".
            case "MIN_LENGTH_END_WITHOUT":
                String endingWord = this.getEndWithout();
                int minLength2 = this.getMinLength();
                RuleMinLengthWithOutEnding ending = new RuleMinLengthWithOutEnding("", 0);
                ending.suffix = "";
                ending.minWidth = minLength2;
                ending.suffix = endingWord.toLowerCase();
                rule = ending;
                break;
        }
        return rule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ruleId);
        dest.writeString(endWithout);
        dest.writeString(endWith);
        dest.writeString(startWith);
        dest.writeInt(maxLength);
        dest.writeInt(minLength);
        // writeStringList accepts a null list, and createStringArrayList reads that back as null.
        dest.writeStringList(bannedList);
    }
}
