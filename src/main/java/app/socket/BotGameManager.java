/*
 * Runs a word-chain game between the player and a bot and reports it to a BotGameView. submitWord
 * checks a player word in memory and against the database, then scores it. Unless the target is
 * reached, it schedules the bot's turn. advanceTask asks GameWordDao.pickWord for a word keyed on
 * the last letter of the previous word and reports the outcome. Both paths share usedWords,
 * lastWord and the score counters, and they post advanceTask through one Handler, removing any
 * pending turn before queuing another. setView must come before reset, because the three-second
 * intro countdown that reset starts writes to the view and then launches the first bot turn.
 */
package app.socket;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import app.database2.DbConnectionHolder.DbCallback;
import app.database2.GameWordDao;
import app.database2.UserDatabase;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleFastest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.sqlcipher.database.SQLiteDatabase;

public class BotGameManager {
    private BotGameView view;
    private Handler handler = new Handler();
    /**
     * Holds words already played by either side. Compound updates (the bot pick in advanceTask and
     * addUnusedWord) lock on the list itself so a check and its insert cannot interleave.
     */
    private List<String> usedWords = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds the most recent accepted word from either side. Its final letter seeds the bot's next
     * pick, and the empty string means the bot picks with no starting letter.
     */
    private String lastWord = "";
    /**
     * Player's score: the sum of the lengths of the player's accepted words.
     */
    private int totalScore = 0;
    /**
     * Bot's score, summed the same way from the bot's picks.
     */
    private int score = 0;
    /**
     * roundWordCount counts the player's accepted words and wordCount counts the bot's picks. For
     * RuleFastest, both must reach getSeconds before the round can end by count.
     */
    private int roundWordCount = 0;
    private int wordCount = 0;
    private BotGame botGame;
    /**
     * Bot turn. execute returns 0 to keep playing, 1 when the round ends by word count without a
     * bot win, or 2 when the bot has won; onResult turns that code into view calls.
     */
    private Runnable advanceTask = new Runnable() {
        @Override
        public void run() {
            UserDatabase.getInstance().runAsyncOn(new DbCallback() {
                @Override
                public long execute(SQLiteDatabase db) {
                    // Without a database nothing is picked and 0 is returned, so onResult re-shows
                    // the previous lastWord as a normal move.
                    if (db == null)
                        return 0;

                    GameWordDao dao = new GameWordDao(db);
                    synchronized (usedWords) {
                        if (lastWord.length() > 0) {
                            // For example, after "apple" the bot's pick is requested with "e".
                            String char2 = String.valueOf(lastWord.charAt(lastWord.length() - 1));
                            lastWord = dao.pickWord(char2, rule, botGame, usedWords);
                        } else {
                            lastWord = dao.pickWord("", rule, botGame, usedWords);
                        }
                        // The pick is recorded inside the same lock so that a concurrent
                        // addUnusedWord sees it and refuses the same word.
                        usedWords.add(lastWord);
                    }

                    // The bot scores one point per letter, so picking "tree" adds 4.
                    score = score + lastWord.length();
                    wordCount = wordCount + 1;

                    if (rule instanceof RuleFastest) {
                        // This is the count-based end, where both sides have played at least
                        // getSeconds words. The bot wins only if it met the target and strictly
                        // beats the player; otherwise 1 ends the round with a score display.
                        if (wordCount >= ((RuleFastest) rule).getSeconds() && roundWordCount >= ((RuleFastest) rule).getSeconds()) {
                            if (score >= rule.getValue() && score > totalScore) {
                                return 2;
                            } else {
                                return 1;
                            }
                        } else {
                            // Before the count is reached, the bot wins as soon as its score meets
                            // the target. Example: with target 20 and score 18, the bot plays
                            // "apple", 23 >= 20, so the result is 2.
                            if (score >= rule.getValue()) {
                                return 2;
                            } else {
                                return 0;
                            }
                        }
                    } else {
                        if (score >= rule.getValue()) {
                            return 2;
                        } else {
                            return 0;
                        }
                    }
                }

                @Override
                public long onResult(long result) {
                    // Code 0 shows the bot word as an ordinary move. Any other code shows it with
                    // true as the third argument, then shows either the score (1) or the round
                    // result with 1 as its first argument (2).
                    if (result == 0) {
                        view.showWordAccepted(lastWord, score, false);
                    } else {
                        view.showWordAccepted(lastWord, score, true);
                        if (result == 1) {
                            view.showScore(totalScore, score);
                        } else if (result == 2) {
                            view.showRoundResult(1, totalScore, score);
                        }
                    }
                    return 0;
                }
            }, -1);
        }
    };
    private CountDownTimer countDownTimer = null;
    private IBaseRuleGame rule;

    public BotGameManager(IBaseRuleGame rule, BotGame bot) {
        this.botGame = bot;
        this.rule = rule;
    }

    /**
     * A rule returns an empty or null message for an acceptable word. Any other message is shown
     * as the error and the word is refused.
     */
    private boolean validateWord(String word, IBaseRuleGame rule) {
        String message = rule.checkAnswer(word);
        if (TextUtils.isEmpty(message)) {
            return true;
        } else {
            view.showWordError(word, new com.evvotec.englisheveryday.features.game.GameNotFoundException(message));
            return false;
        }
    }

    /**
     * Performs an atomic check-and-insert under the list lock. It returns false for a duplicate,
     * which covers a bot pick made while the player's database check was running.
     */
    private boolean addUnusedWord(String word) {
        synchronized (usedWords) {
            if (usedWords.contains(word)) {
                return false;
            }
            return usedWords.add(word);
        }
    }

    private void startCountdown() {
        // Cancelling the old timer keeps a repeated reset from leaving two timers that would each
        // post a bot turn.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Builds a three-second intro with one-second ticks. The first tick shows a random bot
        // sentence (or "Hello" if the bot has none), the second shows the rule description, and
        // later ticks change nothing. onFinish then posts the bot's first move.
        countDownTimer = new CountDownTimer(3000, 1000) {
            int tick = 1;

            @Override
            public void onFinish() {
                handler.post(advanceTask);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (botGame.getSentences() != null && botGame.getSentences().size() > 0) {
                    // A random index is drawn on every tick but used only on the first.
                    int random = new Random().nextInt(botGame.getSentences().size());
                    if (tick == 1) {
                        view.showWordText((String) botGame.getSentences().get(random));
                    } else if (tick == 2) {
                        view.showWordText(rule.getDescription());
                    }
                } else {
                    if (tick == 1) {
                        view.showWordText("Hello");
                    } else if (tick == 2) {
                        view.showWordText(rule.getDescription());
                    }
                }
                tick++;
            }
        };
        countDownTimer.start();
    }

    public void setView(BotGameView view) {
        this.view = view;
    }

    /**
     * Starts a new game by scheduling the countdown and clearing the counters and used words.
     * lastWord is kept, so the first bot pick is still keyed on the previous game's final letter.
     */
    public void reset() {
        startCountdown();

        this.totalScore = 0;
        this.score = 0;
        this.roundWordCount = 0;
        this.wordCount = 0;
        this.usedWords.clear();
    }

    /**
     * Removes only queued bot turns; a running countdown can still post one from onFinish.
     */
    public void cancelAdvance() {
        handler.removeCallbacks(advanceTask);
    }

    public void submitWord(String word) {
        if (view == null) {
            return;
        }
        // An empty or null word passes the turn: any queued bot move is dropped, the unchanged
        // score is shown, and the bot plays after 1.5 seconds.
        if (TextUtils.isEmpty(word)) {
            handler.removeCallbacks(advanceTask);

            view.showWord(word, totalScore);
            view.showWaiting();

            handler.postDelayed(advanceTask, 1500L);
        } else if (word.length() > 0) {
            // Rejects a repeat quickly in memory before touching the database; the locked recheck
            // comes later in addUnusedWord.
            if (usedWords.contains(word)) {
                view.showWordError(word, new com.evvotec.englisheveryday.features.game.GameNotFoundException(App.getInstance().getString(R.string.alert_word_game_is_used)));
            } else {
                // The database check returns 1 for a banned word, 2 for an unknown one, or 3 when
                // the word may be played. It returns 0 without a database, and onResult ignores
                // that code.
                UserDatabase.getInstance().runAsyncOn(new DbCallback() {
                    @Override
                    public long execute(SQLiteDatabase db) {
                        if (db == null)
                            return 0;

                        GameWordDao dao = new GameWordDao(db);
                        if (dao.isBannedWord(word)) {
                            return 1;
                        } else if (!dao.isKnownWord(word)) {
                            return 2;
                        }
                        return 3;
                    }

                    @Override
                    public long onResult(long result) {
                        if (result == 1) {
                            view.showWordError(word, new com.evvotec.englisheveryday.features.game.GameNotFoundException(App.getInstance().getString(R.string.alert_word_game_is_banned)));
                        } else if (result == 2) {
                            view.showWordError(word, new com.evvotec.englisheveryday.features.game.GameNotFoundException(App.getInstance().getString(R.string.alert_word_game_is_unknown)));
                        } else if (result == 3 && validateWord(word, rule)) {
                            if (!addUnusedWord(word)) {
                                view.showWordError(word, new com.evvotec.englisheveryday.features.game.GameNotFoundException(App.getInstance().getString(R.string.alert_word_game_is_used)));
                                return 0;
                            }
                            // Setting lastWord here makes the bot continue from this word's final
                            // letter.
                            lastWord = word;

                            // Example: a total of 26 plus the word "tree" gives 30, and
                            // roundWordCount rises by one.
                            totalScore = totalScore + lastWord.length();
                            roundWordCount = roundWordCount + 1;

                            // Any bot turn still queued from an earlier pass is dropped before
                            // deciding whether to queue a new one, so at most one is pending.
                            handler.removeCallbacks(advanceTask);

                            view.showWord(word, totalScore);

                            if (rule instanceof RuleFastest) {
                                // For RuleFastest, the player wins on reaching the target.
                                // Otherwise, once both word counts reach getSeconds, a tie or lead
                                // shows the score and a deficit shows the round result; before
                                // that, the bot plays in 1.5 seconds.
                                if (totalScore >= rule.getValue()) {
                                    view.showScore(totalScore, score);
                                } else if (roundWordCount >= ((RuleFastest) rule).getSeconds() && wordCount >= ((RuleFastest) rule).getSeconds()) {
                                    if (totalScore >= score) {
                                        view.showScore(totalScore, score);
                                    } else {
                                        view.showRoundResult(1, totalScore, score);
                                    }
                                } else {
                                    view.showWaiting();
                                    handler.postDelayed(advanceTask, 1500L);
                                }
                            } else {
                                // Other rules end only when the player's total reaches the target.
                                // For example, with target 30 and a total of 30, the score is
                                // shown and no bot turn is queued.
                                if (totalScore >= rule.getValue()) {
                                    view.showScore(totalScore, score);
                                } else {
                                    view.showWaiting();

                                    handler.postDelayed(advanceTask, 1500L);
                                }
                            }
                        }
                        return 0;
                    }
                }, 0);
            }
        }
    }
}
