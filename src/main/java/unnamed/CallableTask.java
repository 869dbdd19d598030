/*
 * Runs one of several background jobs, picked by the id given at construction, and returns its
 * result through call(). Kind 1 gathers the quiz and learning preferences into a LearnSettings,
 * reading each value from AppPreferences with its own fallback default. Kind 3 and every id other
 * than 0 and 1 open the database through LoadingController, read history words, close the database
 * and return the words as a list. Kind 0 returns null.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    /**
     * Selects the branch taken in call() and stays fixed for the task's lifetime.
     */
    public final int id;

    public CallableTask() {
        this.id = 0;
    }

    /**
     * The owner argument is not kept, so only id decides the work done.
     */
    public CallableTask(Object owner, int id) {
        this.id = id;
    }

    @Override
    public final Object call() {
        // Stays null unless id is 1, so kind 0 breaks out and returns null.
        LearnSettings learnSettings = null;
        switch (this.id) {
            // Kinds 2: no caller builds them; no construction in the build or the group passes them; moved to CallableTaskCases.
            case 0:
                break;
            case 1:
                // Each key is read with its own default when unset: for new words, 2 writing
                // quizzes and 1 each of listening, multiple-choice and true/false; for review, 1
                // of each kind; at most 5 words per round and 6 review quiz boxes. Shuffling and
                // the speaker-while-learning flag default to true. The maximum word counts and the
                // image, autoplay, US-speech and speaker flags come from AppPreferences getters.
                learnSettings = new LearnSettings(AppPreferences.getInstance().getMaxWordsForNew(), ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizWritingForNew", 2), ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizListeningForNew", 1), ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizMultiChoiceForNew", 1), ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizTrueFalseForNew2", 1), AppPreferences.getInstance().getMaxWordsForReview(), ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizWritingForReview", 1), ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizListeningForReview", 1), ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizMultiChoiceForReview", 1), ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getNumberQuizTrueFalseForReview2", 1), AppPreferences.getInstance().isQuizShowImage(), ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("QuizShuffleNewWord", true), AppPreferences.getInstance().isQuizAutoPlayAudio(), ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("MaxNumberWordCanLearnPerRound", 5), ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("getMaxNumberQuizBoxForReview", 6), ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("enableSpeakerWhenLearn", true), AppPreferences.getInstance().isAutoSpeakUS(), AppPreferences.getInstance().isShowSpeaker());
                break;
            case 3:
                VocabRepositoryImpl.initialize();
                ArrayList arrayList2 = new ArrayList();
                LoadingController multiHolder2 = LoadingController.getInstance();
                // Paired with closeDatabase() just before this branch returns.
                SQLiteDatabase database = multiHolder2.openDatabase();
                AppTaskHandler taskHandler = new AppTaskHandler(database, 16);
                ArrayList arrayList4 = new ArrayList();
                ArrayList arrayList5 = new ArrayList();
                // Rows come newest first, ties go to the higher word_id, and at most 15 rows are
                // read, so the list holds at most 15 words, and fewer when duplicates are skipped.
                Cursor cursorRawQuery = ((SQLiteDatabase) taskHandler.payload).rawQuery("SELECT * FROM m_history_word ORDER BY create_time DESC, word_id DESC LIMIT 15", null);
                // getColumnIndex gives -1 for a missing column, and each read below treats a
                // negative index as a null value.
                int columnIndex = cursorRawQuery.getColumnIndex("word");
                int columnIndex2 = cursorRawQuery.getColumnIndex("mean");
                int columnIndex3 = cursorRawQuery.getColumnIndex("source_lang");
                int columnIndex4 = cursorRawQuery.getColumnIndex("lookup_word");
                if (cursorRawQuery.moveToFirst()) {
                    while (true) {
                        String strTrim = columnIndex >= 0 ? cursorRawQuery.getString(columnIndex) : null;
                        // A null word becomes an empty string, so the emptiness check below drops
                        // that row.
                        if (strTrim == null) {
                            strTrim = "";
                        } else {
                            strTrim = strTrim.trim();
                        }
                        String string = columnIndex2 >= 0 ? cursorRawQuery.getString(columnIndex2) : null;
                        String string2 = columnIndex3 >= 0 ? cursorRawQuery.getString(columnIndex3) : null;
                        String string3 = columnIndex4 >= 0 ? cursorRawQuery.getString(columnIndex4) : null;
                        // A row with no source language defaults to "en", and a row with no lookup
                        // word reuses the trimmed word.
                        if (TextUtils.isEmpty(string2)) {
                            string2 = "en";
                        }
                        if (TextUtils.isEmpty(string3)) {
                            string3 = strTrim;
                        }
                        // arrayList5 holds the trimmed words already taken, so only the newest row
                        // for each word is kept. For example, rows "cat", " cat " and "dog" yield
                        // two entries; the meaning and language of the later "cat" row are
                        // ignored.
                        if (!arrayList5.contains(strTrim) && !TextUtils.isEmpty(strTrim)) {
                            arrayList5.add(strTrim);
                            arrayList4.add(new WordEntry(string3, strTrim, string, string2));
                        }
                        // moveToNext returns false after the last row, which ends the loop.
                        if (!cursorRawQuery.moveToNext()) {
                            break;
                        }
                    }
                }
                if (!cursorRawQuery.isClosed()) {
                    cursorRawQuery.close();
                }
                arrayList2.addAll(arrayList4);
                arrayList2.size();
                multiHolder2.closeDatabase();
                return arrayList2;
            default:
                // Uses the same open and close pairing as kind 3, but the words come from
                // loadHistoryWords() on the handler.
                VocabRepositoryImpl.initialize();
                ArrayList arrayList = new ArrayList();
                LoadingController multiHolder = LoadingController.getInstance();
                SQLiteDatabase historyDatabase = multiHolder.openDatabase();
                arrayList.addAll(new AppTaskHandler(historyDatabase, 16).loadHistoryWords());
                arrayList.size();
                multiHolder.closeDatabase();
                return arrayList;
        }
        return learnSettings;
    }
}
