/*
 * Shows the intro screen for the online word-chain battle and decides whether, and into which
 * room, the player may start a game. onViewCreated wires everything: click handlers, a
 * WordStatusObserver whose data fills the online-user count, a RootObserver whose room list or
 * state change opens a WordChainFragment, and two Firebase Realtime Database child listeners under
 * realtime_config. Those listeners fill the shared fields for the game switch, the blocked-version
 * text and the maintenance flag and messages, which isVersionSupported and updateMaintenanceView
 * read later. Pressing play runs the version check, then the login check, then the room request;
 * the Firebase listeners are detached in onDestroyView and the room observer is cleared in
 * onDestroy.
 */
package com.evvotec.englisheveryday.features.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import unnamed.PublicGameroomsResponse;
import com.evvotec.englisheveryday.entities.RoomDetail;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleNothing;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

import app.analytics.AccountUtils;
import app.analytics.AppUtils;
import app.error.AppException;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.resources2.ToastUtils;
import dagger.hilt.android.AndroidEntryPoint;
import unnamed.ConfirmDialogFragment;
import dialogs.GameFeedbackDialog;
import dialogs.RoomListDialogFragment;
import invitation.InvitationFragment;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Hilt entry point; the remote-config fields below start null and are filled only by the Firebase
 * callbacks, so the methods that read them treat null as not yet loaded.
 */
@AndroidEntryPoint
public class OnlineBattleFragment extends GameDialogHiltBase {

    /**
     * Counts online users for room public_1; its data listener writes into onlineCountText, and
     * onResume calls onCleared on it on every resume.
     */
    private WordStatusObserver onlineUserTracker;
    private TextView onlineCountText;
    private TextView maintenanceText;
    private View onlineCountLayout;
    private TextView helpText;
    /**
     * Used when play is pressed; its data and state listeners open the game, and onDestroy clears
     * its listeners and nulls this field.
     */
    private RootObserver gameRoomRepository;
    private View playButton;
    /**
     * Raw version_fail text from Firebase; isVersionSupported searches it as a substring, and
     * empty means nothing is blocked.
     */
    private String versionFailMessage;
    /**
     * Null until the enable child is read; both null and a missing value count as enabled.
     */
    private Boolean gameEnabled;
    /**
     * Null until isMaintain is read, which isUnderMaintenance treats as no maintenance.
     */
    private Boolean maintenance;
    /**
     * Maintenance text per language, chosen by getMaintenanceMessage.
     */
    private String maintainEn;
    private String maintainVi;
    /**
     * Each reference is stored with the listener returned by addChildEventListener, so
     * onDestroyView can detach exactly that pair.
     */
    private DatabaseReference androidGameRef;
    private ChildEventListener androidGameListener;
    private DatabaseReference gameStatusRef;
    private ChildEventListener gameStatusListener;

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Acts only on request code 100 with Activity.RESULT_OK (-1): the result goes to the
        // InvitationFragment found from this fragment, if there is one, and then the room observer
        // gets the same onCleared call the play button makes for a signed-in user.
        if (i == 100 && i2 == -1) {
            InvitationFragment from = InvitationFragment.from(this);
            if (from != null) {
                from.onPurchaseResult(i, i2, intent);
            }
            // Guarded because the observer exists only between onViewCreated and onDestroy.
            if (gameRoomRepository != null) gameRoomRepository.onCleared();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only inflates; views are looked up and wired in onViewCreated, which runs after this
        // returns.
        return layoutInflater.inflate(R.layout.fragment_introduce_game, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the room observer from onViewCreated; afterwards the field is null, which
        // onActivityResult and the data listener check for.
        if (gameRoomRepository != null) {
            gameRoomRepository.clearListeners();
            gameRoomRepository = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Both Firebase listeners write into this fragment's views, so they are removed here
        // before the view goes; each pair is null-checked in case it was never attached.
        if (androidGameRef != null && androidGameListener != null) androidGameRef.removeEventListener(androidGameListener);
        if (gameStatusRef != null && gameStatusListener != null) gameStatusRef.removeEventListener(gameStatusListener);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen_view event on every resume; onViewCreated always runs before onResume, so
        // the tracker below is already set.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "vbattle_online");
        onlineUserTracker.onCleared();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looked up once here; the observer and Firebase callbacks below write into these views.
        onlineCountText = view.findViewById(R.id.game_introduce_online_count);
        maintenanceText = view.findViewById(R.id.maintenance);
        onlineCountLayout = view.findViewById(R.id.online_count_layout);
        helpText = view.findViewById(R.id.game_help);

        playButton = view.findViewById(R.id.game_play_button);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The version check comes first, so a blocked or disabled game offers only the
                // update dialog and never reaches the login check or room request.
                if (!isVersionSupported()) {
                    ConfirmDialogFragment requireUpdate = ConfirmDialogFragment.newInstance(getString(R.string.require_update), getString(R.string.update), getString(R.string.later));
                    requireUpdate.setListener(new ConfirmDialogFragment.ConfirmListener() {
                        @Override
                        public void onPositiveClick() {
                            // Opens the store page for the package id given here; choosing later
                            // does nothing.
                            AppUtils.openPlayStore(getContext(), "com.new4english.learnenglish");
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
                    requireUpdate.show(getFragmentManager(), "requireUpdate");
                } else {
                    if (AccountUtils.isLoggedIn()) {
                        // Only signed-in users request rooms; the answer comes back through the
                        // room observer's listeners registered further down, which open the game.
                        gameRoomRepository.onCleared();
                    } else {
                        // Guests get a prompt whose positive button starts the login screen with
                        // startActivity; nothing here resumes the play flow, so they must press
                        // play again.
                        ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance(getString(R.string.please_login), getString(R.string.login), getString(R.string.ok));
                        confirmDialogFragment.setListener(new ConfirmDialogFragment.ConfirmListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent(getActivity(), LoginActivityNew.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
                        confirmDialogFragment.show(getFragmentManager(), "");
                    }
                }
            }
        });
        helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens with an empty argument; only sent feedback shows a thank-you toast, built
                // with the App instance rather than the fragment's context.
                GameFeedbackDialog gameFeedbackDialog = GameFeedbackDialog.newInstance("");
                gameFeedbackDialog.setListener(new GameFeedbackDialog.GameFeedbackListener() {
                    @Override
                    public void onFeedbackSent() {
                        ToastUtils.makeToast(App.getInstance(), R.string.thank_for_feedback, Toast.LENGTH_LONG, true).show();
                    }

                    @Override
                    public void onFeedbackCancelled() {
                    }
                });
                gameFeedbackDialog.show(getFragmentManager(), "");
            }
        });
        // Tracks room public_1, the same id used as the fallback room when no room list is
        // returned.
        onlineUserTracker = new WordStatusObserver(ApiFactory.getApi(), "public_1");
        onlineUserTracker.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                onlineCountLayout.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the count into text, so setText takes a
                // CharSequence rather than a resource id; the count layout is made visible only
                // once data has arrived.
                onlineCountText.setText("" + onlineUserTracker.getResult().getData().getOnlineUserNumber());
            }
        });
        view.findViewById(R.id.game_play_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves by popping the top entry of the parent fragment manager's back stack.
                getParentFragmentManager().popBackStack();
            }
        });
        AppUtils.setStatusBarColorIfSupported(getActivity(), ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        // Watches realtime_config/android_game; onChildAdded fires once for each existing child
        // when attached and again for new ones, so stored values are read without a separate
        // fetch.
        androidGameRef = FirebaseDatabase.getInstance().getReference("realtime_config")
                .child("android_game");
        androidGameListener = androidGameRef
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        try {
                            // Keys match case-insensitively; a missing enable value defaults to
                            // true and a missing version_fail to empty, so absent values leave the
                            // game playable.
                            if (snapshot.getKey().equalsIgnoreCase("enable")) {
                                gameEnabled = snapshot.getValue(Boolean.class);
                                if (gameEnabled == null) gameEnabled = true;
                            }
                            if (snapshot.getKey().equalsIgnoreCase("version_fail")) {
                                versionFailMessage = snapshot.getValue(String.class);
                                if (versionFailMessage == null) versionFailMessage = "";
                            }
                        } catch (Exception e) {
                            // Any failure, such as a value of the wrong type, resets both fields
                            // to the playable defaults, including the one not being read.
                            gameEnabled = true;
                            versionFailMessage = "";
                        }
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        try {
                            if (snapshot.getKey().equalsIgnoreCase("enable")) {
                                gameEnabled = snapshot.getValue(Boolean.class);
                                if (gameEnabled == null) gameEnabled = true;
                            }
                            if (snapshot.getKey().equalsIgnoreCase("version_fail")) {
                                versionFailMessage = snapshot.getValue(String.class);
                                if (versionFailMessage == null) versionFailMessage = "";
                            }
                        } catch (Exception e) {
                            gameEnabled = true;
                            versionFailMessage = "";
                        }
                    }

                    // A removed child leaves the last read value in place.
                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
        // Both of its listeners push a WordChainFragment tagged PlayGameFragment onto the parent's
        // back stack.
        gameRoomRepository = new RootObserver(ApiFactory.getApi());
        gameRoomRepository.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException appException) {
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                // add rather than replace keeps this fragment under the game, and addToBackStack
                // lets back return to it.
                transaction
                        .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.pop_in, R.anim.pop_out)
                        .add(R.id.transition_container, WordChainFragment.newInstance("public_1", new RuleNothing(), AccountUtils.getDisplayName2()), "PlayGameFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });
        gameRoomRepository.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // Both checks matter: onDestroy nulls the field, and the result may not be set
                // yet.
                if (gameRoomRepository != null && gameRoomRepository.getResult() != null) {
                    PublicGameroomsResponse result = gameRoomRepository.getResult();
                    // A null room list opens nothing.
                    if (result.getGameRooms() != null) {
                        ArrayList<RoomDetail> rooms = result.getGameRooms();
                        // The room count picks the route: more than one opens a picker, exactly
                        // one is joined directly, zero falls back to public_1. Example: rooms [A,
                        // B] show the dialog; [A] joins A's id with A's rule.
                        if (rooms.size() > 1) {
                            RoomListDialogFragment fragment = RoomListDialogFragment.newInstance(rooms);
                            fragment.setListener(new RoomListDialogFragment.RoomSelectListener() {
                                @Override
                                public void onRoomSelected(RoomDetail rd) {
                                    BaseRuleGame rule = new RuleNothing();
                                    // A room without a rule plays with RuleNothing; otherwise its
                                    // rule is converted by toGameRule.
                                    if (rd.getRule() != null) rule = rd.getRule().toGameRule();
                                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                                    transaction
                                            .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.pop_in, R.anim.pop_out)
                                            .add(R.id.transition_container, WordChainFragment.newInstance(rd.getRoomId(), rule, AccountUtils.getDisplayName2()), "PlayGameFragment")
                                            .addToBackStack(null)
                                            .commit();
                                }
                            });
                            // Shown on the parent fragment manager, the same one the game
                            // transaction uses.
                            fragment.show(getParentFragmentManager(), "dialogSelectGameRoomFragment");
                        } else if (rooms.size() == 1) {
                            BaseRuleGame rule = new RuleNothing();
                            // Same rule choice as in the picker, applied to the only room.
                            if (rooms.get(0).getRule() != null) rule = rooms.get(0).getRule().toGameRule();
                            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                            transaction
                                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.pop_in, R.anim.pop_out)
                                    .add(R.id.transition_container, WordChainFragment.newInstance(rooms.get(0).getRoomId(), rule, AccountUtils.getDisplayName2()), "PlayGameFragment")
                                    .addToBackStack(null)
                                    .commit();
                        } else {
                            // An empty list gets the same default as the state listener: room
                            // public_1 with no rule.
                            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                            transaction
                                    .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.pop_in, R.anim.pop_out)
                                    .add(R.id.transition_container, WordChainFragment.newInstance("public_1", new RuleNothing(), AccountUtils.getDisplayName2()), "PlayGameFragment")
                                    .addToBackStack(null)
                                    .commit();
                        }
                    }
                }
            }
        });

        // Watches realtime_config/gameStatus for the maintenance flag and its English and
        // Vietnamese messages.
        gameStatusRef = FirebaseDatabase.getInstance().getReference("realtime_config")
                .child("gameStatus");
        gameStatusListener = gameStatusRef
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        try {
                            // Null values default to not under maintenance and to empty messages.
                            if (snapshot.getKey().equalsIgnoreCase("isMaintain")) {
                                maintenance = snapshot.getValue(Boolean.class);
                                if (maintenance == null) maintenance = false;
                            }
                            if (snapshot.getKey().equalsIgnoreCase("en")) {
                                maintainEn = snapshot.getValue(String.class);
                                if (maintainEn == null) maintainEn = "";
                            }
                            if (snapshot.getKey().equalsIgnoreCase("vi")) {
                                maintainVi = snapshot.getValue(String.class);
                                if (maintainVi == null) maintainVi = "";
                            }
                        } catch (Exception e) {
                            // On failure maintenance is switched off and both messages are
                            // cleared, so the play button comes back.
                            maintenance = false;
                            maintainEn = "";
                            maintainVi = "";
                        }
                        // Redraws after every child, so the screen follows the children as they
                        // arrive one at a time; if isMaintain comes before its message, the text
                        // stays empty until the en or vi child is read.
                        updateMaintenanceView();
                    }

                    @Override
                    public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                        try {
                            if (snapshot.getKey().equalsIgnoreCase("isMaintain")) {
                                // Same parsing as onChildAdded, so maintenance can start or end
                                // while the screen is open.
                                maintenance = snapshot.getValue(Boolean.class);
                                if (maintenance == null) maintenance = false;
                            }
                            if (snapshot.getKey().equalsIgnoreCase("en")) {
                                maintainEn = snapshot.getValue(String.class);
                                if (maintainEn == null) maintainEn = "";
                            }
                            if (snapshot.getKey().equalsIgnoreCase("vi")) {
                                maintainVi = snapshot.getValue(String.class);
                                if (maintainVi == null) maintainVi = "";
                            }
                        } catch (Exception e) {
                            maintenance = false;
                            maintainEn = "";
                            maintainVi = "";
                        }
                        // Redrawing here makes a live change show at once.
                        updateMaintenanceView();
                    }

                    // Removing a child keeps the last value, so deleting isMaintain does not end
                    // maintenance on screen.
                    @Override
                    public void onChildRemoved(@NonNull DataSnapshot snapshot) {

                    }

                    @Override
                    public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
    }

    private String getMaintenanceMessage() {
        // Only the device's default language decides: vi picks the Vietnamese text, and any other
        // language gets the English one.
        if (Locale.getDefault().getLanguage().equals("vi")) return maintainVi;
        else return maintainEn;
    }

    private boolean isVersionSupported() {
        // Null means the enable child has not been read yet, and play is allowed in the meantime.
        if (gameEnabled == null) return true;
        if (gameEnabled) {
            // Empty text lists no blocked codes, so an enabled game is playable.
            if (versionFailMessage == null || TextUtils.isEmpty(versionFailMessage)) {
                return true;
            } else {
                // the remote config lists blocked version codes
                if (versionFailMessage.contains(String.valueOf(331))) {
                    // Example: version_fail "330,331" contains 331, so play is refused.
                    return false;
                }
            }
        }
        // Reached when enabled with no listed code, returning true, or when disabled, returning
        // false whatever the message says; for example enable false with empty version_fail gives
        // false.
        return gameEnabled;
    }

    private boolean isUnderMaintenance() {
        // An unread flag counts as no maintenance.
        if (maintenance == null) return false;
        else return maintenance;
    }

    private void updateMaintenanceView() {
        // INVISIBLE rather than GONE keeps the play button's space in the layout while the message
        // shows; outside maintenance the message is GONE.
        if (isUnderMaintenance()) {
            playButton.setVisibility(View.INVISIBLE);
            maintenanceText.setVisibility(View.VISIBLE);
            maintenanceText.setText(getMaintenanceMessage());
        } else {
            playButton.setVisibility(View.VISIBLE);
            maintenanceText.setVisibility(View.GONE);
        }
    }

}
