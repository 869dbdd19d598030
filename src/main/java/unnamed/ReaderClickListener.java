/*
 * Click handler for a subtitle paragraph in the video word game. The only constructor sets kind to
 * 0, so onClick always takes the first branch. That branch ignores the tap while the screen is
 * gone, while the subtitle at position isn't answered, or while the paragraph text holds the [img
 * src=dot/] marker. Otherwise it logs an event, tells the subtitle styler which paragraph was
 * tapped, and pauses a playing player while remembering where to resume.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Subtitle;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import com.evvotec.englisheveryday.widgets.TextViewWithImages;

import java.util.ArrayList;

public final class ReaderClickListener implements View.OnClickListener {
    public final int kind;
    public final Parcelable data;
    public final int position;
    public final KeyEvent.Callback view;
    public final Object wrapper;

    public ReaderClickListener(ActivityVideoTypeWordGame activityVideoTypeWordGame, int position, 
            TextViewWithImages textViewWithImages, Subtitle subtitle) {
        this.kind = 0;
        this.wrapper = activityVideoTypeWordGame;
        this.position = position;
        this.view = textViewWithImages;
        this.data = subtitle;
    }

    @Override
    public final void onClick(View clicked) {
        int kind = this.kind;
        Parcelable parcelable = this.data;
        int position = this.position;
        KeyEvent.Callback callback = this.view;
        Object owner = this.wrapper;
        switch (kind) {
            case 0: {
                ActivityVideoTypeWordGame activityVideoTypeWordGame = (ActivityVideoTypeWordGame) owner;
                int zeroIndex = ActivityVideoTypeWordGame.ZERO_INDEX;
                if (activityVideoTypeWordGame.isScreenGone()) return;
                if (!activityVideoTypeWordGame.subtitleList.get(position).isAnswered()) return;
                if (((TextViewWithImages) callback).getText().toString().contains("[img src=dot/]")) return;
                ViewFactory.logEvent("translate_paragraph");
                VideoTranslationController subtitleStyler = activityVideoTypeWordGame.subtitleStyler;
                Subtitle subtitle = (Subtitle) parcelable;
                // The paragraph number is the subtitle's order when it is set, and otherwise the
                // list position plus one, so position 4 without an order gives 5.
                if (subtitle.getOrder() != null) {
                    position = subtitle.getOrder();
                } else {
                    ++position;
                }
                subtitleStyler.onParagraphClicked(position);
                if (activityVideoTypeWordGame.isPlayerReady()) {
                    // autoResume records whether the video was playing, and only in that case is
                    // it paused and currentSubIndex saved in resumeIndex; a paused player is left
                    // alone.
                    activityVideoTypeWordGame.autoResume = activityVideoTypeWordGame.isPlayingState();
                    if (activityVideoTypeWordGame.autoResume) {
                        activityVideoTypeWordGame.player.pause();
                        activityVideoTypeWordGame.resumeIndex = activityVideoTypeWordGame.currentSubIndex;
                    }
                }
                return;
            }
        }
    }
}
