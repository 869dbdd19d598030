/*
 * Hosts the game fragments, starting with a welcome fragment, and shows a game-invitation banner
 * driven by the shared socket client. onMessage reads an invitation, stores the opponent and
 * countdown, and posts the banner work to the UI thread. setInviteVisible fades the banner in or
 * out and starts or cancels its countdown timer. Connection callbacks keep invitePending up to
 * date, and it gates onRetry. A rewarded ad is loaded on each resume unless the user has pro
 * access, and onDestroy releases the timer, the socket client and the ad.
 */
package com.evvotec.englisheveryday.features.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionCountdownTimer;
import unnamed.AdFullScreenCallback;
import unnamed.AdManager;
import unnamed.Analytics4;
import unnamed.DispatchRunnable12;
import unnamed.GameButtonListener;
import unnamed.PlayGameFragment;
import unnamed.AppConfig;
import unnamed.TaskDispatcher;
import app.resources2.ToastUtils;
import unnamed.WelcomeGameFragment;

import app.error.AppException;
import app.socket.PublicGameView;
import app.socket.SocketManager;

public class GameActivity extends Hilt_GameActivity implements PublicGameView {

    public ImageView friendAvatar;
    public View inviteNotification;
    public TextView acceptButton;
    public View declineButton;
    public TextView inviteMessage;

    public String opponentName;
    public String invitationId;

    /**
     * Length of the invitation countdown; each invitation's delaySeconds replaces it in onMessage,
     * and setInviteVisible uses it.
     */
    public int countdownSeconds = 10;// seconds
    /**
     * True after onConnected and false after an error or a failed connection; onRetry acts only
     * while it is true.
     */
    public boolean invitePending = false;

    public RewardedAd rewardedAd;

    public final AdFullScreenCallback pendingRunnable = new AdFullScreenCallback(this, 2);

    /**
     * Runs on every resume and is skipped for pro users or while an ad is held. A failed load
     * clears rewardedAd, so the next resume tries again.
     */
    public final void loadRewardedAd() {
        if (App.hasProAccess()) return;
        if (rewardedAd == null) {
            App app = App.instance;
            String adUnitId =
                    AppConfig.initRemoteConfig().getRewardedAdId();
            AdManager.getInstance().getClass();
            RewardedAd.load(
                    app,
                    adUnitId,
                    AdManager.buildAdRequest(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            rewardedAd = null;
                        }
                    }
            );
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        Analytics4.setStatusBarColorOnly(this, getColor(R.color.bg_chat));

        // Only a fresh start adds the welcome fragment; after recreation the fragment manager
        // restores it, and adding it again would stack a duplicate. Because it is on the back
        // stack, onBackPressed finishes the activity for it instead of popping to an empty
        // container.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, new WelcomeGameFragment(), "WelcomeGameFragment")
                    .addToBackStack(null)
                    .commit();
        }

        friendAvatar = findViewById(R.id.friend_avatar);

        inviteNotification = findViewById(R.id.invite_notification);
        acceptButton = findViewById(R.id.btn_accept);
        declineButton = findViewById(R.id.btn_decline);
        inviteMessage = findViewById(R.id.msg_invite);

        acceptButton.setOnClickListener(new GameButtonListener(this, 0));
        declineButton.setOnClickListener(new GameButtonListener(this, 1));

        // This activity becomes the shared invite client's listener and game listener, replacing
        // any earlier ones.
        SocketManager.getInstance().connectSocket();
        SocketManager.getInstance().setListener(this);
        SocketManager.getInstance().setGameListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cancels a running countdown so it cannot fire after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Teardown is skipped on configuration changes so the invite connection survives rotation.
        // release also clears the shared instance, which stops the next screen from reusing
        // this torn-down client.
        if (!isChangingConfigurations()) {
            SocketManager.getInstance().release();
        }

        if (rewardedAd != null) {
            // The full-screen callback is detached before the ad reference is dropped.
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadRewardedAd();
    }

    public final void setInviteVisible(boolean visible) {
        ViewGroup content = findViewById(R.id.content);
        Fade transition = new Fade();
        transition.setDuration(600L);
        // The 600 ms fade covers the visibility changes made under the content view in this frame,
        // including the banner.
        TransitionManager.beginDelayedTransition(content, transition);

        inviteNotification.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {


            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            timerExpired = false;
            // Restarts the countdown with one extra second: delaySeconds 10 gives an 11000 ms
            // timer. timerExpired is cleared first so the new run starts unexpired.
            countDownTimer = new ActionCountdownTimer(this,(countdownSeconds + 1) * 1000);

            countDownTimer.start();


        } else {

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Hiding sets timerExpired as if the countdown had run out.
            timerExpired = true;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 reconnects the socket and confirms sign-in only on RESULT_OK; any other
        // result for it does nothing further.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                SocketManager.getInstance().connectSocket();
                ToastUtils.makeText(this, R.string.sign_in_done, Toast.LENGTH_SHORT).show();
            }
            return;
        }
    }

    @Override
    public final void onBackPressed() {
        // Game fragments get an exit dialog instead of leaving, the welcome fragment closes the
        // activity, and anything else is popped from the back stack through super.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (currentFragment instanceof PlayGameFragment) {
            ((PlayGameFragment) currentFragment).showExitDialog();
            return;
        }

        if (currentFragment instanceof ConnectWordFragment) {
            ((ConnectWordFragment) currentFragment).showExitDialog();
            return;
        }

        if (currentFragment instanceof WelcomeGameFragment) {
            finish();
            return;
        }

        super.onBackPressed();
    }

    /**
     * These socket callbacks are no-ops in this activity.
     */
    @Override
    public final void onStart3() {
    }

    @Override
    public final void onFinish2() {
    }

    @Override
    public final void onTimeout() {
    }

    @Override
    public final void onAuthenticated(String displayName) {
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onMessage(Object... args) {
        // args[0] must be a JSONObject; only code 0, an invitation, is handled, and other codes
        // are ignored.
        JSONObject data = (JSONObject) args[0];

        data.toString();
        try {
            int code = data.getInt("code");
            if (code == 0) {
                // Fields are set in order, so if a later key is missing, the earlier ones keep
                // their new values and the JSONException is only logged.
                opponentName = data.getJSONObject("user").getString("displayName");
                String userId = data.getJSONObject("user").getString("userId");
                invitationId = data.getString("invitationId");
                invitationId = data.getString("invitationId");

                countdownSeconds = data.getInt("delaySeconds");
                // Posting through the view runs the banner update on the UI thread, whatever
                // thread delivered the message.
                inviteMessage.post(new DispatchRunnable12(this, userId, false, 15));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }

    public ActionCountdownTimer countDownTimer = null;

    public boolean timerExpired = false;

    @Override
    public final void showError(String methodName, AppException e) {
        invitePending = false;
    }

    @Override
    public final void onConnected() {
        invitePending = true;
    }

    @Override
    public final void onConnectionFailed() {
        invitePending = false;
    }

    @Override
    public final void onRetry() {
        // While connected, schedules a TaskDispatcher on the UI thread one second later; otherwise
        // the retry is dropped.
        if (invitePending) {


            inviteMessage.postDelayed(new TaskDispatcher(this, 24), 1000);
        }
    }

}
