/*
 * Drives the owning fragment through the end of speaking-test processing. Mode 0 receives a mini
 * session, merges it into the current mini run, logs completion with a band and a minute count,
 * and opens the result screen. Mode 1 receives a processing state, updates the progress, title and
 * footer views, and then either starts the grading fetch, opens the result screen or leaves on an
 * inactive session. The fragment's handled flag is shared by both modes, so after either one
 * navigates, later deliveries skip navigation.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.new4english.learnenglish.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import android.view.View;
import android.widget.Toast;

/**
 * One Function1 that serves three observers of IeltsSpeakingProcessingFragment, picked by mode. Every
 * branch returns Unit.INSTANCE.
 */
public final class SpeakingResultObserver implements Function1 {

    public final int mode; public final IeltsSpeakingProcessingFragment owner;

    public SpeakingResultObserver(final IeltsSpeakingProcessingFragment owner, final int mode) { this.mode = mode; this.owner = owner; }

    @Override
    public final Object invoke(final Object o) {
        switch (mode)
        {
            case 0: {
                final IeltsMiniSession ieltsMiniSession = (IeltsMiniSession)o;
                final IeltsSpeakingProcessingFragment fragment = this.owner;
                final IeltsMiniRun value = fragment.miniRun.getValue();
                // Nothing happens unless there is both a current mini run and session data.
                // handled is set before navigating, so a second delivery does nothing.
                if (value != null) {
                    final IeltsSpeakingSessionEntity sessionData = fragment.sessionData;
                    if (sessionData != null && !fragment.handled) {
                        fragment.handled = true;
                        // A null session leaves the run unchanged. Otherwise mergeSession produces
                        // the run that is logged and shown.
                        final IeltsMiniRun run = ieltsMiniSession != null ? value.mergeSession(ieltsMiniSession) : value;
                        final String text = RangeFormatter.INSTANCE.text(run.band);
                        String band;
                        // If StringsKt.isBlank(text) is false, the formatted band is used. Otherwise it falls
                        // back to the session result's band, then to an empty string when that is
                        // null.
                        if (!StringsKt.isBlank(text)) {
                            band = text;
                        }
                        else {
                            final IeltsSpeakingResult2 result = sessionData.getResult();
                            if (result != null) {
                                band = result.getBand();
                            }
                            else {
                                band = null;
                            }
                            if (band == null) {
                                band = "";
                            }
                        }
                        // The minute count comes from IeltsMiniRun.elapsedMinutes, applied to the
                        // merged run and its resultMin.
                        IeltsMiniNavigator.INSTANCE.logMiniComplete(run, band, IeltsMiniRun.elapsedMinutes(run, run.resultMin), null, null);
                        IeltsNavigator.showSpeakingResult(fragment, fragment.test(), sessionData, run, false, 16);
                    }
                }
                return Unit.INSTANCE;
            }
                
            case 1: {
                final IeltsSpeakingProcessingFragment owner = this.owner;
                final ProcessingState state = (ProcessingState)o;
                final MediaItemViewHolder binding = owner.getBinding();
                // The progress bar is visible only while processing is in progress, and the title
                // only for the EmptyValue2 and DefaultInstance states.
                binding.progressBar.setVisibility(state instanceof ProcessingInProgress ? View.VISIBLE : View.GONE);
                binding.titleView.setVisibility(!(state instanceof EmptyValue2) && !(state instanceof DefaultInstance) ? View.GONE : View.VISIBLE);
                // EmptyValue2 selects the timeout text and DefaultInstance the failure text. Every
                // other state, for example ProcessingSuccess, selects the processing title.
                binding.footerView.setText(owner.getString(state.equals(EmptyValue2.INSTANCE) ? R.string.ielts_speaking_processing_timeout : (state.equals(DefaultInstance.INSTANCE) ? R.string.ielts_speaking_processing_failed : R.string.ielts_speaking_processing_title)));
                // The view updates above run for every state, even after handling; only the steps
                // below are skipped once handled is set.
                if (owner.handled) {
                    return Unit.INSTANCE;
                }
                if (state instanceof ProcessingSuccess) {
                    // With a mini run, a success stores the session data and starts a fetch whose
                    // outcome lands in gradingResult. Without one, the result screen opens at
                    // once, and freshResult is false when the fragment has no arguments.
                    final IeltsMiniRun miniRun = owner.miniRun.getValue();
                    if (miniRun != null) {
                        owner.sessionData = ((ProcessingSuccess)state).data;
                        final SpeakingPart2ViewModel viewModel = owner.getViewModel();
                        final String sessionId = miniRun.sessionId;
                        // The recording flag lets repeated success states start the fetch only
                        // once per view model.
                        if (!viewModel.recording) {
                            viewModel.recording = true;
                            final List tagsFor = TagRegistry.getTagsFor(sessionId);
                            Single source;
                            // With no tags, the session is loaded directly. Otherwise the looked-up
                            // words are sent first, and the mini session they return is the result.
                            if (tagsFor.isEmpty()) {
                                source = viewModel.getMiniSession.observeSession(sessionId);
                            }
                            else {
                                // A blank session id is rejected only on the looked-words path,
                                // before any request is built, and the exception escapes from
                                // invoke itself.
                                if (StringsKt.isBlank(sessionId)) {
                                    throw new IllegalArgumentException("sessionId can not be blank");
                                }
                                final ResponseMapper2 repository = viewModel.sendLookedWords.repository;
                                // The mapper receives the response together with a path built from
                                // the id; for example, id abc gives
                                // mini/sessions/abc/looked-words.
                                source = repository.api.addLookedWords(sessionId, new IeltsMiniLookedWordsRequest(tagsFor))
                                        .map(response -> repository.mapDetails(response, "mini/sessions/" + sessionId + "/looked-words"));
                            }
                            // The request runs on the io scheduler, and both outcomes are
                            // delivered on the main thread, where gradingResult is set.
                            final Single scheduled = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            // A failed fetch still opens the result, with the run as it stands (kind 0 with null).
                            final ConsumerSingleObserver observer = new ConsumerSingleObserver(session -> viewModel.gradingResult.setValue((IeltsMiniSession)session), error -> viewModel.gradingResult.setValue(null));
                            scheduled.subscribe(observer);
                            // The observer is kept with the view model's other disposables, so the
                            // pending request belongs to that view model.
                            viewModel.disposables.add(observer);
                        }
                    }
                    else {
                        owner.handled = true;
                        IeltsNavigator.showSpeakingResult(owner, owner.test(), ((ProcessingSuccess)state).data, null, owner.getArguments() != null && owner.getArguments().getBoolean("freshResult"), 8);
                    }
                }
                else if (state.equals(DefaultOptions2.DEFAULT)) {
                    // An inactive session shows a toast and then leaves. With a mini run, the mini
                    // flow is dismissed; otherwise, the parent fragment manager pops its back
                    // stack.
                    owner.handled = true;
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.ielts_speaking_err_session_not_active), Toast.LENGTH_SHORT).show();
                    if (owner.miniRun.getValue() != null) {
                        IeltsMiniNavigator.INSTANCE.dismissMini(owner);
                    }
                    else {
                        owner.getParentFragmentManager().popBackStack();
                    }
                }
                return Unit.INSTANCE;
            }
            
            default:
                // Here o is a String key (the server's reason), mapped through
                // HtmlText.getSpeakingErrorMessage to the message shown.
                Toast.makeText(
                        this.owner.requireContext(), this.owner.getString(
                            HtmlText.getSpeakingErrorMessage((String)o)
                        ),
                        Toast.LENGTH_SHORT)
                    .show();
                return Unit.INSTANCE;
        }
    }
}
