/*
 * Deferred action: one form forwards a relationship validation result to a holder's callback, the
 * other adds a chat message to a ChatView, refreshes the next-letter hint by game rule and then
 * calls ChatView.sendMessage.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;

import java.util.ArrayList;

public final class ResultRunnable2 implements Runnable {
    // 0 delivers a relationship validation result, 1 posts a chat message
    public final int mode;
    /**
     * Field types depend on mode: target is an ActivityCallbackHolder or ChatView, payload a Uri
     * or answer string, extra a Bundle or question string; a mismatch throws ClassCastException in
     * run.
     */
    public final Object target;
    public final int code;
    public final Comparable payload;
    public final Object extra;
    public final boolean flag;

    public ResultRunnable2(ChatView target, int code, String payload, String extra, boolean flag) {
        this.mode = 1;
        this.target = target;
        this.code = code;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }

    public ResultRunnable2(ActivityCallbackHolder target, int code, Uri payload, boolean flag, Bundle extra) {
        this.mode = 0;
        this.target = target;
        this.code = code;
        this.payload = payload;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((ActivityCallbackHolder) this.target).callback.onRelationshipValidationResult(this.code, (Uri) this.payload, this.flag, (Bundle) this.extra);
                return;
            default:
                boolean shouldFix;
                ChatView chatView = (ChatView) this.target;
                ArrayList list = chatView.messages;
                String answer = (String) payload;
                String question = (String) extra;
                ChatMessage2 chatMessage2 = new ChatMessage2();
                // code becomes the message number; the message stores payload as its text and
                // extra as its username, with an empty avatar and type 2.
                int i = code;
                chatMessage2.number = i;
                chatMessage2.text = answer;
                chatMessage2.username = question;
                chatMessage2.avatarUrl = "";
                chatMessage2.type = 2;
                list.add(chatMessage2);
                // The adapter is told of the insert at the new last index only after the list has
                // grown.
                chatView.adapter.notifyItemInserted(list.size() - 1);
                // Code 3 hides the controls (8 is View.GONE) and later sets shouldFix for
                // sendMessage.
                if (i == 3) {
                    chatView.controlsView.setVisibility(8);
                }
                // When flag is false the hint follows the rule: RuleStartChar shows its prefix,
                // RuleEndingWith clears it, otherwise a non-empty question sets the required start
                // and shows its last character, e.g. "apple" gives "e".
                if (!flag) {
                    IBaseRuleGame ruleGame = chatView.ruleGame;
                    if (ruleGame instanceof RuleStartChar)
                        chatView.nextLetter.update(((RuleStartChar) ruleGame).prefix);
                    else if (ruleGame instanceof RuleEndingWith)
                        chatView.nextLetter.update("");
                    else if (question.length() > 0) {
                        chatView.ruleGame.updateRequiredStart(question);
                        chatView.nextLetter.update(question.substring(question.length() - 1));
                    }
                }
                if (i != 3)
                    shouldFix = false;
                else
                    shouldFix = true;
                ChatView.sendMessage(chatView, shouldFix, question);
                return;
        }
    }
}
