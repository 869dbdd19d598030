package unnamed;

import com.evvotec.englisheveryday.features.game.ConnectWordFragment;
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
            // Kinds 8: built only by a gRPC deferred subject copy, which is left out (manual block); moved to DispatchRunnable12Cases.
        // Kinds 2, 5, 9, 14, 21, 22, 25: no caller builds them; no construction in the build or the group passes them; moved to DispatchRunnable12Cases.
        // Kinds 0, 1, 3, 4, 6, 7, 10, 11, 12, 17, 18, 19, 20, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable12Cases.
            // Reports a failure recorded on the future before reading a result, so get() is never
            // reached for it.
            case 15:
                GameActivity gameActivity = (GameActivity) this.second;
                Fragment fragment = gameActivity.getSupportFragmentManager().findFragmentById(R.id.container);
                // Any dialog from the solo game fragment is closed before the invite is shown.
                // dismissAllowingStateLoss is used when the fragment is not resumed, because a
                // normal dismiss after state is saved throws.
                if (fragment instanceof ConnectWordFragment) {
                    ((ConnectWordFragment) fragment).dismissWordDialog();
                }
                gameActivity.inviteMessage.setText(String.format(gameActivity.getString(R.string.msg_invite_game), gameActivity.opponentName));
                App app = App.instance;
                RequestBuilder<Drawable> request = Glide.with(app).load(Analytics4.getAvatarUrl((String) this.first));
                request.placeholder(R.drawable.img_avatar);
                request.dontAnimate();
                // Loads the avatar with a placeholder and no cache transform, then shows the
                // invite.
                request.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
                request.into(gameActivity.friendAvatar);
                gameActivity.setInviteVisible(true);
                return;
            // Kind 16: no construction in the build or the group passes it (only a moved-out list-adapter case does), and
            // its row holder is declared nowhere; moved to DispatchRunnable12Cases.
            case 24:
                CharSequence charSequence = (CharSequence) this.first;
                // Compares the raw text with the stored trimmed query. Text that differs only by
                // outer spaces still counts as a change and is passed to the tracker untrimmed.
                if (!charSequence.toString().equals(((NewsContainerFragment) ((TypedTextWatcher) this.second).target).searchQuery)) {
                    ((NewsContainerFragment) ((TypedTextWatcher) this.second).target).searchQuery = charSequence.toString().trim();
                    // An empty query or no tracker clears the suggestions instead of searching.
                    if (((NewsContainerFragment) ((TypedTextWatcher) this.second).target).searchTracker == null || TextUtils.isEmpty(((NewsContainerFragment) ((TypedTextWatcher) this.second).target).searchQuery)) {
                        ((NewsContainerFragment) ((TypedTextWatcher) this.second).target).suggestionAdapter.changeCursor(null);
                        return;
                    } else {
                        ((NewsContainerFragment) ((TypedTextWatcher) this.second).target).searchTracker.search(charSequence.toString());
                        return;
                    }
                } else {
                    return;
                }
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

}
