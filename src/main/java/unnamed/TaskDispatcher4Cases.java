package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.freetalk.FreeTalkActivity;
import com.unity3d.ads.core.domain.attribution.AndroidAttribution;

/** Kinds 1, 2, 5, 6, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 27, 28 of {@link TaskDispatcher4}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskDispatcher4Cases {
    // from TaskDispatcher4, public final Object invoke(...)
    public final Object invoke() {
        switch (kind) {
            case 28: {
                IeltsMockHubFragment ieltsMockHubFragment = (IeltsMockHubFragment)this.target;
                IeltsMockHistoryItemEntity ieltsMockHistoryItemEntity = (IeltsMockHistoryItemEntity)this.argument;
                int defaultTab = IeltsMockHubFragment.DEFAULT_TAB;
                IeltsMockConfig ieltsMockConfig = IeltsMockFlow.config;
                IeltsMockFlow.open(ieltsMockHubFragment, ieltsMockHistoryItemEntity.getId(), "history", false);
                return Unit.INSTANCE;
            }
            case 27: {
                MultiHolder multiHolder = (MultiHolder)this.target;
                Retry retry = (Retry)this.argument;
                ((DrawSessionViewModel)((NoArgSupplier)multiHolder.viewModelProvider).invoke()).onRetry(retry);
                return Unit.INSTANCE;
            }
            case 18: {
                TutorActions tutorActions = (TutorActions)this.target;
                PromptRequest promptRequest = (PromptRequest)this.argument;
                PromptCallback onPromptClick = tutorActions.onPromptClick;
                // The callback is optional, and a null callback ignores the prompt click.
                if (onPromptClick != null) {
                    onPromptClick.invoke(promptRequest.prompt);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                FreetalkSession freetalkSession = (FreetalkSession)this.target;
                String audioId = (String)this.argument;
                PendingPlayback pendingPlayback = freetalkSession.pendingPlayback;
                // Pending playback is torn down only when its key equals the audio that finished:
                // the timer is cancelled, every queued value is stopped, and the pending entry is
                // cleared. onAudioFinished runs in every case.
                if (Intrinsics.areEqual(pendingPlayback != null ? (String)pendingPlayback.key : null, audioId)) {
                    freetalkSession.playbackTimer.cancel();
                    for (String value : (List<String>)CollectionsKt.toList((ArrayList)pendingPlayback.values)) {
                        freetalkSession.player.stop(value);
                    }
                    freetalkSession.pendingPlayback = null;
                }
                freetalkSession.onAudioFinished(audioId);
                return Unit.INSTANCE;
            }
            case 16: {
                TutorFeedView tutorFeedView = (TutorFeedView)this.target;
                FreeTalkRecent freeTalkRecent = (FreeTalkRecent)this.argument;
                ItemCallback onRecentClick = tutorFeedView.onRecentClick;
                // A null callback means recent-item clicks are ignored.
                if (onRecentClick != null) {
                    onRecentClick.invoke(freeTalkRecent);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TutorFeedView tutorFeedView = (TutorFeedView)this.target;
                Suggestion2 suggestion2 = (Suggestion2)this.argument;
                ItemCallback onSuggestionClick = tutorFeedView.onSuggestionClick;
                // A null callback means suggestion clicks are ignored.
                if (onSuggestionClick != null) {
                    onSuggestionClick.invoke(suggestion2);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TutorChatView tutorChatView = (TutorChatView)this.target;
                FreeTalkSituation freeTalkSituation = (FreeTalkSituation)this.argument;
                ItemCallback onSituationClick = tutorChatView.onSituationClick;
                // The callback receives the situation taken from the item, not the item itself.
                if (onSituationClick != null) {
                    onSituationClick.invoke(freeTalkSituation.getSituation());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TutorChatView tutorChatView = (TutorChatView)this.target;
                DifficultyOption difficultyOption = (DifficultyOption)this.argument;
                ItemCallback onDifficultyClick = tutorChatView.onDifficultyClick;
                if (onDifficultyClick != null) {
                    // Only the option's value reaches the callback.
                    onDifficultyClick.invoke(difficultyOption.value);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                TutorChatView tutorChatView = (TutorChatView)this.target;
                FreeTalkTopic freeTalkTopic = (FreeTalkTopic)this.argument;
                ItemCallback onTopicClick = tutorChatView.onTopicClick;
                if (onTopicClick != null) {
                    onTopicClick.invoke(freeTalkTopic);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity)this.target;
                FeedbackSheet feedbackSheet = (FeedbackSheet)this.argument;
                // State is cleared only if the closing sheet is still the current one, so a late
                // close of an older sheet leaves a newer sheet's state alone.
                if (freeTalkActivity.feedbackSheet == feedbackSheet) {
                    freeTalkActivity.feedbackSheet = null;
                    freeTalkActivity.setSheetShowing(false);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                FreeTalkActivity freeTalkActivity = (FreeTalkActivity)this.target;
                TutorSuggestionsView tutorSuggestionsView = (TutorSuggestionsView)this.argument;
                // Same identity check as for the feedback sheet. A stale view does not clear a
                // newer one.
                if (freeTalkActivity.suggestionsView == tutorSuggestionsView) {
                    freeTalkActivity.suggestionsView = null;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                hi3 serializer = (hi3)this.target;
                String serialName = (String)this.argument;
                Enum[] values;
                // One element per enum constant, in declaration order, named by Enum.name(). The
                // descriptor is returned instead of Unit.
                e7a descriptor = new TypeEnum(serialName, (values = serializer.a).length);
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            }
            case 8: {
                CountryAdapter countryAdapter = (CountryAdapter)this.target;
                Country country = (Country)this.argument;
                CountryCallback onCountryClick = countryAdapter.onCountryClick;
                if (onCountryClick != null) {
                    onCountryClick.invoke(country);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                hbf workManager = (hbf)this.target;
                UUID workId = (UUID)this.argument;
                ycb database = workManager.c;
                // The update runs inside one database transaction, and mmb.b is called only after
                // that transaction returns.
                DispatchTask dispatchTask = new DispatchTask(28, workManager, workId);
                database.runInTransaction(dispatchTask);
                mmb.b(workManager.b, workManager.c, workManager.e);
                return Unit.INSTANCE;
            }
            case 5: {
                hbf workManager = (hbf)this.target;
                String workName = (String)this.argument;
                WorkDatabase database = workManager.c;
                ActionRunnable4 actionRunnable4 = new ActionRunnable4(9, database, workName, workManager);
                // Same order as the UUID branch: the transaction first, then mmb.b with the same
                // database.
                database.runInTransaction(actionRunnable4);
                mmb.b(workManager.b, database, workManager.e);
                return Unit.INSTANCE;
            }
            case 2: {
                ap0 controller = (ap0)this.target;
                zj0 listener = (zj0)this.argument;
                bp0 tracker = controller.a;
                // Under the lock on c, only a removal that succeeds and leaves d empty unregisters
                // the receiver. Removing an absent listener, or the last one a second time, never
                // unregisters twice.
                synchronized (tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        by7.d().a(by0.a(), tracker.getClass().getSimpleName().concat(": unregistering receiver"));
                        tracker.b.unregisterReceiver(tracker.f);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AndroidAttribution androidAttribution = (AndroidAttribution)this.target;
                Context context = (Context)this.argument;
                return AndroidAttribution.a(androidAttribution, context);
            }
            // Kind 0 leaves the switch and runs the code after it.
        }
    }
}
