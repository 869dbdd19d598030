/*
 * Reacts to values that the free talk screen hands over, picking the case by kind: a chosen
 * difficulty, a load state, a recording result, a confirm mode, a back press, a card to translate,
 * a lead line key, text to localize and a new session title. Nearly every case first reads the
 * view model's session and skips its work when that session is null. The recording case is the
 * longest: it stores the audio, writes it to disk off the UI thread, updates the transcript row
 * and then sends the audio. Cases return unit, except kind 12, which returns the session's resolve
 * result, and kind 13, which returns a string.
 */
package unnamed;

/** Kinds 2, 4, 10, 12, 15, 21 of {@link FreeTalkActionHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class FreeTalkActionHandlerCases {
    // from FreeTalkActionHandler, public final Object invoke(...)
   public final Object invoke(Object value) {
      // Each case casts the untyped value to the type its kind expects, so a value of the wrong
      // type throws ClassCastException before any work is done.
      switch (kind) {
         case 2: {
            Difficulty2 difficulty = (Difficulty2) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(difficulty, "it");
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               // With no session the chosen difficulty is dropped and nothing else changes.
               session.selectDifficulty(difficulty);
            }

            return unit;
         }
         case 4: {
            LoadState state = (LoadState) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNull(state);
            // Ordinals 0 and 1 take the else branch, which shows the loading or entry view.
            // Ordinal 2 renders the loaded state, and any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = state.ordinal();
            if (ordinal != 0 && ordinal != 1) {
               if (ordinal != 2) {
                  throw new NoWhenBranchMatchedException();
               }

               activity.renderState();
               // pendingScroll is set here and not cleared in this method. So only the first
               // ordinal-2 state replays session.currentOutput through handleEvent, and later ones
               // only re-render.
               if (!activity.pendingScroll) {
                  activity.pendingScroll = true;
                  FreetalkSession session = activity.getViewModel().session;
                  if (session != null) {
                     AnalyticsTracker3 output = session.currentOutput;
                     if (output != null) {
                        activity.handleEvent(output);
                     }
                  }
               }
            } else {
               ViewGroup shownView;
               // LOADING shows loadingView and every other state in this branch shows entryView.
               // Either view throws if it has not been assigned yet.
               if (state == LoadState.LOADING) {
                  shownView = activity.loadingView;
                  if (shownView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                     throw null;
                  }
               } else {
                  shownView = activity.entryView;
                  if (shownView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("entryView");
                     throw null;
                  }
               }

               activity.showOnlyView(shownView);
               // On FAILED the entry view is drawn with no content and a true flag, using the
               // current voice or the offline one and the activity's tutor callbacks.
               if (state == LoadState.FAILED) {
                  TutorFeedView entryView = activity.entryView;
                  if (entryView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("entryView");
                     throw null;
                  }

                  VoiceRepository voices = VoiceRepository.INSTANCE;
                  entryView.render(null, true, VoiceRepository.getCurrentOrOffline(), activity.buildTutorCallbacks());
               }

               // While loading or failed, the header's more button and avatar are set to GONE (8)
               // and its title is cleared.
               View moreButton = ((FreeTalkBinding) activity.getBinding()).ftBtnMore;
               Intrinsics.checkNotNullExpressionValue(moreButton, "ftBtnMore");
               moreButton.setVisibility(8);
               View headerAvatar = ((FreeTalkBinding) activity.getBinding()).ftImgHeaderAvatar;
               Intrinsics.checkNotNullExpressionValue(headerAvatar, "ftImgHeaderAvatar");
               headerAvatar.setVisibility(8);
               ((FreeTalkBinding) activity.getBinding()).headerTitle.setText(null);
            }

            return unit;
         }
         case 10: {
            TutorResult result = (TutorResult) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(result, "result");
            // Posts false to the event hub before any branch runs, whatever the result is.
            activity.getViewModel().eventHub.post(false);
            FreetalkSession session = activity.getViewModel().session;
            // Only a WeightedBytes result carries recorded audio, and it is kept only while the
            // session is recording and has a pendingEndReason. That value is the line id; without
            // it the bytes are discarded.
            if (result instanceof WeightedBytes) {
               if (session != null) {
                  byte[] audioBytes = ((WeightedBytes) result).bytes;
                  String lineId = session.pendingEndReason;
                  if (session.recording && lineId != null) {
                     DispatchingFunction3 logger = TutorEventLogger.logger;
                     TutorEventLogger.logRecordAction(true, ExerciseType.FREETALK, null);
                     // Counts the attempt, ends the recording state and keys the bytes by line id,
                     // so a second result for the same line fails the check above.
                     ++session.attemptCount;
                     session.recording = false;
                     session.pendingEndReason = null;
                     session.audioBytes.put(lineId, audioBytes);
                     File audioDir = session.audioDir;
                     // The disk write runs only when audioDir is set. It runs on ioScheduler and
                     // reports on uiScheduler, and its observer is added to session.pendingTts.
                     if (audioDir != null) {
                        EntryStore transcript = session.transcript;
                        CallableTask2 writeTask = new CallableTask2(3, audioDir, audioBytes);
                        Single write = new CallableSingle(writeTask, 1).subscribeOn(session.ioScheduler).observeOn(session.uiScheduler);
                        SessionCallback callback = new SessionCallback(session, transcript, lineId, 3);
                        ActionAdapter onSuccess = new ActionAdapter(callback, 2);
                        ActionDispatcher2 errorAction = new ActionDispatcher2(16);
                        KindDispatcher onError = new KindDispatcher(0, errorAction);
                        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
                        write.j(observer);
                        session.pendingTts.add(observer);
                     }

                     EntryStore store = session.transcript;
                     // indexOf returns null when the line id is not in the transcript. In that
                     // case, or when the row is not a UserSource, the transcript is left as it is.
                     Integer index = store.indexOf(lineId);
                     if (index != null) {
                        int position = index;
                        Object item = store.items.get(position);
                        UserSource row = null;
                        if (item instanceof UserSource) {
                           row = (UserSource) item;
                        }

                        if (row != null) {
                           // The items are copied, the row at position is replaced with a
                           // UserSource wrapping turn.updated(), and the copy is assigned back, so
                           // the earlier list object keeps its old row.
                           ArrayList rows = CollectionUtils.toArrayList(store.items);
                           SessionTurn turn = row.turn;
                           Intrinsics.checkNotNullParameter(turn, "it");
                           SessionTurn updated = turn.updated();
                           rows.set(position, new UserSource(updated));
                           store.items = rows;
                        }
                     }

                     // The UI is told the rows changed and the recording is done before
                     // sendUserAudio sends the stored bytes for that line.
                     session.emit(new ItemsChanged(true));
                     session.emit(EmptyMarker.RECORDING_DONE);
                     session.sendUserAudio(lineId);
                  }
               }
            } else if (result.equals(ResultCodes.CANCELLED)) {
               if (session != null) {
                  session.stopRecording();
               }
            } else {
               if (!result.equals(ResultCodes.ERROR)) {
                  throw new NoWhenBranchMatchedException();
               }

               String message = activity.getThemedContext().getString(R.string.tutor_error_message);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               activity.showToast(message);
               if (session != null) {
                  session.stopRecording();
               }
            }

            // Runs after every branch that does not throw, so the bottom bar reflects the new
            // recording state.
            activity.updateBottomBar();
            return unit;
         }
         case 12: {
            ConfirmMode mode = (ConfirmMode) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(mode, "it");
            FreetalkSession session = activity.getViewModel().session;
            // Returns whatever resolve gives for the mode, or null when there is no session.
            return session != null ? session.resolve(mode) : null;
         }
         case 15: {
            ej9 callback = (ej9) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            // The value is the back-press callback itself; the press is handed to handleBack
            // whatever the callback holds.
            Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
            activity.handleBack();
            return unit;
         }
         case 21: {
            ConfirmMode mode = (ConfirmMode) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(mode, "it");
            FreeTalkActivity owner = this.activity;
            FreetalkSession session = owner.getViewModel().session;
            if (session != null) {
               // The dispatcher refers to the activity's lineFallback, which maps a line key to a
               // string. translateCard gets it together with the mode.
               session.translateCard(mode, new ReferenceDispatcher(1, owner, FreeTalkActivity.class, "lineFallback", "lineFallback(Lcom/evvotec/englisheveryday/presentation_refactor/ui/tutor/freetalk/FreeTalkLineKey;)Ljava/lang/String;", 0, 0));
            }

            return unit;
         }
      }
   }

    // from FreeTalkActionHandler, public final Object invoke(...)
   public final Object invoke(Object value) {
      switch (kind) {
         case 6: {
            LeadType key = (LeadType) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            Intrinsics.checkNotNullParameter(key, "it");
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               TargetAdapter player = session.audioPlayer;
               // The lead line plays only when the session is ready, in the ENTRY phase, its cards
               // are not stale and nothing is shown over the chat. Otherwise the key is ignored.
               if (session.ready && session.phase == SessionPhase.ENTRY && !session.cardsStale && session.currentOutput == null) {
                  FreeTalkEntry entry = session.scenarioData;
                  // A scenario whose getBlocked() is non-null also suppresses playback, as do a
                  // missing line for the key and a line with no audio URL.
                  if ((entry != null ? entry.getBlocked() : null) == null) {
                     GreetingMessage line = session.lineFor(key);
                     if (line != null) {
                        String url = line.getAudioUrl();
                        if (url != null) {
                           // INTRO is saved with its details under the TUTOR role; every other key
                           // goes through saveItem. Both are keyed by key.audioId().
                           if (key == LeadType.INTRO) {
                              player.saveWithDetails(url, key.audioId(), SpeechRole.TUTOR, new MultiFunction(22));
                           } else {
                              player.saveItem(url, key.audioId(), new MultiFunction(22));
                           }
                        }
                     }
                  }
               }
            }

            return unit;
         }
         case 13: {
            String text = (String) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               // Falls back to the input when there is no session or localize returns null. For
               // example, with no session "Hello" is returned unchanged.
               String localized = session.localize(text);
               if (localized != null) {
                  text = localized;
               }
            }

            return text;
         }
         case 17: {
            String title = (String) value;
            int defaultCode = FreeTalkActivity.defaultCode;
            FreetalkSession session = activity.getViewModel().session;
            if (session != null) {
               // The title is set and the topics and restart count are reset before loadAudio(0,
               // title), so the load starts from a clean count of 0.
               session.sessionTitle = title;
               session.topics = CollectionsKt.emptyList();
               session.restartCount = 0;
               session.loadAudio(0, title);
            }

            return unit;
         }
      }
   }
}
