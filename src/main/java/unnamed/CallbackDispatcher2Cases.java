/*
 * Drives a word-chain game against a bot, plus a few screen callbacks, through a kind and target
 * pair. For kind 8, insert() asks a WordGenerator for the bot's next word, passing the previous
 * word's last character, then updates the shared BotGameState and returns 0, 1 or 2. deleteById()
 * takes a code with those same values and updates the GameView. onAction() for kind 9 opens the
 * login screen, and onDataChange() refreshes the vocabulary library for downloaded packs found in
 * a database snapshot. The last three callbacks toggle a search screen's loading view.
 */
package unnamed;

/** Kinds 8, 9 of {@link CallbackDispatcher2} (kind 11, the game avatar's rename callback, is back in it): no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackDispatcher2Cases {
    // from CallbackDispatcher2, public void onAction(...)
    public void onAction() {
        // Kind 9 builds an explicit Intent for LoginActivityNew from the activity of the holder's
        // fragment and starts it through that fragment.
        switch (kind) {
            case 9: {
                LoginHolder holder = (LoginHolder) target;
                Intent intent = new Intent(holder.fragment.getActivity(), LoginActivityNew.class);
                holder.fragment.startActivity(intent);
                return;
            }
        }
    }
    // from CallbackDispatcher2, public void deleteById(...)
    public void deleteById(long id) {
        switch (this.kind) {
            case 8: {
                BotGameState state = (BotGameState) ((DispatchTask) target).gameState;
                // Code 0 shows the last word with false, and any other code shows it with true.
                // After that, 1 calls finishRound and 2 calls continueRound, while any other
                // nonzero code only shows the word.
                if (id == 0L) {
                    GameView view = state.view;
                    String word = state.lastWord;
                    view.showWord(state.letterCount, word, false);
                } else {
                    GameView view = state.view;
                    String word = state.lastWord;
                    view.showWord(state.letterCount, word, true);
                    if (id == 1L) {
                        state.view.finishRound();
                    } else if (id == 2L) {
                        state.view.continueRound();
                    }
                }
                return;
            }
        }
    }
    // from CallbackDispatcher2, public long insert(...)
    public long insert(SQLiteDatabase db) {
        switch (kind) {
            case 8: {
                BotGameState state = (BotGameState) ((DispatchTask) target).gameState;

                if (db != null) {
                    WordGenerator generator = new WordGenerator(13, false);
                    generator.db = db;

                    // An empty lastWord passes "" to nextWord; otherwise its last character is
                    // passed, so "apple" passes "e".
                    if (state.lastWord.length() > 0) {
                        String lastChar = String.valueOf(state.lastWord.charAt(state.lastWord.length() - 1));
                        state.lastWord = generator.nextWord(lastChar, state.rule, state.filter, state.usedWords);
                    } else {
                        state.lastWord = generator.nextWord("", state.rule, state.filter, state.usedWords);
                    }

                    // The new word joins usedWords, which is passed to nextWord on later turns.
                    // Its length is added to letterCount, so a count of 12 plus a 5-letter word
                    // gives 17.
                    state.usedWords.add(state.lastWord);

                    state.letterCount += state.lastWord.length();

                    state.turnCount++;
                    // Under RuleFastest the round is decided once both sides have played minTurns
                    // turns. With minTurns 3, minLetters 20 and opponentLetters 18, a letterCount
                    // of 22 returns 2, while 19 calls finishRound and returns 1. Before that point
                    // the result is 0 below minLetters and 2 at or above it.
                    if (state.rule instanceof RuleFastest) {
                        RuleFastest rule = (RuleFastest) state.rule;
                        if (state.turnCount >= rule.minTurns && state.opponentTurns >= rule.minTurns) {
                            if (state.letterCount >= rule.minLetters && state.letterCount > state.opponentLetters) {
                                return 2L;
                            } else {
                                state.view.finishRound();
                                return 1L;
                            }
                        } else {
                            if (state.letterCount < rule.minLetters) {
                                return 0L;
                            } else {
                                return 2L;
                            }
                        }
                    } else {
                        // Other rules compare only against targetLength(), so a target of 30 gives
                        // 0 at 29 letters and 2 at 30.
                        if (state.letterCount < state.rule.targetLength()) {
                            return 0L;
                        } else {
                            return 2L;
                        }
                    }
                }

                // Without a database, the state is left untouched and 0 is returned.
                return 0L;
            }
        }
    }

    // from CallbackDispatcher2 (its ValueEventListener role): kind 26, built only by unnamed.SelveBexListFragment, the other copy
    // of the pack list that nothing builds (the live features.home.SelveBexListFragment has its own realListener)
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A snapshot that does not exist or has no children does nothing. A child with a
        // vocabularyCollections node is treated as a container, and its packs are read from that
        // node. Any other child is read as a pack itself.
        if (snapshot.exists() && snapshot.hasChildren()) {
            for (DataSnapshot child : snapshot.getChildren()) {
                try {
                    if (child.child("vocabularyCollections").hasChildren()) {
                        for (DataSnapshot collection : child.getChildren()) {
                            if (collection.getKey().equals("vocabularyCollections")) {
                                for (DataSnapshot packNode : collection.getChildren()) {
                                    // VocabLibrary.get().refresh() runs once for each downloaded
                                    // pack, so a snapshot holding five downloaded packs refreshes
                                    // five times.
                                    SelveBex pack = packNode.getValue(SelveBex.class);
                                    if (pack != null && pack.isDownloaded()) {
                                        VocabLibrary.get().refresh();
                                    }
                                }
                            }
                        }
                        // Going straight to the next child keeps a container node from also being
                        // read as a pack.
                        continue;
                    }
                    SelveBex pack = child.getValue(SelveBex.class);
                    if (pack != null && pack.isDownloaded()) {
                        VocabLibrary.get().refresh();
                    }
                } catch (DatabaseException ex) {
                    // A DatabaseException is caught inside the loop, so a child that fails to
                    // deserialize does not stop the remaining children from being processed.
                    ex.getMessage();
                }
            }
        }
    }

    /**
     * Cancellation is ignored and changes no state.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }

    // from CallbackDispatcher2: kind 25's FolderActionCallback role (DialogHolder 14, VocabSearchFragment's pack unsync)
    @Override
    public void onError(String message) {
        ((VocabSearchFragment) ((TaskDispatcher3) ((DialogHolder) target).target).target).loadingView.setVisibility(View.GONE);
        // Besides hiding the loading view, an error shows its message as a toast, with
        // App.instance as the context.
        ToastUtils.make(App.instance, message, 1).show();
    }

    /**
     * onSynced and onLoading only hide or show the loading view. All three callbacks reach the
     * VocabSearchFragment through DialogHolder.target and then TaskDispatcher3.target, so both
     * links must be set.
     */
    @Override
    public void onSynced() {
        ((VocabSearchFragment) ((TaskDispatcher3) ((DialogHolder) target).target).target).loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {
        ((VocabSearchFragment) ((TaskDispatcher3) ((DialogHolder) target).target).target).loadingView.setVisibility(View.VISIBLE);
    }
}
