package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import unnamed.ActivityUtils;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.features.vocabulary.DownloadedVocabFragment;
import com.evvotec.englisheveryday.features.vocabulary.SelveBexFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment;
import app.vocab.SelveBexFilterAdapter;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.UUID;
import androidx.fragment.app.FragmentTransaction;

/**
 * Each variant uses target as a different type, so the target type must match the variant or the
 * casts in the callbacks throw ClassCastException.
 */
public final class TaskDispatcher3 implements AlertDialogListener, StringCallback, DeviceIdListener {
    // Selects which of the callback behaviours this instance performs.
    public final int variant;
    public Object target;

    public TaskDispatcher3(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Variant 13 gets an IndexSelection for onItemToggled, variant 20 an empty deque for balance,
     * and variant 23 leaves target null.
     */
    public TaskDispatcher3(int variant) {
        this.variant = variant;
        switch (variant) {
        // Kinds 20: no caller builds them; no construction in the build or the group passes them; moved to TaskDispatcher3Cases.
            // Kinds 13: no caller builds them and they name classes that no file of the tree declares; moved to TaskDispatcher3Cases.
            // The default branch (a handler of another version; only kind 23 is built with this constructor) moved
            // to TaskDispatcher3UnbuiltCases.
            default:
                return;
        }
    }

    /**
     * Only the UUID is kept. The int and byte array are ignored.
     */
    public TaskDispatcher3(UUID uuid, int unusedInt, byte[] unusedBytes) {
        variant = 16;
        this.target = uuid;
    }

    public TaskDispatcher3(Field field) {
        variant = 26;
        this.target = field;
        // Made accessible once here so that later reflective access works on non-public fields.
        field.setAccessible(true);
    }

    private final void doNothing() {}

    public void onShow() {}

    /** Kind 29: the game welcome screen's name dialog gave the new display name. */
    @Override
    public void onText(String name) {
        App app = App.instance;
        RequestBuilder<Drawable> request = Glide.with(app).load(Analytics4.getAvatarUrl(UserSession.currentUserId()));
        request.placeholder(R.drawable.img_useravatar);
        request.circleCrop();
        // The signature and cache strategy must be set before into(), which starts the load.
        request.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
        request.dontAnimate();
        GameWelcomeFragment fragment = (GameWelcomeFragment) this.target;
        request.into(fragment.avatarImage);
        fragment.nameText.setText(name);
    }

    @Override
    public void onDone() {}

    public void onHide() {}

    @Override
    public void onLeftClick() {
        switch (variant) {
            case 9:
                ((UpdateAppDialogHandler) target).owner.leaveRoom();
                return;
            default:
                return;
        }
    }

    // onNewsSelected and onRequestHighlights (news-list and status-page roles no construction passes) moved to
    // TaskDispatcher3UnbuiltCases.

    @Override
    public void onRightClick() {
        switch (variant) {
            case 9:
                {
                    // The prompt is dismissed before the store opens, so it is not left behind on
                    // return.
                    UpdateAppDialogHandler listener = (UpdateAppDialogHandler) this.target;
                    listener.owner.leaveRoom();
                    Analytics4.openPlayStore(listener.owner.getContext(), "com.new4english.learnenglish");
                    return;
                }
            // The default branch (a solo game screen reached through kind 11, built only in a left-out Cases file) moved to
            // TaskDispatcher3UnbuiltCases.
            default:
                return;
        }
    }

    public void onDismiss() {}

    // onPackDownload / onPackOpen (kind 24, built only by the unnamed copy of the pack search screen, which only a left-out Cases
    // file builds) moved to TaskDispatcher3UnbuiltCases.

    @Override
    public void showMultiDeviceWarning(String deviceId) {
        Fragment fragment = (QuizSessionFragment) this.target;
        // The warning needs an attached activity and a non-empty id that differs from this
        // device's id. The comparison ignores case.
        if (fragment.getActivity() != null && !deviceId.isEmpty() && !deviceId.equalsIgnoreCase(util.CommonUtils.getAndroidId(fragment.getActivity()))) {
            ActivityUtils.showInfoDialog(fragment.getActivity(), fragment.getString(R.string.msg_multiple_device_access), view -> fragment.requireActivity().onBackPressed());
        }
    }

}
