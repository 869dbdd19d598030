package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

/** App code of another host version merged into {@link CallbackDispatcher6}: the in-app review flow's completion for a HostActivity with a HostActivityAction (nothing builds either: no construction passes a HostActivity, none is used as an OnCompleteListener). */
final class CallbackDispatcher6UnbuiltCases {
    @Override
    public void onComplete(Task task) {
        HostActivity self = (HostActivity) first;
        HostActivityAction onClickNext = (HostActivityAction) second;
        com.google.android.play.core.review.b reviewManager = (com.google.android.play.core.review.b) third;
        // The review flow runs only when the request succeeded and the activity is still alive.
        // Otherwise the next action runs right away.
        if (task.isSuccessful() && !self.isFinishing() && !self.isDestroyed()) {
            reviewManager.a(self, (ReviewInfo) task.getResult())
                    .addOnFailureListener(new PurchaseDialogHandler(self))
                    .addOnCompleteListener(new dm5(onClickNext, 14));
        } else {
            onClickNext.invoke();
        }
    }
}
