/*
 * Builds the game menu. It shows the user's avatar only when logged in and opens the name dialog
 * from it. Other buttons open the rules list, the online battle, the friend battle, the
 * play-with-computer dialog and the feedback dialog. Each screen is added on top of
 * R.id.fragmentMain with slide animations and a back-stack entry, so back returns to the menu. The
 * friend battle and the computer game check login first and otherwise show the shared login
 * prompt. The view setup also hides the back button and sets the status bar color.
 */
package com.evvotec.englisheveryday.features.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.InsetsPadding;
import app.resources2.ToastUtils;
import listener.SafeClickListener;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import dagger.hilt.android.AndroidEntryPoint;
import unnamed.ConfirmDialogFragment;
import dialogs.EditNameDialogFragment;
import dialogs.GameFeedbackDialog;
import dialogs.UserNameDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

@AndroidEntryPoint
public class GameMenuFragment extends HiltGameFragmentBaseAlt {

    private TextView codeText;
    private ImageView avatarImage;
    private View rulesButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.game_menu_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View content = view.findViewById(R.id.scrollContent);
        // Pads the scroll content by the window insets, passing true for each of the four flags.
        InsetsPadding.applyPadding(content, true, true, true, true);
        codeText = view.findViewById(R.id.tvFeedback);
        avatarImage = view.findViewById(R.id.userAvatar);
        rulesButton = view.findViewById(R.id.listBotRule);

        // The avatar is hidden for logged-out users, so its name-dialog click handler can only be
        // reached when the user was logged in as the view was created.
        if (AccountUtils.isLoggedIn()) {
            avatarImage.setVisibility(View.VISIBLE);
            // A time-based signature gives a new cache key on every load, so Glide fetches the
            // current avatar again instead of showing a cached one.
            Glide.with(App.getInstance())
                    .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                    .placeholder(R.drawable.ic_account_blue)
                    .centerCrop()
                    .signature(new ObjectKey("" + System.currentTimeMillis()))
                    .into(avatarImage);
        } else {
            avatarImage.setVisibility(View.GONE);
        }

        avatarImage.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Opens the name dialog pre-filled with the stored display name; a save calls
                // loadAvatar to fetch the avatar again.
                UserNameDialog p = UserNameDialog.newInstance(AppPrefs.getInstance().getCurrentDisplayName(), false);
                p.setCallback(new UserNameDialog.UserNameCallback() {
                    @Override
                    public void onUserNameSaved(String name) {
                        GameMenuFragment.this.loadAvatar(name);
                    }

                    @Override
                    public void onCancelled() {
                    }
                });
                p.show(GameMenuFragment.this.getFragmentManager(), "DialogUpdateFragment");
            }
        });

        rulesButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_down, R.anim.slide_down_out,
                                R.anim.slide_in_up, R.anim.slide_out_up)
                        .add(R.id.fragmentMain, new ReadStatusComponent(), "ListBotGameRuleFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        view.findViewById(R.id.btnBotDeActive).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The online battle opens without a login check, unlike the friend and computer
                // modes.
                GameMenuFragment.this.getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_down, R.anim.slide_down_out,
                                R.anim.slide_in_up, R.anim.slide_out_up)
                        .add(R.id.fragmentMain, new OnlineBattleFragment(), "OnlinePublicGameFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        view.findViewById(R.id.playWithComputerLabel).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Playing against the computer needs a login; a logged-in user gets the
                // EditNameDialogFragment instead of a new screen.
                if (!AccountUtils.isLoggedIn()) {
                    showLoginPrompt();

                    return;
                }
                EditNameDialogFragment.newInstance().show(getFragmentManager(), "");
            }
        });

        view.findViewById(R.id.playWithFriendLabel).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The friend battle screen opens only for logged-in users; otherwise the login
                // prompt is shown.
                if (AccountUtils.isLoggedIn()) {
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_down, R.anim.slide_down_out,
                                    R.anim.slide_in_up, R.anim.slide_out_up)
                            .add(R.id.fragmentMain, new FriendBattleFragment(), "SoloGameFragment")
                            .addToBackStack(null)
                            .commit();
                } else {
                    showLoginPrompt();
                }
            }
        });

        codeText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Feedback dialog created with an empty string argument; on a successful send it
                // shows a long toast through the application instance.
                GameFeedbackDialog gameFeedbackDialog = GameFeedbackDialog.newInstance("");
                gameFeedbackDialog.setListener(new GameFeedbackDialog.GameFeedbackListener() {
                    @Override
                    public void onFeedbackSent() {
                        ToastUtils.makeText(App.getInstance(), R.string.feedback_success, Toast.LENGTH_LONG, true).show();
                    }

                    @Override
                    public void onFeedbackCancelled() {

                    }
                });
                gameFeedbackDialog.show(getFragmentManager(), "");
            }
        });

        View backButton = view.findViewById(R.id.back);
        // findViewById returns null when the layout has no such view, so the check lets the layout
        // leave it out; when present it is hidden and its click listener removed.
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
            backButton.setOnClickListener(null);
        }
        // Sets the status bar to menuPanelBackground when the platform supports it.
        AppUtils.setStatusBarColorIfSupported(getActivity(), ContextCompat.getColor(getActivity(), R.color.menuPanelBackground));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showLoginPrompt() {
        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(
                getString(R.string.login_required),
                getString(R.string.lbl_login_to_use_feature),
                getString(R.string.title_label_login));
        confirmDialogFragment.setListener(new ConfirmDialogFragment.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                Intent intent = new Intent(requireContext(), LoginActivityNew.class);
                startActivity(intent);
            }

            @Override
            public void onNegativeClick() {

            }
        });
        // getFragmentManager returns null while the fragment is not attached, so the dialog is
        // shown only when a manager is present.
        if (getFragmentManager() != null) {
            confirmDialogFragment.show(getFragmentManager(), "");
        }
    }

    /**
     * Fetches the current user's avatar again with a fresh time signature so a newly saved image
     * replaces the cached one, showing a 0.7-size thumbnail first.
     */
    public void loadAvatar(String name) {
        Glide.with(App.getInstance())
                .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                .placeholder(R.drawable.ic_account_blue)
                .thumbnail(0.7f)
                .signature(new ObjectKey("" + System.currentTimeMillis()))
                .centerCrop()
                .into(avatarImage);
    }
}
