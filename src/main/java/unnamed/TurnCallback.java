package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/**
 * The results of one turn's recording calls in MicRecordingController, chosen by kind: 0 the stop's
 * file path (the screen gets the finished recording), 1 a failed stop and 2 a failed start (the mic
 * is READY again and the screen resets the turn; a start refused for the microphone grant is told as
 * such), 3 a failed cancel (logged only).
 */
public final class TurnCallback implements Function1<Object, Object> {
    public final String turnId;
    public final MicRecordingController controller;
    public final int kind;

    public TurnCallback(String turnId, MicRecordingController controller, int kind) {
        this.turnId = turnId;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                Timber.Forest.d("[MicRecording] stopped turn=" + turnId);
                controller.errorReporter.onRecordingFinished(turnId, (String) value);
                break;
            case 1:
            case 2: {
                Throwable error = (Throwable) value;
                Timber.Forest.e(error, "[MicRecording] " + (kind == 1 ? "stop" : "start") + " failed turn=" + turnId);
                controller.state.setValue(RecordingState.READY);
                if (kind == 2 && error instanceof SecurityException) {
                    controller.errorReporter.onPermissionDenied(turnId);
                } else {
                    controller.errorReporter.onRecordingReset(turnId);
                }
                break;
            }
            default:
                Timber.Forest.w((Throwable) value, "[MicRecording] cancel failed turn=" + turnId);
                break;
        }
        return Unit.INSTANCE;
    }
}
