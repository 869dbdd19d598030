/*
 * Rebuilds word-game rule objects from a Parcel, with one creator instance per rule class. The
 * kind chosen at construction decides which class createFromParcel builds and which array type
 * newArray allocates. Both switches map the same kinds to the same classes, so a creator's objects
 * and arrays always share one type. Kinds 2 to 11 are listed, and any other value falls to
 * RuleWithOutEnding.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleFastest;
import com.evvotec.englisheveryday.features.game.rule.RuleFirstPointWin;
import com.evvotec.englisheveryday.features.game.rule.RuleLessTimeOut;
import com.evvotec.englisheveryday.features.game.rule.RuleMaxLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLengthWithOutEnding;
import com.evvotec.englisheveryday.features.game.rule.RuleNothing;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.rule.RuleWithOutEnding;

/**
 * The CREATOR of the word-game rules, selected by kind (2 RuleBannedWord ... 12 RuleWithOutEnding).
 */
public final class RuleCreator implements Parcelable.Creator {
    /**
     * Set once at construction. It must match the rule class that wrote the parcel, or the stream
     * is read with the wrong layout.
     */
    public final int kind;

    public RuleCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a new rule of the class that kind selects, built from source at its current read
     * position.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 2:
                return new RuleBannedWord(source);
            case 3:
                return new RuleEndingWith(source);
            case 4:
                return new RuleFastest(source);
            case 5:
                return new RuleFirstPointWin(source);
            case 6:
                return new RuleLessTimeOut(source);
            case 7:
                return new RuleMaxLength(source);
            case 8:
                return new RuleMinLength(source);
            case 9:
                return new RuleMinLengthWithOutEnding(source);
            case 10:
                // RuleNothing has no Parcel constructor: the base's ruleText and ruleValue are skipped.
                source.readString();
                source.readInt();
                return new RuleNothing();
            case 11:
                return new RuleStartChar(source);
            // Any kind outside 2 to 11, such as 0 or 12, builds a RuleWithOutEnding. No error is
            // raised for an unknown kind.
            default:
                return new RuleWithOutEnding(source);
        }
    }

    /**
     * Allocates an array of size null slots, typed to the class createFromParcel builds for this
     * kind. For example, kind 7 gives RuleMaxLength[size] and kind 12 gives
     * RuleWithOutEnding[size].
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new RuleBannedWord[size];
            case 3:
                return new RuleEndingWith[size];
            case 4:
                return new RuleFastest[size];
            case 5:
                return new RuleFirstPointWin[size];
            case 6:
                return new RuleLessTimeOut[size];
            case 7:
                return new RuleMaxLength[size];
            case 8:
                return new RuleMinLength[size];
            case 9:
                return new RuleMinLengthWithOutEnding[size];
            case 10:
                return new RuleNothing[size];
            case 11:
                return new RuleStartChar[size];
            default:
                return new RuleWithOutEnding[size];
        }
    }
}
