package unnamed;

import app.presenter.DataChangeListener;
import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Responds to a data change by opening the share screen for a vocabulary collection. It reads the
 * share response from the request helper and bails out quietly if there is no share id. It also
 * skips when the activity is finishing or has saved state, so no fragment is pushed after
 * onSaveInstanceState. Otherwise it pushes the new fragment through HostActivity.
 */
public final class ShareCollectionCallback implements DataChangeListener {
    public final FragmentActivity activity;
    public final int collectionId;
    public final ApiRequestHelper holder;
    public final String collectionName;

    public ShareCollectionCallback(ApiRequestHelper apiRequestHelper, FragmentActivity fragmentActivity, String str, int i) {
        this.holder = apiRequestHelper;
        this.activity = fragmentActivity;
        this.collectionName = str;
        this.collectionId = i;
    }

    @Override
    public final void onDataChanged() {
        ShareCollectionResponse response = (ShareCollectionResponse) this.holder.response;
        // Checks each level separately, so a missing response, missing data or missing share id
        // all end the call without output.
        if (response == null || response.getData() == null || response.getData().getShareId() == null) {
            return;
        }
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity.isFinishing() || fragmentActivity.getSupportFragmentManager().isStateSaved()) {
            return;
        }
        String ownerName = UserSession.getUserName();
        String str = this.collectionName;
        // A null collection name is passed on as an empty string rather than rejected.
        if (str == null) {
            str = "";
        }
        // Only HostActivity hosts can show the fragment; any other activity leaves the call with
        // no effect.
        if (fragmentActivity instanceof HostActivity) {
            HostActivity hostActivity = (HostActivity) fragmentActivity;
            String shareId = response.getData().getShareId();
            Intrinsics.checkNotNullParameter(shareId, "shareCode");
            // Throws if UserSession returns no user name, stopping the push.
            Intrinsics.checkNotNullParameter(ownerName, "ownerName");
            hostActivity.pushFragment(AwaitHelper.newShareCollectionFragment(this.collectionId, str, shareId, ownerName), "ShareVocabCollectionFragment");
        }
    }
}
