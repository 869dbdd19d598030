package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.view.View;
import app.resources2.ToastUtils;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleFastest;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;
import com.evvotec.englisheveryday.widgets.NestedScrollViewTrackingState;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

import java.io.IOException;
import java.util.Iterator;
import java.util.Optional;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * One dispatcher for many callback interfaces. Each method casts target to the type it needs, so
 * only methods matching the object passed in may be called; a mismatch throws ClassCastException.
 * Methods that switch on kind choose between target types.
 */
public final class CallbackDispatcher2 implements Converter, StringCallback, NestedScrollViewTrackingState.ScrollListener {
    public final int kind;
    public Object target;

    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void doNothingFirst() {}

    private void doNothingSecond() {}

    /**
     * Both kinds load the current user's avatar with a placeholder; the default kind also keeps
     * the name the dialog saved (the screen's updateMessage, the name it offers next time) before
     * joining the room and shows a joining message.
     */
    @Override
    public void onText(String text) {
        int kind = this.kind;
        switch (kind) {
            // Kinds 8, 9: no caller builds them and they name classes that no file of the tree declares; moved to CallbackDispatcher2Cases.
            case 11: {
                // The game screen's avatar tap (ActionClickListener2 kind 0) renamed the player: the avatar is loaded again.
                PlayGameFragment fragment = ((ActionClickListener2) target).fragment;
                RequestBuilder<Drawable> request = Glide.with(App.instance).load(Analytics4.getAvatarUrl(UserSession.getUserId()));
                request.placeholder(R.drawable.img_useravatar);
                request.centerCrop();
                request.signature(new ObjectKey(StringBuilders.appendToString(new StringBuilder(), "")));
                request.dontAnimate();
                request.into(fragment.avatar);
                return;
            }
            default: {
                PlayGameFragment fragment = (PlayGameFragment) target;

                fragment.updateMessage = text;

                App app = App.instance;
                RequestBuilder<Drawable> request = Glide.with(app).load(Analytics4.getAvatarUrl(UserSession.getUserId()));
                request.placeholder(R.drawable.img_useravatar);
                request.centerCrop();
                request.signature(new ObjectKey(StringBuilders.appendToString(new StringBuilder(), "")));
                request.dontAnimate();
                request.into(fragment.avatar);

                fragment.showStatus(fragment.getString(R.string.gmae_msg_joining_room));
                fragment.roomConnection.joinRoom();
                return;
            }
        }
    }

    /**
     * Kind 11 ignores this; every other kind expects a PlayGameFragment target.
     */
    @Override
    public void onDone() {
        switch (kind) {
            case 11:
                break;
            default:
                ((PlayGameFragment) target).handleDone();
                break;
        }
    }

    public void onWordClicked(String word) {
        switch (kind) {
            case 13: {
                ViewFactory.logEvent("click_word");

                ChatView fragment = (ChatView) target;
                // The header is used only while the fragment has a manager and is not detached; a
                // null header is skipped.
                if (fragment.getFragmentManager() != null && !fragment.isDetached()) {
                    HeaderSlideDictView header = fragment.headerSlider;
                    if (header != null) {
                        header.showWord(word, "");
                    }
                }
                return;
            }
            // The default branch (a dictionary header fragment of another version) moved to
            // CallbackDispatcher2UnbuiltCases: the word listener is built with kind 13 only.
        }
    }

    /**
     * A null result from the wrapped converter becomes Optional.empty() rather than null.
     */
    @Override
    public Object convert(Object argument) throws IOException {
        ResponseBody body = (ResponseBody) argument;
        return Optional.ofNullable(((Converter) target).convert(body));
    }

    // onError / onSynced / onLoading (kind 25, the pack unsync callback of DialogHolder 14, whose screen is the unnamed copy of the
    // pack search screen that only a left-out Cases file builds) moved to CallbackDispatcher2Cases.

    // Kind 26 (the downloaded-pack ValueEventListener of unnamed.SelveBexListFragment, a copy nothing builds): onDataChange and
    // onCancelled moved to CallbackDispatcher2Cases.

    /** Kind 21: the status screen's scroll view started or stopped scrolling. */
    @Override
    public void onScrollStateChanged(boolean scrolling) {
        ((ReadStatusDetailActivity) target).scrolling = scrolling;
    }

}
