/*
 * Routes a View click to one of many unrelated actions chosen by kind, casting target to the type
 * that kind expects. Each case acts and returns, so a target of the wrong type fails with
 * ClassCastException on the first click. Kinds 0 to 28 have their own cases; any other value
 * reaches the default, which does the same as kind 9. Cases 5 to 8 act on PlayerControlsView
 * parts, and 25 to 28 mirror them on StyledControlsView parts with the styled player types.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.folioreader.ui.activity.SearchActivity;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingIntroActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.intro.OnboardingTutorPickActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.profile.ProfileStreakCardView;
import com.vungle.ads.NativeAd;

import java.util.Iterator;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match the type the chosen case casts to.
     */
    public final Object target;

    /**
     * Argument order is target first, then kind.
     */
    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((PlaybackView) target).handleTap();
                return;
            case 1:
                MoreOfferContainerView.c((MoreOfferContainerView) target, v);
                return;
            case 2:
                NativeAd.a((NativeAd) target, v);
                return;
            case 3:
                {
                    OnboardingIntroActivity activity = (OnboardingIntroActivity) target;
                    activity.startActivity(new Intent(activity, OnboardingTutorPickActivity.class));
                    // Called right after startActivity so the fade applies to that screen change.
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                }
            case 4:
                {
                    PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                    // Toggles masking of the delegate's text field; with no field set the click
                    // does nothing.
                    TextView editText = delegate.editText;
                    if (editText != null) {
                        // Read before the transformation changes; getSelectionEnd returns -1 when
                        // there is no selection, which the later check skips.
                        int selectionEnd = editText.getSelectionEnd();
                        TextView current = delegate.editText;
                        // Text counts as masked only when the current method is a
                        // PasswordTransformationMethod; null or any other method leads to masking
                        // on this click.
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            delegate.editText.setTransformationMethod(null);
                        } else {
                            delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        // keep the cursor where it was after switching the transformation
                        if (selectionEnd >= 0) {
                            delegate.editText.setSelection(selectionEnd);
                        }
                        // Runs after the switch so the icon matches the new masking state.
                        delegate.refreshIconState();
                    }
                    return;
                }
            case 5:
                {
                    PlayerControlsView controlsView = (PlayerControlsView) target;
                    // Flips fullscreen by negating the current isFullscreen flag.
                    controlsView.setFullscreen(!controlsView.isFullscreen);
                    return;
                }
            case 6:
                {
                    // Resets track type 1 to automatic choice, only when a player exists and
                    // reports command 29 available; otherwise the click does nothing.
                    PlayerControlsView controls = ((TrackListAdapter) target).controlsView;
                    PlayerApi player = controls.player;
                    if (player != null && ((BasePlayerApi) player).isCommandAvailable(29)) {
                        TrackParameters parameters = ((io.bidmachine.media3.exoplayer.a) controls.player).B0();
                        PlayerApi currentPlayer = controls.player;
                        // The builder starts from the player's current parameters, so only type 1
                        // overrides and its enabled state change.
                        TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                        builder.clearOverridesOfType(1);
                        builder.enableTrackType(1);
                        TrackParameters updated = new TrackParameters(builder);
                        ((io.bidmachine.media3.exoplayer.a) currentPlayer).K0(updated);
                        SettingsAdapter adapter = controls.settingsAdapter;
                        String string = controls.getResources().getString(R.string.exo_track_selection_auto);
                        ((String[]) adapter.subTexts)[1] = string;
                        controls.settingsWindow.dismiss();
                    }
                    return;
                }
            case 7:
                {
                    SettingsViewHolder holder = (SettingsViewHolder) target;
                    PlayerControlsView controls = holder.controlsView;
                    // Row 0 opens the speed list and row 1 the audio list, both anchored at
                    // settingsButton; any other position only dismisses the window.
                    int position = holder.getBindingAdapterPosition();
                    View anchor = controls.settingsButton;
                    if (position == 0) {
                        SpeedListAdapter speedAdapter = controls.speedAdapter;
                        controls.displaySettingsWindow(speedAdapter, anchor);
                    } else if (position == 1) {
                        TrackListAdapter audioAdapter = controls.audioAdapter;
                        controls.displaySettingsWindow(audioAdapter, anchor);
                    } else {
                        controls.settingsWindow.dismiss();
                    }
                    return;
                }
            case 8:
                {
                    // Same guard as case 6, but for track type 3: clears its overrides and turns
                    // off its language preferences, leaving subTexts unchanged.
                    PlayerControlsView controls = ((TrackListAdapter) target).controlsView;
                    PlayerApi player = controls.player;
                    if (player != null && ((BasePlayerApi) player).isCommandAvailable(29)) {
                        TrackParameters parameters = ((io.bidmachine.media3.exoplayer.a) controls.player).B0();
                        PlayerApi currentPlayer = controls.player;
                        TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
                        builder.clearOverridesOfType(3);
                        // Both -3 and the empty language array come from this branch alone; no
                        // other case sets them.
                        builder.ignoredTextSelectionFlags = -3;
                        builder.setPreferredTextLanguages(new String[0]);
                        builder.selectUndeterminedTextLanguage = false;
                        TrackParameters updated = new TrackParameters(builder);
                        ((io.bidmachine.media3.exoplayer.a) currentPlayer).K0(updated);
                        controls.settingsWindow.dismiss();
                    }
                    return;
                }
            case 9:
                {
                    ControlsVisibilityController controlsVisibilityController = (ControlsVisibilityController) target;
                    // cancelHide runs for every click; the show or hide animator starts only for
                    // the two overflow button ids, and other ids do nothing more.
                    controlsVisibilityController.cancelHide();
                    if (v.getId() == R.id.exo_overflow_show) {
                        controlsVisibilityController.showAnimator.start();
                    } else if (v.getId() == R.id.exo_overflow_hide) {
                        controlsVisibilityController.hideAnimator.start();
                    }
                    return;
                }
            case 10:
                {
                    // Nothing happens when no card callback is set.
                    kotlin.jvm.functions.Function0 callback = ((ProfileStreakCardView) target).onCardClick;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            case 11:
                {
                    // Cases 11 to 13 do the same for three screens: open SavingWordActivity with
                    // the current word and its folder, or nothing when word is null.
                    WordDetailActivity activity = (WordDetailActivity) target;
                    Word word = activity.word;
                    if (word != null) {
                        SavingWordActivity.start(activity, word, word.getVocabFolder());
                    }
                    return;
                }
            case 12:
                {
                    WordListActivity activity = (WordListActivity) target;
                    Word word = activity.word;
                    if (word != null) {
                        SavingWordActivity.start(activity, word, word.getVocabFolder());
                    }
                    return;
                }
            case 13:
                {
                    WordReviewActivity activity = (WordReviewActivity) target;
                    Word word = activity.word;
                    if (word != null) {
                        SavingWordActivity.start(activity, word, word.getVocabFolder());
                    }
                    return;
                }
            case 14:
                ((QuizSessionFragment) target).onCloseClicked();
                // dismissAllowingStateLoss does not throw when the dialog's state is already
                // saved, unlike dismiss.
                return;
            case 15:
                ((InfoDialogFragment) target).dismissAllowingStateLoss();
                return;
            case 16:
                {
                    FolderPickerDialog picker = (FolderPickerDialog) target;
                    // Any selection other than newFolderKey means picking an existing folder: the
                    // first folder whose non-null key equals the selected key.
                    if (!ObjectChecks.areEqual(picker.getPickerState().selectedKey, picker.newFolderKey)) {
                        Object found = null;
                        Iterator iterator = picker.folders.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            VocabFolder candidate = (VocabFolder) next;
                            if (candidate.getKey() != null && ObjectChecks.areEqual(candidate.getKey(), picker.getPickerState().selectedKey)) {
                                found = next;
                                break;
                            }
                        }
                        VocabFolder folder = (VocabFolder) found;
                        // No folder matched, so a toast is shown and the dialog stays open.
                        if (folder == null) {
                            ToastHelper.make(picker.requireContext().getApplicationContext(), R.string.reader_folder_pick_first, 0)
                                    .show();
                            return;
                        }
                        ValueCallback callback = picker.onFolderPicked;
                        // The dialog is dismissed even when no callback is set, so the choice is
                        // then lost.
                        if (callback != null) {
                            callback.invoke(folder);
                        }
                        picker.dismissAllowingStateLoss();
                        return;
                    }
                    // the "new folder" entry is selected: create a folder from the typed name
                    String name = TextHelpers.trim(((FolderPickerBinding) picker.getBinding()).folderNameInput.getText().toString()).toString();
                    // The name is trimmed first, so input of only spaces counts as empty and keeps
                    // the dialog open.
                    if (name.length() == 0) {
                        ToastHelper.make(picker.requireContext().getApplicationContext(), R.string.reader_folder_name_required, 0)
                                .show();
                    } else {
                        ValueCallback callback = picker.onFolderPicked;
                        if (callback != null) {
                            // The new folder carries only its name and is built only when a
                            // callback exists.
                            VocabFolder folder = new VocabFolder();
                            folder.setName(name);
                            callback.invoke(folder);
                        }
                        picker.dismissAllowingStateLoss();
                    }
                    return;
                }
            case 17:
                ((PracticeInfoDialog) target).dismissAllowingStateLoss();
                return;
            case 18:
                {
                    Fragment fragment = (ReadingPracticeDetailFragment) target;
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    // popBackStack throws once state is saved, so the click is ignored then; flag
                    // 0 pops down to the named entry but keeps it.
                    if (!parentFragmentManager.isStateSaved()) {
                        parentFragmentManager.popBackStack("ReadingPracticeHubFragment", 0);
                    }
                    return;
                }
            case 19:
                {
                    Fragment fragment = (ReadingLessonFragment) target;
                    // Pops one entry with no saved-state check, unlike case 18.
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    return;
                }
            case 20:
                {
                    Activity activity = (SearchActivity) target;
                    Log.v("SearchActivity", "-> onClick -> collapseButtonView");
                    Log.v("SearchActivity", "-> navigateBack");
                    // The two log lines only record the click; finish closes the search screen.
                    activity.finish();
                    return;
                }
            case 21:
                ((ActionButtonHandler) target).onAction();
                return;
            case 22:
                ((EventItemView) target).eventListener.invoke(ItemEvent.CLICKED);
                return;
            case 23:
                SoundImageView.c((SoundImageView) target, v);
                return;
            case 24:
                StyleCpt.j((StyleCpt) target, v);
                return;
            case 25:
                // Kinds 23 to 25 pass work on to static handlers; 23 and 24 also pass the clicked
                // view.
                StyledControlsView.handleSettingsClick((StyledControlsView) target);
                return;
            case 26:
                {
                    // Styled version of case 6: same guard on command 29, but the parameters are
                    // read and applied with getTrackParameters, build and setTrackParameters.
                    StyledControlsView controls = ((StyledTrackListAdapter) target).controlsView;
                    StyledPlayerApi player = controls.player;
                    if (player != null && ((BasePlayerApi) player).isCommandAvailable(29)) {
                        StyledTrackParameters parameters = controls.player.getTrackParameters();
                        StyledPlayerApi currentPlayer = controls.player;
                        StyledTrackParametersBuilder builder = new StyledTrackParametersBuilder(parameters);
                        builder.clearOverridesOfType(1);
                        builder.enableTrackType(1);
                        currentPlayer.setTrackParameters(builder.build());
                        SettingsAdapter adapter = controls.settingsAdapter;
                        String string = controls.getResources().getString(R.string.exo_track_selection_auto);
                        ((String[]) adapter.subTexts)[1] = string;
                        controls.settingsWindow.dismiss();
                    }
                    return;
                }
            case 27:
                {
                    StyledSettingsViewHolder holder = (StyledSettingsViewHolder) target;
                    StyledControlsView controls = holder.controlsView;
                    // Same row choice as case 7, but the position comes from getAdapterPosition.
                    int position = holder.getAdapterPosition();
                    View anchor = controls.settingsButton;
                    if (position == 0) {
                        SpeedListAdapter speedAdapter = controls.speedAdapter;
                        controls.displaySettingsWindow(speedAdapter, anchor);
                    } else if (position == 1) {
                        StyledTrackListAdapter audioAdapter = controls.audioAdapter;
                        controls.displaySettingsWindow(audioAdapter, anchor);
                    } else {
                        controls.settingsWindow.dismiss();
                    }
                    return;
                }
            case 28:
                {
                    // Styled version of case 8, where disableTextTracks stands in for the separate
                    // text settings.
                    StyledControlsView controls = ((StyledTrackListAdapter) target).controlsView;
                    StyledPlayerApi player = controls.player;
                    if (player != null && ((BasePlayerApi) player).isCommandAvailable(29)) {
                        StyledTrackParameters parameters = controls.player.getTrackParameters();
                        StyledPlayerApi currentPlayer = controls.player;
                        StyledTrackParametersBuilder builder = new StyledTrackParametersBuilder(parameters);
                        builder.clearOverridesOfType(3);
                        builder.disableTextTracks();
                        currentPlayer.setTrackParameters(builder.build());
                        controls.settingsWindow.dismiss();
                    }
                    return;
                }
            default:
                {
                    // Every kind outside 0 to 28 lands here and runs the same steps as kind 9.
                    ControlsVisibilityController controlsVisibilityController = (ControlsVisibilityController) target;
                    controlsVisibilityController.cancelHide();
                    if (v.getId() == R.id.exo_overflow_show) {
                        controlsVisibilityController.showAnimator.start();
                    } else if (v.getId() == R.id.exo_overflow_hide) {
                        controlsVisibilityController.hideAnimator.start();
                    }
                    return;
                }
        }
    }
}
