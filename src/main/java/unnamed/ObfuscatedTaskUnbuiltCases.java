/*
 * Holds more behaviours built on the primary and secondary slots. The first injects a
 * document-start script into a web view, limited to chosen origins and optionally deferred until
 * the DOM is ready. The second checks a played word against a SQLCipher database and advances a
 * word game's score, turn and outcome. A few UI actions dismiss, restart or relaunch screens.
 * insert works only through side effects on the BotGameState in secondary and always returns 0.
 */
package unnamed;

import android.database.Cursor;
import android.os.Handler;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleFastest;
import java.util.LinkedHashSet;
import java.util.Set;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

/** App code of another version merged into {@link ObfuscatedTask}: a web view's script injection (type 25: nothing builds it with an AppWebView) and the word game's banned-word check as a RowStore (type 0: built only by left-out code). Kept as they stood, left out of the build. */
final class ObfuscatedTaskUnbuiltCases {
    public ObfuscatedTask(AppWebView primary) {
        this.type = 25;
        this.primary = primary;
        this.secondary = new LinkedHashSet<String>();
    }

    public void injectScript(String expectedOrigin, InjectedScript script) {
        AppWebView webView = (AppWebView) primary;
        Intrinsics.checkNotNullParameter(script, "script");

        if (!dd5.O("DOCUMENT_START_SCRIPT")) {
            AppLogger.logWarning("ScriptInjector", () -> "Document start scripts not supported, skipping: " + script.name);
            return;
        }

        boolean forMainFrameOnly = script.forMainFrameOnly;
        Set allowedOrigins;
        if (expectedOrigin != null && forMainFrameOnly) {
            allowedOrigins = tb9.x(expectedOrigin);
        } else if (forMainFrameOnly) {
            allowedOrigins = tb9.x("https://localhost");
        } else {
            allowedOrigins = tb9.x("*");
        }

        EmitPoint scriptType = script.type;
        String source = script.source;

        String finalScript;
        // Scripts of this type are deferred until the DOM has been loaded.
        if (scriptType != null && (ScriptInjectorWhenMappings.$EnumSwitchMapping$0[scriptType.ordinal()] == 1)) {
            // The wrapper runs the source at once when the document has finished loading and on
            // DOMContentLoaded otherwise, so the source text appears twice in the result.
            finalScript = sqc.H(
                    "\n"
                            + "        (function() {\n"
                            + "          if (document.readyState === 'loading') {\n"
                            + "            document.addEventListener('DOMContentLoaded', function() {\n"
                            + "              "
                            + source
                            + "\n"
                            + "            });\n"
                            + "          } else {\n"
                            + "            "
                            + source
                            + "\n"
                            + "          }\n"
                            + "        })();\n"
                            + "    "
            );
        } else {
            finalScript = source;
        }

        // The injection message is logged only after b3f.a returns, so a throw from b3f.a leaves
        // no log entry.
        b3f.a(webView, finalScript, allowedOrigins);

        AppLogger.logMessage("ScriptInjector", () ->
                "Injecting document start script: " + script.name
        );
    }

    @Override
    public void deleteById(long id) {
    }

    @Override
    public long insert(SQLiteDatabase database) {
        String word = (String) this.primary;
        BotGameState state = (BotGameState) this.secondary;
        IBaseRuleGame rules = state.rules;
        DispatchTask nextTurn = state.lastAction;
        Handler handler = state.handler;
        boolean valid = false;
        if (database != null) {
            boolean banned;
            // An empty word skips both queries: it counts as not banned and as existing, so only
            // rules.validate can reject it.
            if (TextUtils.isEmpty(word)) {
                banned = false;
            } else {
                // With the word as a LIKE pattern, SQLite matches ASCII letters ignoring case, and
                // any % or _ in the word acts as a wildcard.
                Cursor bannedQuery = database.query("banned_words", null, "word LIKE ?", new String[]{word}, null, null, null);
                // Only whether a first row exists matters; the cursor is closed right after.
                banned = bannedQuery.moveToFirst();
                if (!bannedQuery.isClosed()) {
                    bannedQuery.close();
                }
            }
            if (banned) {
                state.owner.showMessage(new StringFlag(App.instance.getString(R.string.game_msg_word_banned), false));
            } else {
                boolean exists;
                if (TextUtils.isEmpty(word)) {
                    exists = true;
                } else {
                    Cursor wordQuery = database.query("words", null, "word LIKE ? AND game LIKE 1", new String[]{word}, null, null, null);
                    exists = wordQuery.moveToFirst();
                    if (!wordQuery.isClosed()) {
                        wordQuery.close();
                    }
                }
                if (!exists) {
                    state.owner.showMessage(new StringFlag(App.instance.getString(R.string.game_msg_word_not_exist), false));
                } else {
                    // An empty string from validate means the rules accept the word; any other
                    // text is shown as the error.
                    String error = rules.validate(word);
                    if (TextUtils.isEmpty(error)) {
                        valid = true;
                    } else {
                        state.owner.showMessage(new StringFlag(error, false));
                    }
                    if (valid) {
                        // The score grows by the word's length, so 15 points plus "apple" makes
                        // 20. The pending nextTurn is removed before any new one is posted, so
                        // this path does not queue it twice.
                        state.word = word;
                        state.players.add(word);
                        state.score += state.word.length();
                        state.turn++;
                        handler.removeCallbacks(nextTurn);
                        state.owner.onWordAccepted(state.score, word);
                        // Under RuleFastest, reaching the limit wins, e.g. a score of 20 against a
                        // limit of 20. Otherwise another turn follows after 1500 ms while turn or
                        // timeLimit is below turnsAllowed. When neither is, a score at or above
                        // round wins and a lower one loses.
                        if (rules instanceof RuleFastest) {
                            if (state.score >= ((RuleFastest) rules).limit) {
                                state.owner.onWin();
                            } else if (state.turn < ((RuleFastest) rules).turnsAllowed || state.timeLimit < ((RuleFastest) rules).turnsAllowed) {
                                ((ChatView) state.owner.view).handler.post(new LoadingStateRunnable((ChatView) state.owner.view, 0));
                                handler.postDelayed(nextTurn, 1500);
                            } else {
                                int score = state.score;
                                int round = state.round;
                                if (score >= round) {
                                    state.owner.onWin();
                                } else if (score < round) {
                                    state.owner.onLose();
                                }
                            }
                        } else if (state.score >= rules.getTargetScore()) {
                            state.owner.onWin();
                        } else {
                            ((ChatView) state.owner.view).handler.post(new LoadingStateRunnable((ChatView) state.owner.view, 0));
                            handler.postDelayed(nextTurn, 1500);
                        }
                    }
                }
            }
        }
        return 0;
    }
    // from ObfuscatedTask: the other short-dictionary sheet's open-full-dictionary action (ShortDictBottomSheetFragment, left out); nothing calls it
    public void openDictionaryFor(String word) {
        ((ShortDictBottomSheetFragment) primary).dismissAllowingStateLoss();
        // The sheet is dismissed first, with dismissAllowingStateLoss so that dismissing after the
        // activity's state was saved does not throw, then the dictionary opens for the word.
        DictionaryContainerActivity.launch((FragmentActivity) secondary, word, "", false);
    }

    // from ObfuscatedTask: resetView, which nothing calls
    public void resetView() {
        // The whole reset is delegated to ActivityUtils.restart on the activity in secondary.
        ActivityUtils.restart((FragmentActivity) secondary);
    }

    // from ObfuscatedTask: onDialogOption, which nothing calls
    public void onDialogOption(OptionDialog dialog, int option) {
        // The dialog closes first, then the chosen option runs on the activity's UI thread through
        // an ActionRunnable with code 5.
        dialog.dismiss();
        ((ReadStatusDetailActivity) secondary).runOnUiThread(new ActionRunnable(this, option, 5));
    }
}
