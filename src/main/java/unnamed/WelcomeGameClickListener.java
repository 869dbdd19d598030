package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources2.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.game.rule.RuleNothing;
import com.new4english.learnenglish.R;

/**
 * The game welcome screen's buttons: 0 avatar (name dialog), 1 offline (bot list), 2 public room,
 * 3 game code, 4 solo (friends), 5 feedback. The screens open in the host's container.
 */
public final class WelcomeGameClickListener extends DebouncedClickListener implements StringCallback {
    public final WelcomeGameFragment fragment;
    public final int kind;

    public WelcomeGameClickListener(WelcomeGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDebouncedClick(View view) {
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        Fragment screen;
        String tag;
        switch (kind) {
            case 0:
                if (!UserSession.isLoggedIn()) {
                    WelcomeGameFragment.showLoginRequiredDialog(fragment);
                    return;
                }
                UpdateInfoDialogFragment dialog = UpdateInfoDialogFragment.newInstance(AppPreferences.getInstance().getCurrentDisplayName(), false);
                dialog.callback = this;
                dialog.show(fragmentManager, "DialogUpdateFragment");
                return;
            case 1:
                screen = new BotGameFragment();
                tag = "ListBotGameFragment";
                break;
            case 2:
                // The public room list is not in this version: the public room "public_1" opens
                // with no rule, as the list does when the server gives no rooms.
                screen = PlayGameFragment.newInstance("public_1", new RuleNothing(), UserSession.getUserId());
                tag = "PlayGameFragment";
                break;
            case 3:
                new EnterCodeDialogFragment().show(fragmentManager, "dialogEnterCodeFragment");
                return;
            case 4:
                screen = new GameWelcomeFragment();
                tag = "SoloGameFragment";
                break;
            default:
                // A sent comment is confirmed with the application context (as the other version's game menu does).
                GameFeedbackDialog feedbackDialog = new GameFeedbackDialog();
                feedbackDialog.feedbackListener = () -> ToastUtils.makeText(App.instance, R.string.feedback_success, Toast.LENGTH_LONG, true).show();
                feedbackDialog.show(fragmentManager, "");
                return;
        }
        FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.add(R.id.container, screen, tag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /** The name dialog saved a new name: the avatar is fetched again. */
    @Override
    public final void onText(String text) {
        RequestBuilder<Drawable> request = Glide.with(App.instance).load(Analytics4.getAvatarUrl(UserSession.getUserId()));
        request.placeholder(R.drawable.img_useravatar);
        request.thumbnail(0.7f);
        request.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
        request.dontAnimate();
        request.into(fragment.avatarView);
    }

    @Override
    public final void onDone() {
    }
}
