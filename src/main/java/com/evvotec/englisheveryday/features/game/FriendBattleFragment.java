/*
 * Shows the signed-in player's profile (name, two score counters, short user id) and a friend
 * list, and lets the player copy their code, add a friend, start a match or tap a friend to invite
 * them. onViewCreated wires the click handlers and creates two loaders, profileData and
 * friendListData, whose data listeners fill the views. onResume, onBack and an OK result for
 * request code 100 make both loaders fetch again. Each of the three ways into a game adds a
 * ConnectWordFragment to R.id.fragmentMain with the same slide animations and a back-stack entry,
 * so going back returns to this screen. onDestroy clears the listeners on both loaders.
 */
package com.evvotec.englisheveryday.features.game;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.error.AppException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.resources2.ToastUtils;
import listener.SafeClickListener;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.UserInfo;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import dagger.hilt.android.AndroidEntryPoint;
import dialogs.AddFriendDialogFragment;
import unnamed.ConfirmDialogFragment;
import dialogs.UserNameDialog;
import invitation.InvitationFragment;
import request.DataLoader;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Implements InvitationFragment.OnBackListener; onAttach registers it with the InvitationFragment
 * found for this fragment, so onBack can schedule a refresh.
 */
@AndroidEntryPoint
public class FriendBattleFragment extends HiltGameFragmentBaseVm implements InvitationFragment.OnBackListener {

    private RecyclerView roomList;
    private TextView emptyText;
    private TextView loseText;
    private TextView winText;
    private UserListAdapter adapter;
    private ImageView avatarImage;
    private TextView nameText;
    private TextView userIdText;
    private View inviteButton;
    private DataLoader profileData;
    /**
     * Loader whose result data is the friend list; its data listener copies that list into users.
     */
    private WordFetchObserver friendListData;
    /**
     * Handed to the adapter at construction and then refilled in place with clear and addAll,
     * followed by notifyDataSetChanged, rather than being reassigned.
     */
    private List<UserInfo> users;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.battle_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (profileData != null) {
            profileData.clearListeners();
        }
        if (friendListData != null) {
            friendListData.clearListeners();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        avatarImage = view.findViewById(R.id.avatarImage);
        inviteButton = view.findViewById(R.id.btnInvite);
        nameText = view.findViewById(R.id.username);
        emptyText = view.findViewById(R.id.star);
        loseText = view.findViewById(R.id.loseText);
        userIdText = view.findViewById(R.id.tvCodeString);
        winText = view.findViewById(R.id.emptyText);
        roomList = view.findViewById(R.id.roomList);

        // The signature is the current time, so every load gets a new Glide cache key and the
        // avatar is fetched again instead of reused from cache.
        Glide.with(App.getInstance())
                .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                .placeholder(R.drawable.ic_account_blue)
                .centerCrop()
                .signature(new ObjectKey("" + System.currentTimeMillis()))
                .into(avatarImage);

        view.findViewById(R.id.back).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                getParentFragmentManager().popBackStack();
            }
        });

        view.findViewById(R.id.btnCopy).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A logged-out user gets no login prompt here; the tap does nothing.
                if (!AccountUtils.isLoggedIn()) {
                    return;
                }

                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever userIdText shows now: the short user id once the profile has
                // loaded, an empty string when the profile had no data, or the layout's text
                // before any load.
                ClipData clip = ClipData.newPlainText(getString(R.string.code), userIdText.getText());

                // The toast is shown only when a clipboard service was returned and the clip was
                // set.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.makeText(getContext(), R.string.copy_complete, Toast.LENGTH_SHORT, true).show();
                }
            }
        });

        view.findViewById(R.id.btnOpenGift).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {

                if (AccountUtils.isLoggedIn()) {
                    // ensureUsername returns true after opening the name dialog, so this tap ends
                    // there and the user has to tap again once a name is saved.
                    if (ensureUsername()) {
                        return;
                    }

                    AddFriendDialogFragment addFriendDialog = new AddFriendDialogFragment();
                    // When the dialog reports a chosen friend, opens an invite game for that user
                    // id and name on top of this screen.
                    addFriendDialog.setListener((userId, userName) -> getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_down, R.anim.slide_down_out,
                                    R.anim.slide_in_up, R.anim.slide_out_up)
                            .add(R.id.fragmentMain, ConnectWordFragment.newInviteInstance(userId, userName), "PlayGameSoloFragment")
                            .addToBackStack(null).commit());
                    addFriendDialog.show(getFragmentManager(), "dialogInviteFriendFragment");

                } else {
                    showLoginPrompt();
                }
            }
        });

        view.findViewById(R.id.btnMatch).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {

                if (AccountUtils.isLoggedIn()) {

                    if (ensureUsername()) {
                        return;
                    }

                    // Starts a match with no chosen opponent, using a plain ConnectWordFragment
                    // instead of an invite instance.
                    getFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.slide_down, R.anim.slide_down_out,
                                    R.anim.slide_in_up, R.anim.slide_out_up)
                            .add(R.id.fragmentMain, new ConnectWordFragment(), "PlayGameSoloFragment")
                            .addToBackStack(null).commit();
                } else {
                    showLoginPrompt();
                }
            }
        });

        inviteButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // This button only opens the name dialog, and only for logged-in users.
                if (!AccountUtils.isLoggedIn()) {
                    showLoginPrompt();
                    return;
                }

                showUsernameDialog();
            }
        });

        users = new ArrayList<>();
        adapter = new UserListAdapter(new UserListAdapter.OnUserClickListener() {
            @Override
            public void onUserClick(UserInfo user) {
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_down, R.anim.slide_down_out,
                                R.anim.slide_in_up, R.anim.slide_out_up)
                        .add(R.id.fragmentMain, ConnectWordFragment.newInviteInstance(user.getUserId(), user.getDisplayName()), "PlayGameSoloFragment")
                        .addToBackStack(null).commit();
            }
        }, users);
        LinearLayoutManager nm = new LinearLayoutManager(getActivity());
        roomList.setLayoutManager(nm);
        roomList.setAdapter(adapter);
        profileData = new DataLoader(ApiFactory.getApi());
        profileData.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // A null result means nothing has loaded yet, so the views keep their current
                // text.
                if (profileData.getResult2() != null) {
                    UserInfo info = profileData.getResult2().getData();
                    if (info != null) {
                        nameText.setText(info.getDisplayName());
                        // Concatenating with an empty string turns the numbers into text; passing
                        // the int to setText would make it look the number up as a string resource
                        // id.
                        emptyText.setText(info.getWin() + "");
                        loseText.setText(info.getLose() + "");
                        userIdText.setText(info.getShortUserId());
                    } else {
                        // A result without data resets both counters to "0" and clears the id,
                        // while the name keeps its previous text.
                        emptyText.setText("0");
                        loseText.setText("0");
                        userIdText.setText("");
                    }
                }
            }
        });

        friendListData = new WordFetchObserver(ApiFactory.getApi());
        friendListData.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // Only a loaded list replaces users; any missing level in the result just hides
                // the message view.
                if (friendListData != null && friendListData.getResult2() != null && friendListData.getResult2().getData() != null) {
                    users.clear();
                    users.addAll(friendListData.getResult2().getData());
                    // For an empty list the message view is shown; the not_have_any_friend text is
                    // set only for a logged-in user, otherwise the view keeps its existing text.
                    if (users.size() == 0) {
                        if (AccountUtils.isLoggedIn()) {
                            winText.setText(R.string.not_have_any_friend);
                        }
                        winText.setVisibility(View.VISIBLE);
                    } else {
                        winText.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    winText.setVisibility(View.GONE);
                }
            }
        });

        // Any state change reported by the friend-list loader hides the message view.
        friendListData.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException mDataState) {
                winText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks for the friend list of the current user id and then the profile; the null checks let it
     * run before onViewCreated has created the loaders.
     */
    private void refreshGameState() {
        if (friendListData != null) {
            friendListData.fetchWord(AccountUtils.getUserId2());
        }
        if (profileData != null) {
            profileData.loadProfile();
        }
    }

    /**
     * Confirm dialog asking the user to log in; the positive button starts LoginActivityNew and
     * the negative button does nothing.
     */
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
        confirmDialogFragment.show(getFragmentManager(), "");
    }

    // Returns true (and asks for a name) when the user has no display name yet.
    private boolean ensureUsername() {
        // TextUtils.isEmpty counts both null and "" as missing, so either one opens the name
        // dialog.
        String displayName = AppPrefs.getInstance().getCurrentDisplayName();
        if (TextUtils.isEmpty(displayName)) {
            showUsernameDialog();
            return true;
        }
        return false;
    }

    private void showUsernameDialog() {
        // The dialog is pre-filled with the stored display name; on save the avatar is fetched
        // again with a fresh time signature and a 0.7-size thumbnail, and nameText is set at once
        // instead of waiting for the next profile load.
        UserNameDialog p = UserNameDialog.newInstance(AppPrefs.getInstance().getCurrentDisplayName(), false);
        p.setCallback(new UserNameDialog.UserNameCallback() {
            @Override
            public void onUserNameSaved(String name) {
                Glide.with(App.getInstance())
                        .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                        .placeholder(R.drawable.ic_account_blue)
                        .thumbnail(0.7f)
                        .signature(new ObjectKey("" + System.currentTimeMillis()))
                        .centerCrop()
                        .into(avatarImage);

                nameText.setText(name);
            }

            @Override
            public void onCancelled() {
            }
        });
        p.show(getFragmentManager(), "DialogUpdateFragment");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for back notifications only when an InvitationFragment is found for this
        // fragment; otherwise onBack is never wired.
        InvitationFragment invitation = InvitationFragment.from(this);
        if (invitation != null) {
            invitation.setBackListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including a return from a game screen or from the login
        // activity.
        refreshGameState();

        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "vbattle_friend");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is handled: the result goes to the
        // InvitationFragment if one is found, and then both loaders reload; the loaders are used
        // without null checks, so this path relies on onViewCreated having run.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            InvitationFragment invitation = InvitationFragment.from(this);
            if (invitation != null) {
                invitation.onPurchaseResult(requestCode, resultCode, data);
            }
            profileData.loadProfile();
            friendListData.fetchWord(AccountUtils.getUserId2());
        }
    }

    @Override
    public void onBack() {
        // Posting through roomList runs the refresh on the UI thread 500 ms after the back event,
        // which requires the view to exist.
        roomList.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshGameState();
            }
        }, 500);
    }
}
