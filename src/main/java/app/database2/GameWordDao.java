/*
 * Picks and checks words for the word game against the words and banned_words tables of the
 * database passed in. pickWord builds a parameterised WHERE clause from the prefix, the game rule
 * and the bot's length limits and collection. It asks SQLite for up to 20 random matching rows and
 * returns the first that is not in the excluded list, or an empty string. isBannedWord and
 * isKnownWord each run a single LIKE lookup and report whether any row matched.
 */
package app.database2;

import android.database.Cursor;
import android.text.TextUtils;

import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleMaxLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLength;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.rule.RuleWithOutEnding;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class GameWordDao {
    private SQLiteDatabase db;

    public GameWordDao(SQLiteDatabase db) {
        this.db = db;
    }

    // Get random word which starts with 'prefix' and satisfies the rule and the bot's level.
    public String pickWord(String prefix, IBaseRuleGame rule, BotGame bot, List<String> excluded) {
        String word = "";

        // StartChar rule: the prefix comes from the rule
        if (rule instanceof RuleStartChar) {
            prefix = rule.getLastLetter();
            // EndingWith rule: no prefix restriction
        } else if (rule instanceof RuleEndingWith) {
            prefix = "";
        }
        // A null prefix becomes empty, so the pattern "%" matches any word.
        prefix = prefix != null ? prefix : "";

        List<String> args = new ArrayList<>();
        args.add(prefix + "%");

        String condition = "word LIKE ? ";

        // These branches form one else-if chain, so at most one of the ending, banned-word or
        // without-ending filters is added; each appends its own ? and its argument in the same
        // order as the clause.
        if (rule instanceof RuleEndingWith) {
            RuleEndingWith endingWithRule = (RuleEndingWith) rule;
            condition += " AND word LIKE ? ";
            args.add("%" + endingWithRule.getEnding());
        } else if (rule instanceof RuleBannedWord && rule.getWords() != null && rule.getWords().size() > 0) {
            List<String> bannedWords = rule.getWords();
            for (String banned : bannedWords) {
                condition += " AND word NOT LIKE ? ";
                args.add("%" + banned + "%");
            }

        } else if (rule instanceof RuleWithOutEnding && !TextUtils.isEmpty(rule.getEndingText())) {
            condition += " AND word NOT LIKE ? ";
            args.add("%" + rule.getEndingText());
        }

        // Length bounds: RuleMinLength with min 4 and a bot max of 9 gives 4..9; RuleMaxLength
        // with max 8 and bot max 6 keeps the smaller, 6, as the upper bound, with the rule's own
        // minimum below it. A RuleMinLength or RuleMaxLength whose limit is 0 or less adds no
        // length bound, and other rules use the bot's min and max. These numbers are written into
        // the SQL text, not bound.
        if (rule instanceof RuleMinLength || rule instanceof RuleMaxLength) {
            if (rule instanceof RuleMinLength && rule.getMinLength() > 0) {
                condition += " AND length(word) >=" + rule.getMinLength();
                condition += " AND length(word) <=" + bot.getMaxLength();
            } else if (rule instanceof RuleMaxLength && rule.getMaxLength() > 0) {
                condition += " AND length(word) >=" + rule.getMinLength();
                condition += " AND length(word) <=" + (rule.getMaxLength() > bot.getMaxLength() ? bot.getMaxLength() : rule.getMaxLength());
            }
        } else {
            condition += " AND length(word) >=" + bot.getMinLength();
            condition += " AND length(word) <=" + bot.getMaxLength();
        }
        condition += " AND collection LIKE ? ";

        // This argument must be added after the length bounds because it binds the collection
        // placeholder appended just above; a prefix of x, y or z in either case takes "%7%" before
        // the bot type is looked at.
        if (prefix.equalsIgnoreCase("x") || prefix.equalsIgnoreCase("y")
                || prefix.equalsIgnoreCase("z")) {
            args.add("%7%");
        } else if (bot.getBotType() == 1 || bot.getBotType() == 2
                || bot.getBotType() == 3) {
            args.add("%2%");
        } else if (bot.getBotType() == 4) {
            args.add("%3%");
        } else if (bot.getBotType() == 5) {
            args.add("%1%");
        } else if (bot.getBotType() == 6) {
            args.add("%4%");
        }

        // just select available game word
        condition += " AND game LIKE 1";

        String[] arrays = new String[args.size()];

        // "RANDOM() limit 20" is passed as the ORDER BY text, so SQLite shuffles the matches and
        // returns at most 20; if every one is in excluded the result stays "".
        Cursor cursor = db.query("words", null,
                condition, args.toArray(arrays), null, null, "RANDOM() limit 20");
        if (cursor.moveToFirst()) {
            do {
                String pickedWord = cursor.getString(cursor.getColumnIndex("word"));
                if (!excluded.contains(pickedWord)) {
                    word = pickedWord;
                    break;
                }
            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return word;
    }

    public boolean isBannedWord(String word) {
        if (TextUtils.isEmpty(word)) return false;
        // With no wildcards in word, LIKE acts as an equality test that ignores ASCII case, so
        // "Fool" matches a stored "fool".
        String condition = "word LIKE ?";
        String[] args = new String[]{word};
        Cursor cursor = db.query("banned_words", null,
                condition, args, null, null, null);
        boolean isBanned = cursor.moveToFirst();
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return isBanned;
    }

    public boolean isKnownWord(String word) {
        // An empty or null word counts as known and skips the query.
        if (TextUtils.isEmpty(word)) return true;

        String condition = "word LIKE ?";
        condition += " AND game LIKE 1";
        String[] args = new String[]{word};

        Cursor cursor = db.query("words", null,
                condition, args, null, null, null);
        boolean isKnown = cursor.moveToFirst();
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return isKnown;
    }
}
