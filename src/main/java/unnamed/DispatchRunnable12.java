package unnamed;

import util.Checks;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.RequestBuilder;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.Disposable;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzbc;
import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzcz;
import com.google.android.gms.internal.play_billing.zzdf;
import com.google.android.gms.internal.play_billing.zzie;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictMean;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity;
import com.evvotec.englisheveryday.features.game.GameActivity;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many unrelated tasks, chosen by id. The types of first and second depend on id, and
 * each branch casts them without checks, so a mismatched pair throws ClassCastException. Any id
 * not listed falls to the default branch.
 */
public final class DispatchRunnable12 implements Runnable {
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments as given: obj becomes first and obj2 becomes second.
     */
    public DispatchRunnable12(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        String str = "";
        int groupIndex = 0;
        switch (i) {
        // Kinds 0, 1, 3, 4, 6, 7, 10, 11, 12, 17, 18, 19, 20, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable12Cases.
            // Reports a failure recorded on the future before reading a result, so get() is never
            // reached for it.
            case 2:
                // Rethrows on the thread that runs this task, keeping the original cause.
                throw new RuntimeException((String) this.first, (Throwable) this.second);
            case 5:
                ChemStoryVideoDetailActivity chemStoryVideoDetailActivity = (ChemStoryVideoDetailActivity) ((TaggedDispatcher) this.second).target;
                String word = (String) this.first;
                // The lookup is skipped when the activity is not resumed or the dictionary header
                // is missing.
                if (chemStoryVideoDetailActivity.resumed && chemStoryVideoDetailActivity.headerSlideDict != null) {
                    chemStoryVideoDetailActivity.headerSlideDict.search(word, "GLOSBE_KEY_PLACEHOLDER");
                    return;
                }
                return;
            case 8:
                ((DeferredSubject) this.second).delegate.onSuccess((CallHeaders) this.first);
                return;
            case 9:
                // A check with no other effect: it throws unless the component's shutdown flag is
                // set.
                Checks.checkState("Channel must have been shut down", ((AppComponent) ((DelayedTransport) this.second).transport.component).shutdownFlag.get());
                return;
            // Kind 13 (ExecutorScheduler's delayed dispatch; that RxJava copy is built by nothing) moved to DispatchRunnable12Cases.
            case 14:
                ((ResultHolder) this.second).consumer.accept(this.first);
                return;
            case 15:
                GameActivity gameActivity = (GameActivity) this.second;
                Fragment fragment = gameActivity.getSupportFragmentManager().findFragmentById(R.id.container);
                // Any dialog from the solo game fragment is closed before the invite is shown.
                // dismissAllowingStateLoss is used when the fragment is not resumed, because a
                // normal dismiss after state is saved throws.
                if (!(!(fragment instanceof PlayGameSoloFragment) || ((PlayGameSoloFragment) fragment).dialog == null)) {
                    PlayGameSoloFragment playGameSoloFragment = (PlayGameSoloFragment) fragment;
                    if (playGameSoloFragment.isResumed()) {
                        playGameSoloFragment.dialog.dismiss();
                    } else {
                        playGameSoloFragment.dialog.dismissAllowingStateLoss();
                    }
                    playGameSoloFragment.dialog = null;
                }
                gameActivity.inviteMessage.setText(String.format(gameActivity.getString(R.string.msg_invite_game), gameActivity.opponentName));
                App app = App.instance;
                RequestBuilder<Drawable> request = Glide.with(app).load(Analytics4.getAvatarUrl((String) this.first));
                request.placeholder(R.drawable.img_avatar);
                request.dontAnimate();
                // Loads the avatar with a placeholder and no cache transform, then shows the
                // invite.
                request.signature(new ObjectKey(TextBuilder.build(new StringBuilder(), "")));
                request.into(gameActivity.friendAvatar);
                gameActivity.setInviteVisible(true);
                return;
            case 16:
                ((AppCompatActivity) ((FragmentActivity) ((ListViewAdapter) this.second).listState)).runOnUiThread(new TaskDispatcher(this, 26));
                return;
            case 21:
                MathUtils.asFlowContinuation((SuspendResultContinuation) this.first).resumeWith(AppUtils5.wrapFailure((Exception) this.second));
                return;
            case 22:
                Logger logger = Dispatcher.logger;
                Dispatcher dispatcher = (Dispatcher) this.second;
                URI uri = dispatcher.uri;
                LinkedList packets = dispatcher.packets;
                int readyState = dispatcher.readyState;
                // Maps readyState for the log: 1 is CLOSED, 2 is OPENING, 3 is OPEN, anything else
                // is null.
                logger.fine("readyState ".concat(readyState != 1 ? readyState != 2 ? readyState != 3 ? "null" : "OPEN" : "OPENING" : "CLOSED"));
                int currentState = dispatcher.readyState;
                // An OPEN or OPENING socket is left alone, so a repeat call does not start a
                // second engine.
                if (!(currentState == 3 || currentState == 2)) {
                    logger.fine("opening " + uri);
                    dispatcher.engine = new ScheduledHandler(uri, dispatcher.options);
                    ScheduledHandler scheduledHandler = dispatcher.engine;
                    // The state becomes OPENING before handlers are added and the engine starts,
                    // so another run in the meantime does nothing.
                    dispatcher.readyState = 2;
                    dispatcher.connected = false;
                    scheduledHandler.on("transport", new SocketEventListener(dispatcher, 0));
                    SocketConnectionHandler openHandler = new SocketConnectionHandler(this, dispatcher, 0);
                    scheduledHandler.on("open", openHandler);
                    DestroyTask openDestroy = new DestroyTask(scheduledHandler, "open", openHandler);
                    SocketConnectionHandler errorHandler = new SocketConnectionHandler(this, dispatcher, 1);
                    scheduledHandler.on("error", errorHandler);
                    DestroyTask errorDestroy = new DestroyTask(scheduledHandler, "error", errorHandler);
                    long timeout = dispatcher.timeoutMs;
                    // A negative timeout means no timer. Otherwise the timer fires after timeout
                    // milliseconds, and a task to cancel it is queued with the cleanup tasks.
                    if (timeout >= 0) {
                        logger.fine(String.format("connection attempt will timeout after %d", Long.valueOf(timeout)));
                        Timer timer = new Timer();
                        timer.schedule(new ConnectTimeoutTask(timeout, openDestroy, scheduledHandler, dispatcher), timeout);
                        packets.add(new TimerCancelTask(timer, 0));
                    }
                    // The open and error handlers are queued too, so they can be removed when the
                    // socket is torn down.
                    packets.add(openDestroy);
                    packets.add(errorDestroy);
                    ScheduledHandler engine = dispatcher.engine;
                    EventLoop.exec(new EngineTask(engine, 6));
                    return;
                }
                return;
            // Kind 23 (Play services sign-in loader result delivery; no construction passes it) moved to DispatchRunnable12Cases.
            case 24:
                CharSequence charSequence = (CharSequence) this.first;
                // Compares the raw text with the stored trimmed query. Text that differs only by
                // outer spaces still counts as a change and is passed to the tracker untrimmed.
                if (!charSequence.toString().equals(((NewsContainerFragment) ((TypedTextWatcher) this.second).target).searchQuery)) {
                    ((NewsContainerFragment) ((TypedTextWatcher) this.second).target).searchQuery = charSequence.toString().trim();
                    // An empty query or no tracker clears the suggestions instead of searching.
                    if (((NewsContainerFragment) ((TypedTextWatcher) this.second).target).searchTracker == null || TextUtils.isEmpty(((NewsContainerFragment) ((TypedTextWatcher) this.second).target).searchQuery)) {
                        ((NewsContainerFragment) ((TypedTextWatcher) this.second).target).suggestionAdapter.update(null);
                        return;
                    } else {
                        ((NewsContainerFragment) ((TypedTextWatcher) this.second).target).searchTracker.updateQuery(charSequence.toString());
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                EventBus.getDefault().post(new StringPair2((String) this.first, (String) this.second));
                return;
            // The default (OneSignal's activity-lifecycle callback registration; no construction passes a kind without a case)
            // moved to DispatchRunnable12Cases.
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.id) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable12Cases.
            default:
                return super.toString();
        }
    }

    /**
     * Argument order is reversed: obj becomes second and obj2 becomes first.
     */
    public DispatchRunnable12(Object obj, Object obj2, boolean z, int i) {
        this.id = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * The id is always 20, whatever i is.
     */
    public DispatchRunnable12(AnimatorHost animatorHost, ItemChangeInfo itemChangeInfo, int i) {
        this.id = 20;
        this.second = animatorHost;
        this.first = itemChangeInfo;
    }
}
