package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.feature.UpgradeProHelper;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.activities.XActivity;
import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.tabbar.FloatingTabBarView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * One click listener shared by many screens. The kind decides the cast and the action, so the
 * target must match its kind, or a ClassCastException is thrown.
 * Kinds 3-14 and default (SDK code, moved to ReadAllClickListenerSdkCases) do nothing.
 */
public final class ReadAllClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ReadAllClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 1, 2, 19, 24, 25, 26: no caller builds them and they name classes that no file of the tree declares; moved to ReadAllClickListenerCases.
            case 0: {
                NotificationListFragment notificationListFragment = (NotificationListFragment) this.target;
                NotificationAdapter notificationAdapter = notificationListFragment.adapter2;
                // Items are marked read locally and the list is refreshed before the server call.
                // Only HomeNotificationItem entries change.
                if (notificationAdapter != null) {
                    List list = notificationAdapter.dataSource.getItems();
                    if (list != null) {
                        for (Object next : list) {
                            if (next instanceof HomeNotificationItem) {
                                ((HomeNotificationItem) next).markRead();
                            }
                        }
                        notificationAdapter.notifyDataSetChanged();
                    }
                    FunctionDispatcher onSuccess = new FunctionDispatcher(0);
                    // Logged-out users get only the local change. The request is still sent when
                    // the item list is null.
                    if (UserSession.isLoggedIn()) {
                        // onSuccess (FunctionDispatcher 0) takes whether the server accepted: the answer's success flag.
                        ((NotificationApi) ApiClientHolder.client.invoke()).markAllNotificationsRead().subscribeOn(Schedulers.io())
                                .subscribe(response -> onSuccess.invoke(Boolean.TRUE.equals(response.getSuccess())), error -> Timber.Forest.e(error, "read-all failed"));
                    }
                }
                return;
            }
            // Kinds 16, 22: no caller builds them; kind 28 is built only by a file left out on purpose (the other copy of the downloaded folder screen); moved to ReadAllClickListenerCases.
            case 15:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // toggles between expanded (3) and collapsed (4)
                int i = bottomSheetBehavior.getState() == 3 ? 4 : 3;
                bottomSheetBehavior.setState(i);
                return;
            case 17:
                // The holder's owner must be an XActivity and its data a String.
                TutorSessionState2 my = (TutorSessionState2) this.target;
                // The unlock link opens the upgrade dialog; once unlocked, ActionRunnable5 14 resets the free-video count.
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked((XActivity) my.owner, "exerciseVideo", new ActionRunnable5(my, 14));
                return;
            case 18:
                ((FloatingTabBarView) this.target).notifyItemSelected(R.id.menu_ai);
                return;
            case 20:
                // The sheet's close button.
                ((FeedbackSheet) this.target).dismiss();
                return;
            case 21:
                ((FreeTalkActionInvoker) this.target).invoke();
                return;
            case 23:
                HostActivity hostActivity = (HostActivity) this.target;
                Object tag = view != null ? view.getTag() : null;
                String str = null;
                // A tag that is missing or not a String means no fragment is pushed.
                if (tag instanceof String) {
                    str = (String) tag;
                }
                if (str != null) {
                    hostActivity.pushFragment(VocabularyFolderFragment.newInstance(str), "PreviewAddFriendFolderVocabFragment");
                }
                return;
            case 27:
                ((Runnable) this.target).run();
                return;
            default:
                return;
        }
    }
}
