/*
 * Callback object whose methods each cast the shared payload to the type they need. Depending on
 * that type, it shows or hides a fragment's progress dialog around folder sync and toasts errors,
 * fills an exercise fragment's translation views, reads deduplicated history words from an Android
 * SQLite database, or picks a random unused game word from an SQLCipher database. It can also open
 * the dictionary sheet for a word. A method called on an instance whose payload has another type
 * throws ClassCastException.
 */
package unnamed;

import app.resources2.ToastUtils;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.HistoryWord;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleBannedWord;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleMaxLength;
import com.evvotec.englisheveryday.features.game.rule.RuleMinLength;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.game.rule.RuleWithOutEnding;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

// Shared callback holder: "kind" selects which behaviour the instance provides.
public final class AppTaskHandler implements EventSink2, app.vocab.sync.FirestoreFolderRepository.FolderActionCallback {
    /**
     * Fixed at construction; no method here branches on it, so the payload's actual type decides
     * which methods work.
     */
    public final int kind;
    /**
     * Stays null after the first constructor, so methods that dereference it then throw
     * NullPointerException.
     */
    public Object payload;

    /**
     * The boolean is ignored and payload is left null.
     */
    public AppTaskHandler(int taskType, boolean unused) {
        this.kind = taskType;
    }

    public AppTaskHandler(Object fragment, int fragmentType) {
        this.kind = fragmentType;
        this.payload = fragment;
    }

    @Override
    public void onSynced() {
        // Kind 23 (the one built as a folder callback) expects the owner to be a SelveBexChildFragment;
        // its loading state is the base fragment's progress dialog. onLoading and onError do the same.
        // The default branches (another pack list, which no construction passes): AppTaskHandlerCases.
        ((SelveBexChildFragment) ((MultiDispatcher) ((DialogHolder) this.payload).target).target).dismissProgress();
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Each view is null-checked on its own, so the text is still set when only the box is missing.
     */
    public void showStatus(String text) {
        ExerciseDetailFragment fragment = (ExerciseDetailFragment) this.payload;
        View translationBox = fragment.translationBox;
        if (translationBox != null) {
            translationBox.setVisibility(View.VISIBLE);
        }
        TextView translationView = fragment.translationView;
        if (translationView != null) {
            translationView.setText(text);
        }
    }

    /**
     * Rows come newest first, with ties on create_time going to the higher word_id, and only the
     * first row per word is kept. For example, rows cat (time 5), dog (4), cat (2) give [cat@5,
     * dog]. A missing column leaves that field unset, but mean is set to null explicitly.
     */
    public ArrayList loadHistoryWords() {
        ArrayList result = new ArrayList();
        // Words already taken; contains uses equals, so the check is case-sensitive and each
        // lookup scans the whole list.
        ArrayList tempList = new ArrayList();
        Cursor cursor = ((SQLiteDatabase) this.payload).rawQuery("SELECT * FROM m_history_word ORDER BY create_time DESC, word_id DESC ", null);
        int idIdx = cursor.getColumnIndex("word_id");
        int wordIdx = cursor.getColumnIndex("word");
        int isWordIdx = cursor.getColumnIndex("is_word");
        int meanIdx = cursor.getColumnIndex("mean");
        if (cursor.moveToFirst()) {
            do {
                HistoryWord historyWord = new HistoryWord();
                if (idIdx >= 0) {
                    historyWord.setId(cursor.getInt(idIdx));
                }
                if (wordIdx >= 0) {
                    historyWord.setWord(cursor.getString(wordIdx));
                }
                if (isWordIdx >= 0) {
                    // Only the stored integer 1 counts as true.
                    historyWord.setIsWord(cursor.getInt(isWordIdx) == 1);
                }
                historyWord.setMean(meanIdx >= 0 ? cursor.getString(meanIdx) : null);
                if (!tempList.contains(historyWord.getWord())) {
                    tempList.add(historyWord.getWord());
                    result.add(historyWord);
                }
            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }

    // Picks a random game word that satisfies the rule and has not been used yet.
    public String findNextWord(String s, IBaseRuleGame rule, BotGame game, ArrayList arrayList) {
        // RuleStartChar supplies its own prefix, RuleEndingWith allows any start, and every other
        // rule starts from s.
        String prefix;
        String result = "";
        if (rule instanceof RuleStartChar) {
            prefix = ((RuleStartChar) rule).prefix;
        } else {
            prefix = rule instanceof RuleEndingWith ? "" : s;
        }
        if (prefix == null) {
            prefix = "";
        }
        ArrayList args = new ArrayList();
        // The first placeholder is always the prefix pattern, and an empty prefix gives "%", which
        // matches any word. Any % or _ inside the prefix also acts as a LIKE wildcard.
        args.add(prefix.concat("%"));
        StringBuilder query = new StringBuilder("word LIKE ? ");
        if (rule instanceof RuleEndingWith) {
            args.add("%" + ((RuleEndingWith) rule).suffix);
            query.append(" AND word LIKE ? ");
        } else if (rule instanceof RuleBannedWord) {
            List<String> bannedWords = ((RuleBannedWord) rule).bannedWords;
            if (bannedWords != null && bannedWords.size() > 0) {
                // Each banned word adds one NOT LIKE substring clause and one argument in the same
                // order, keeping placeholders and arguments aligned.
                for (String banned : bannedWords) {
                    query.append(" AND word NOT LIKE ? ");
                    args.add("%" + banned + "%");
                }
            }
        } else if (rule instanceof RuleWithOutEnding) {
            String ending = ((RuleWithOutEnding) rule).ending;
            if (!TextUtils.isEmpty(ending)) {
                args.add("%" + ending);
                // The whole query is replaced, which loses nothing because this branch only
                // follows the single prefix clause. For example, s "a" and ending "ing" bind
                // ["a%", "%ing"].
                query = new StringBuilder("word LIKE ?  AND word NOT LIKE ? ");
            }
        }
        int minLength;
        // Length bounds: RuleMinLength above 0 gives [minLength, targetScore]; RuleMaxLength above
        // 0 gives [0, min(maxLength, targetScore)]; any other rule gives [difficulty,
        // targetScore]. A min or max rule with a value of 0 or less adds no length clause.
        if ((rule instanceof RuleMinLength) || (rule instanceof RuleMaxLength)) {
            if ((rule instanceof RuleMinLength) && (minLength = ((RuleMinLength) rule).minLength) > 0) {
                query.append(" AND length(word) >=");
                query.append(minLength);
                query.append(" AND length(word) <=");
                query.append(game.targetScore);
            } else if (rule instanceof RuleMaxLength) {
                int maxLen = ((RuleMaxLength) rule).maxLength;
                if (maxLen > 0) {
                    query.append(" AND length(word) >=0");
                    query.append(" AND length(word) <=");
                    // Caps the limit at targetScore; maxLength 8 with targetScore 6 yields
                    // "length(word) <=6".
                    if (maxLen > game.targetScore) {
                        maxLen = game.targetScore;
                    }
                    query.append(maxLen);
                }
            }
        } else {
            query.append(" AND length(word) >=");
            query.append(game.difficulty);
            query.append(" AND length(word) <=");
            query.append(game.targetScore);
        }
        query.append(" AND collection LIKE ? ");
        // Prefixes x, y and z use collection pattern %7% whatever the level. Otherwise levels 1–3
        // map to %2%, 4 to %3%, 5 to %1% and 6 to %4%, matched as substrings of collection.
        if (prefix.equalsIgnoreCase("x") || prefix.equalsIgnoreCase("y") || prefix.equalsIgnoreCase("z")) {
            args.add("%7%");
        } else {
            int gameType = game.level;
            if (gameType == 1 || gameType == 2 || gameType == 3) {
                args.add("%2%");
            } else if (gameType == 4) {
                args.add("%3%");
            } else if (gameType == 5) {
                args.add("%1%");
            } else if (gameType == 6) {
                args.add("%4%");
            }
        }
        query.append(" AND game LIKE 1");
        // This payload is the SQLCipher database, not the Android one loadHistoryWords casts to.
        // The orderBy text shuffles the rows and keeps at most 20, so repeated calls can return
        // different words.
        Cursor cursor = ((net.zetetic.database.sqlcipher.SQLiteDatabase) this.payload).query("words", null, query.toString(), (String[]) args.toArray(new String[args.size()]), null, null, "RANDOM() limit 20");
        if (cursor.moveToFirst()) {
            while (true) {
                // Returns the first shuffled word not already in arrayList. If all fetched rows
                // were used, result keeps its initial value.
                String candidate = cursor.getString(cursor.getColumnIndex("word"));
                if (!arrayList.contains(candidate)) {
                    result = candidate;
                    break;
                } else if (!cursor.moveToNext()) {
                    break;
                }
            }
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return result;
    }

    @Override
    public void onError3(String word) {
        // The lookup is logged before the dictionary sheet opens on the payload listener's
        // activity.
        ViewFactory.logEvent("lookup_dictionary");
        DictionaryClickListener listener = (DictionaryClickListener) this.payload;
        AppUtilsKt.showDictionarySheet(listener.activity, new ReadingFragments(0), word, "");
    }

    @Override
    public void onError(String error) {
        ((SelveBexChildFragment) ((MultiDispatcher) ((DialogHolder) this.payload).target).target).dismissProgress();
        ToastUtils.make(App.instance, error, 1).show();
    }

    // The flash-card flip role (Callback4.onComplete2, the flip audio): only the flash-card page of the other version of
    // the flash-card screen builds it, and nothing builds that page; moved to AppTaskHandlerCases.

    @Override
    public void onLoading() {
        ((SelveBexChildFragment) ((MultiDispatcher) ((DialogHolder) this.payload).target).target).showProgress();
    }
}
