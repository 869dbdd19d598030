/*
 * Holds the bodies of a two-argument function object whose invoke picks a branch from switchId and
 * acts on the receiver it was built with. The branches rebuild the changed rows of a free-talk
 * list and submit them, turn press events on a pending tap into a single or double action, run a
 * block inside a Room transaction, play a practice clip from cache or by synthesis, and refresh
 * one list row by id while running a stored cleanup. The constructor fixes switchId at 3, which
 * selects the transaction branch. Every branch of the first invoke except 3 returns kotlin.Unit.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;

/** Kinds 0, 2, 3, 5, 6 of {@link DispatchingFunction3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DispatchingFunction3Cases {
    // from DispatchingFunction3, public Object invoke(...)
    public Object invoke(Object p0, Object p1) {
        switch (this.switchId) {
            case 0: {
                Map valuesById = (Map) p0;
                Set changedIds = (Set) p1;
                FreeTalkActivity fT = (FreeTalkActivity) this.receiver;
                int primaryVoiceName = FreeTalkActivity.defaultCode;
                FreetalkSession fetchTurnId = fT.getViewModel().session;
                // Rows are rebuilt only while the view model holds a session. With none, nothing
                // is submitted to the adapter.
                if (fetchTurnId != null) {
                    FeedbackSheet feedbackSheet = fT.listenSession;
                    // With no feedback sheet open this is null, so the equality test below is
                    // false for any non-null turn id.
                    String activeFeedbackId = feedbackSheet != null ? feedbackSheet.turnId : null;
                    Iterable iterable = (Iterable) fT.visibleItems;
                    ArrayList arrayList = new ArrayList();
                    // Only items matched in valuesById or changedIds yield a row, so the submitted
                    // list holds just the affected rows, not every visible item.
                    for (Object obj : iterable) {
                        LabelSource label = (LabelSource) obj;
                        FreeTalkRow freeTalkRow = null;
                        if (label instanceof TutorTurn) {
                            TutorTurn base = (TutorTurn) label;
                            // Tutor turns are looked up by their reply's id. A missing entry skips
                            // the turn.
                            Integer num = (Integer) valuesById.get(base.reply.id);
                            if (num != null) {
                                freeTalkRow = new FreeTalkRow(base, null, false, false, false, num.intValue(), 30);
                            }
                        } else if (label instanceof UserSource) {
                            UserSource base2 = (UserSource) label;
                            SessionTurn turn = base2.turn;
                            if (changedIds.contains(turn.id)) {
                                String id = turn.id;
                                // The flags for a user turn come from the session's maps, keyed by
                                // turn id: pending correction text, expanded state, whether an
                                // audio file exists, and whether the open feedback sheet shows
                                // this turn.
                                String labelText = (String) fetchTurnId.pendingCorrections.get(id);
                                boolean label2 = fetchTurnId.expandedTurns.contains(id);
                                boolean isPlayback = (File) fetchTurnId.audioFiles.get(id) != null;
                                boolean kResultServiceEventBus = Objects.equals(activeFeedbackId, id);
                                freeTalkRow = new FreeTalkRow(base2, labelText, label2, isPlayback, kResultServiceEventBus, null, 32);
                            }
                        } else if (changedIds.contains(label.getText())) {
                            freeTalkRow = new FreeTalkRow(label, null, false, false, false, null, 62);
                        }
                        if (freeTalkRow != null) {
                            arrayList.add(freeTalkRow);
                        }
                    }
                    ItemAdapter2 itemAdapter = fT.adapter;
                    itemAdapter.submitItems(arrayList, new FreeTalkRowContext(fetchTurnId.config.persona, fetchTurnId.situation, fetchTurnId.role, true));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                boolean pressed = ((Boolean) p0).booleanValue();
                long timestamp = ((Number) p1).longValue();
                PendingTap pendingTap = TapTracker.pending;
                if (pendingTap != null) {
                    // A release within 3000 ms of an unhandled tap fires onSingle. For example,
                    // startedAt 1000 and timestamp 3500 gives 2500, so it fires. At 4500 the gap
                    // is 3500, so the tap is cleared silently. A press after the tap was handled
                    // clears it and fires onDouble.
                    if (pressed || pendingTap.handled || timestamp - pendingTap.startedAt > 3000) {
                        if (pressed || pendingTap.handled) {
                            if (pressed && pendingTap.handled) {
                                TapTracker.pending = null;
                                pendingTap.onDouble.invoke();
                            }
                        } else {
                            TapTracker.pending = null;
                        }
                    } else {
                        // handled is set before onSingle runs, so a later press can still fire
                        // onDouble, and it can do so only once.
                        pendingTap.handled = true;
                        pendingTap.onSingle.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Function1 block = (Function1) p0;
                Continuation scaleToFit = (Continuation) p1;
                // Unlike the other branches, this one returns the transaction helper's result
                // directly, with the receiver used as the database.
                return AppUtils8.runInRoomTransaction((RoomDatabaseBase) this.receiver, block, scaleToFit);
            }
            case 5: {
                String key = (String) p0;
                String text = (String) p1;
                VocabPracticeActivity vP = (VocabPracticeActivity) this.receiver;
                VocabPracticeController kVoiceTranscription = vP.session;
                // No clip plays while the practice controller is listening.
                if (!kVoiceTranscription.isListening) {
                    AudioPlayer tTSService = vP.getViewModel().audioPlayer;
                    // The cache key is the prefix plus the key, so key "a1" becomes "vp-clip-a1".
                    String stringExtra = "vp-clip-".concat(key);
                    if (tTSService.isCached(stringExtra)) {
                        tTSService.replay(stringExtra);
                    } else {
                        // Before a fresh synthesis, any speech already under way on the
                        // TextToSpeech engine is stopped, and the clip key is recorded in
                        // lastText.
                        TextToSpeech textToSpeech = vP.textToSpeech;
                        if (textToSpeech != null) {
                            textToSpeech.stop();
                        }
                        vP.lastText = stringExtra;
                        // Synthesis uses key, not text. The text goes only to the callback lambda,
                        // together with the player and the activity.
                        tTSService.synthesizeAndPlay(key, stringExtra, SpeakerRole.USER, new CapturingLambda(tTSService, vP, text, 27));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                String id = (String) p0;
                MessageState messageState = (MessageState) p1;
                VocabPracticeActivity kTranslate = (VocabPracticeActivity) this.receiver;
                ListAdapter3 list = kTranslate.adapter;
                List text = list.getCurrentList();
                // This is a linear search for the first item whose label equals id. With labels x,
                // y, z and id "y", i ends at 1. With no match, i becomes -1.
                Iterator it = text.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (Objects.equals(((LabelProvider) it.next()).getLabel(), id)) {
                        break;
                    }
                    i++;
                }
                // Only a row that is found gets redrawn.
                if (i >= 0) {
                    ListAdapter3 basePlayer = kTranslate.adapter;
                    basePlayer.notifyItemChanged(i);
                }
                if (messageState == null) {
                    // For a null state, remove takes the cleanup stored for id out of the map
                    // before running it, so each stored action runs at most once.
                    kotlin.jvm.functions.Function0 updateCurrentEntry = (kotlin.jvm.functions.Function0) kTranslate.cleanupActions.remove(id);
                    if (updateCurrentEntry != null) {
                        updateCurrentEntry.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // from DispatchingFunction3: the uncalled one-argument constructor and the default branch of invoke (nothing in the tree
    // constructs this class; Java callers only type TutorEventLogger's function reference with it)
    public DispatchingFunction3(RoomDatabaseBase database) {
        // The arguments give arity 2, the database as the bound receiver, MathUtils as owner, and
        // the referenced function's name and JVM signature.
        super(2, database, MathUtils.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);
        // Fixing switchId at 3 routes every invoke to the Room transaction branch.
        this.switchId = 3;
    }

    public Object invoke(Object p0, Object p1) {
        switch (this.switchId) {
            default:
                // The default branch compares two FirestoreValue arguments and returns the
                // comparison result.
                return FirestoreValueOps.compare((FirestoreValue) p0, (FirestoreValue) p1);
        }
    }
}
