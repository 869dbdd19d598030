package unnamed;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.folioreader.model.HighlightImpl;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Subtitle;
import com.evvotec.englisheveryday.features.video.videowithgame.ActivityVideoTypeWordGame;
import com.evvotec.englisheveryday.widgets.TextViewWithImages;

import java.util.ArrayList;

/**
 * One click listener shared by two screens; kind, fixed by the constructor used, decides how the
 * loosely typed fields are cast in onClick.
 */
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

    public ReaderClickListener(HighlightListFragment highlightListFragment, Dialog dialog,
            HighlightImpl highlightImpl, int position) {
        this.kind = 1;
        this.wrapper = highlightListFragment;
        this.view = dialog;
        this.data = highlightImpl;
        this.position = position;
    }

    @Override
    public final void onClick(View clicked) {
        int kind = this.kind;
        Parcelable parcelable = this.data;
        int position = this.position;
        KeyEvent.Callback callback = this.view;
        Object owner = this.wrapper;
        // Every kind other than 0 takes the highlight-note branch, so the fields must come from
        // the matching constructor or the casts throw ClassCastException.
        switch (kind) {
            case 0: {
                ActivityVideoTypeWordGame activityVideoTypeWordGame = (ActivityVideoTypeWordGame) owner;
                int zeroIndex = ActivityVideoTypeWordGame.ZERO_INDEX;
                // Clicks do nothing while the screen is gone, before the subtitle at this position
                // is answered, or while its text still shows the dot image placeholder.
                if (activityVideoTypeWordGame.isScreenGone()) return;
                if (!((Subtitle) activityVideoTypeWordGame.subtitleList.get(position)).isAnswered()) return;
                if (((TextViewWithImages) callback).getText().toString().contains("[img src=dot/]")) return;
                ViewFactory.logEvent("translate_paragraph");
                VideoTranslationController subtitleStyler = activityVideoTypeWordGame.subtitleStyler;
                Subtitle subtitle = (Subtitle) parcelable;
                // The paragraph number passed on is the subtitle's order when set, else the list
                // position plus one: position 3 with no order gives 4.
                if (subtitle.getOrder() != null) {
                    position = subtitle.getOrder();
                } else {
                    ++position;
                }
                subtitleStyler.onParagraphClicked(position);
                if (activityVideoTypeWordGame.isPlayerReady()) {
                    // autoResume records whether playback was running; only then is the player
                    // paused and the current subtitle index kept for resuming.
                    activityVideoTypeWordGame.autoResume = activityVideoTypeWordGame.isPlayingState();
                    if (activityVideoTypeWordGame.autoResume) {
                        activityVideoTypeWordGame.player.pause();
                        activityVideoTypeWordGame.resumeIndex = activityVideoTypeWordGame.currentSubIndex;
                    }
                }
                return;
            }
            default: {
                HighlightImpl highlightImpl = (HighlightImpl) parcelable;
                HighlightListFragment highlightListFragment = (HighlightListFragment) owner;
                Dialog dialog = (Dialog) callback;
                String note = ((EditText) dialog.findViewById(R.id.edit_note)).getText().toString();
                // An empty note keeps the dialog open and shows a toast instead.
                if (!TextUtils.isEmpty(note)) {
                    highlightImpl.setNote(note);
                    ContentValues values = DialogUtils.toContentValues(highlightImpl);
                    String id = String.valueOf(highlightImpl.getId());
                    // The row is matched by its id; the in-memory list item changes only if the
                    // database update touched a row, but the dialog closes either way.
                    if (AgeLabel.database.update("highlight_table", values, "_id = " + id, null) > 0) {
                        ActivityTransitions.notifyHighlightChanged(highlightListFragment.getActivity().getApplicationContext(), highlightImpl, HighlightAction.MODIFY);
                        ListViewAdapter adapter = highlightListFragment.adapter;
                        ((HighlightImpl) ((ArrayList) adapter.items).get(position)).setNote(note);
                        adapter.notifyDataSetChanged();
                    }
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(highlightListFragment.getActivity(), highlightListFragment.getString(R.string.please_enter_note), 0).show();
                return;
            }
        }
    }
}
