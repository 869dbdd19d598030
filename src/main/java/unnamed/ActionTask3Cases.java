/*
 * Runs one action picked by switchId on the three stored arguments, each cast to the type that
 * kind expects. Kind 2 handles a tap on a tutor bubble, kinds 3 and 4 forward a prompt click, kind
 * 6 replaces an item in a vocabulary practice, and kind 9 records a worker's progress in the work
 * database. Kinds 2 to 6 return Unit, while kind 9 returns null.
 */
package unnamed;

/** Kinds 2, 3, 4, 6, 9 of {@link ActionTask3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ActionTask3Cases {
    // from ActionTask3, public final Object invoke(...)
    public final Object invoke() {
        switch (switchId) {
            case 2: {
                final TutorBubble this$0 = (TutorBubble)this.arg1;
                final BackgroundFactory backgroundFactory = (BackgroundFactory)this.arg2;
                final Map map = (Map)this.arg3;
                // The bubble is hidden before the activity is checked, so it closes even when the
                // fragment has no activity and nothing else happens.
                this$0.hideBubble();
                final FragmentActivity activity = this$0.fragmentHost.getActivity();
                if (activity != null) {
                    if (backgroundFactory instanceof VocabEntry) {
                        Object[] eventParams = new Object[2];
                        eventParams[0] = "source";
                        final AnalyticsSession vocab_RESULT = AnalyticsSession.VOCAB_RESULT;
                        Intrinsics.checkNotNullParameter(vocab_RESULT, "source");
                        eventParams[1] = vocab_RESULT.getWire();
                        TutorEventLogger.INSTANCE.invoke("vocab_practice_entry_click", Arrays.copyOf(eventParams, 2));
                        final List words = ((VocabEntry)backgroundFactory).words;
                        final LinkedHashMap linkedHashMap = new LinkedHashMap();
                        // Only map entries whose key appears in the entry's words are kept, in the
                        // map's iteration order; for words [a, b] and a map {a=1, c=3} the
                        // practice receives {a=1}.
                        for (final Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
                            if (words.contains(next.getKey())) {
                                linkedHashMap.put(next.getKey(), next.getValue());
                            }
                        }
                        VocabPracticeLauncher.start(activity, new VocabPracticeParams(vocab_RESULT, words, linkedHashMap), null);
                    }
                    else if (backgroundFactory instanceof AlternativeFeature) {
                        this$0.showAlternatives(((AlternativeFeature)backgroundFactory).feature);
                    }
                    else if (backgroundFactory instanceof AlternativeGroup) {
                        this$0.showAlternatives(((AlternativeGroup)backgroundFactory).items);
                    }
                    else {
                        // Any type other than the four handled ones throws
                        // NoWhenBranchMatchedException.
                        if (!(backgroundFactory instanceof CloseAction)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        this$0.model.run();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final QuestionViewBinder binder = (QuestionViewBinder)this.arg1;
                final String s = (String)this.arg2;
                final String text = (String)this.arg3;
                binder.onPromptClick.invoke(s, text);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final QuestionViewBinder binder2 = (QuestionViewBinder)this.arg1;
                final String s2 = (String)this.arg2;
                final VocabPracticeQuestion vocabPracticeQuestion = (VocabPracticeQuestion)this.arg3;
                // Unlike kind 3, which passes its stored text, this kind reads the text from the
                // question's prompt.
                binder2.onPromptClick.invoke(s2, vocabPracticeQuestion.getPrompt().getText());
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                final VocabPracticeController vocabPracticeController2 = (VocabPracticeController)this.arg1;
                final String s3 = (String)this.arg2;
                final ItemBase itemBase = (ItemBase)this.arg3;
                vocabPracticeController2.replaceItem(s3, itemBase);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                final WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater)this.arg1;
                final UUID obj = (UUID)this.arg2;
                final OutputData outputData = (OutputData)this.arg3;
                workProgressUpdater.getClass();
                final String string = obj.toString();
                final Logger2 instance = Logger2.getInstance();
                final String tag = WorkProgressUpdater.TAG;
                instance.debug(tag, "Updating progress for " + obj + " (" + outputData + ")");
                final WorkDatabase database = workProgressUpdater.database;
                // All reads and writes below happen inside one transaction that is marked
                // successful only after the state check and any write finish.
                database.beginTransaction();
                try {
                    final CartState workSpec = ((WorkDatabaseHolder)database.workSpecDao()).getWorkSpec(string);
                    // A missing spec throws, and the catch below logs and rethrows it, so the
                    // transaction ends without being marked successful.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only while the work is RUNNING, inside a nested
                    // runInTransaction call; any other state is logged as a warning and ignored.
                    if (workSpec.state == WorkState.RUNNING) {
                        final WorkProgressRecord workProgressRecord = new WorkProgressRecord(string, outputData);
                        final WorkProgressDao workProgressDao = (WorkProgressDao)database.workProgressDao();
                        workProgressDao.getClass();
                        RoomDbHelper.runInTransaction(workProgressDao.database, false, true, new DmaConfig(13, workProgressDao, workProgressRecord));
                    }
                    else {
                        Logger2.getInstance().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + string + ") is not in a RUNNING state.");
                    }
                    database.setTransactionSuccessful();
                }
                catch (Throwable t) {
                    // The error is logged and rethrown while endTransaction runs in the finally
                    // block, so on this path the transaction is ended exactly once.
                    try {
                        Logger2.getInstance().errorWithCause(tag, "Error updating Worker progress", t);
                        throw t;
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                // On the normal path the transaction is ended here after being marked successful,
                // and the method returns null.
                database.endTransaction();
                return null;
            }
            // Cases 10-12 and default: SDK code, moved to ActionTask3SdkCases.
        }
    }
}
