/*
 * Turns recording events into changes on a BaseConversationViewModel. Start, reset and finish
 * rewrite the user card of viewModel.currentPair through updateUserCard, which also rebuilds
 * viewModel.items for the selected index. A finished recording then goes to onTurnUpdated.
 * Permission, duration and hold problems post a localized string on errorEvent. Card updates need
 * both selectedIndex and currentPair to be set; otherwise they change nothing.
 */
package unnamed;

import com.new4english.learnenglish.R;
import kotlin.Pair;

/**
 * What the mic (MicRecordingController) tells a conversation view model: the selected pair's user
 * card follows the recording (WAITING, RECORDING, PROCESSING), a finished recording goes to
 * onTurnUpdated, and hints/notices go out on errorEvent.
 */
public final class MicCallbackLambda implements RecordingCallback {
    public final BaseConversationViewModel viewModel;

    public MicCallbackLambda(BaseConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Puts the user card (and, when given, the partner card) of the current pair back in its place. */
    private boolean updateUserCard(int status, ResultType type) {
        // Status 0 gives WAITING and 1 gives RECORDING. Any other value marks the user card
        // processing and makes the partner card INACTIVE. It returns false, changing nothing, when
        // there is no selection or no pair.
        Integer index = viewModel.selectedIndex.getValue();
        Pair<CardState, CardState> pair = viewModel.currentPair;
        if (index == null || pair == null) return false;
        CardState first = pair.getFirst();
        CardState second = pair.getSecond();
        // If neither card reports isUser, the second card is treated as the user card.
        CardState user = first.isUser() ? first : second;
        CardState partner = first.isUser() ? second : first;
        if (status == 0) user = user.withStatus(TurnStatus.WAITING);
        else if (status == 1) user = user.withStatus(TurnStatus.RECORDING);
        else {
            user = viewModel.markProcessing(user);
            partner = partner.withState(StateKind.INACTIVE);
        }
        // The pair is rebuilt in its original order, so the user card keeps its position.
        viewModel.currentPair = first.isUser() ? new Pair<>(user, partner) : new Pair<>(partner, user);
        viewModel.items.setValue(viewModel.buildItems(index, type));
        return true;
    }

    @Override
    public void onPermissionDenied(String turnId) {
        viewModel.errorEvent.setValue(viewModel.appContext.getString(R.string.permission_mic_required));
    }

    @Override
    public void onRecordingFinished(String turnId, String filePath) {
        Integer index = viewModel.selectedIndex.getValue();
        if (index == null) return;
        // isSyncing is set before the card check, so it stays true even when there is no pair.
        viewModel.isSyncing.setValue(true);
        if (updateUserCard(2, ResultType.RECORDING)) viewModel.onTurnUpdated(index, turnId, filePath);
    }

    @Override
    public void onRecordingStarted(String turnId) {
        updateUserCard(1, ResultType.RECORDING);
    }

    @Override
    public void onRecordingReset(String turnId) {
        updateUserCard(0, ResultType.WAITING_USER);
    }

    @Override
    public void onMaxDurationReached() {
        viewModel.errorEvent.setValue(viewModel.appContext.getString(R.string.ai_conversation_shadowing_max_duration_reached));
    }

    @Override
    public void onHoldHint(ErrorReason reason) {
        if (viewModel.selectedIndex.getValue() == null) return;
        viewModel.isSyncing.setValue(false);
        updateUserCard(0, ResultType.WAITING_USER);
        // TOO_SHORT picks the "hold longer" text; any other reason gets the plain "hold" text.
        viewModel.errorEvent.setValue(viewModel.appContext.getString(reason == ErrorReason.TOO_SHORT
                ? R.string.ai_conversation_shadowing_hold_mic_longer : R.string.ai_conversation_shadowing_hold_mic));
    }
}
