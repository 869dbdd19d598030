/*
 * A single CountDownTimer subclass serves three screens: the constructor used fixes kind, and
 * onTick and onFinish switch on kind to cast target back to that screen's object. Kind 0 writes a
 * shrinking seconds count onto a game invite's accept button and hides the invite when time runs
 * out. Kind 2 raises a wave view's progress in steps of 5 and sets it full at the end. Kind 3
 * shows a bot message, then the rule description, and on finish posts the stored last action to
 * the state's handler; remaining is the per-kind counter each tick reads and updates.
 */
package unnamed;

import android.os.CountDownTimer;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.GameActivity;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.listenandspeak.ListenAndSpeakActivity;

import java.util.ArrayList;
import java.util.Random;

public final class ActionCountdownTimer extends CountDownTimer {
    public final int kind;
    public final Object target;
    /**
     * For kind 0 it counts down from the activity's countdownSeconds, for kind 2 it climbs in
     * fives toward 100, and for kind 3 it is a tick counter starting at 1.
     */
    public int remaining;

    // GameActivity: aceitar convite
    public ActionCountdownTimer(GameActivity fragment, long millis) {
        // One tick per second; the first number on the button comes from countdownSeconds, not
        // from millis.
        super(millis, 1000L);
        this.kind = 0;
        this.target = fragment;
        this.remaining = fragment.countdownSeconds;
    }

    public ActionCountdownTimer(ListenAndSpeakActivity activity, long millis, long countDownInterval) {
        super(millis, countDownInterval);
        this.kind = 2;
        this.target = activity;
        this.remaining = 5;
    }

    public ActionCountdownTimer(BotGameState state) {
        super(3000L, 1000L);
        this.kind = 3;
        this.target = state;
        this.remaining = 1;
    }

    private void clearState() {}
    // Kinds 1 (the reading game screen runs its own timer) and 4 (built only by a dispatcher kind that nothing builds):
    // their constructors and branches are in the Cases file.

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                // The invite's countdown ran out: the banner hides and the invite counts as expired.
                ((GameActivity) this.target).setInviteVisible(false);
                break;
            case 2:
                ((ListenAndSpeakActivity) this.target).waveView.setProgress(100.0f);
                break;
            case 3:
                BotGameState state = (BotGameState) this.target;
                state.handler.post(state.lastAction);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                GameActivity activity = (GameActivity) this.target;
                // Once timerExpired is set, ticks neither relabel the button nor decrement the
                // count; with countdownSeconds 10 the button reads 10, 9, 8 and so on.
                if (!activity.timerExpired) {
                    activity.acceptButton.setText(String.format(activity.getString(R.string.msg_btn_accept_invite), Integer.valueOf(this.remaining)));
                    this.remaining--;
                }
                break;
            case 2:
                ListenAndSpeakActivity activity2 = (ListenAndSpeakActivity) this.target;
                activity2.waveView.setProgress(this.remaining);
                int progress = this.remaining;
                // Gives 5, 10, ..., 95, then 100; after that the test fails, so progress stays at
                // 100.
                if (progress <= 95) {
                    this.remaining = progress + 5;
                }
                break;
            case 3:
                BotGameState state = (BotGameState) this.target;
                IBaseRuleGame rule = state.rules;
                BotGame bot = state.bot;
                ArrayList messages = bot.messages;
                if (messages != null && messages.size() > 0) {
                    int randomIndex = new Random().nextInt(bot.messages.size());
                    int tick = this.remaining;
                    // Tick 1 shows a random bot message and tick 2 the rule's description; later
                    // ticks show nothing new.
                    if (tick == 1) {
                        state.owner.showWordText((String) bot.messages.get(randomIndex));
                    } else if (tick == 2) {
                        state.owner.showWordText(rule.describe());
                    }
                } else {
                    // With no bot messages, the first line falls back to a fixed greeting.
                    int tick = this.remaining;
                    if (tick == 1) {
                        state.owner.showWordText("Hello");
                    } else if (tick == 2) {
                        state.owner.showWordText(rule.describe());
                    }
                }
                this.remaining++;
                break;
        }
    }
}
