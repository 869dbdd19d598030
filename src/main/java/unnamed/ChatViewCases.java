/*
 * Starts the connect-word feature from a ChatView: it first checks that the hosting screen can
 * still take work, then hands the feature key and two callbacks to the shared feature gate in
 * AppServices.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.media.SoundPool;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.ui.MyKeyboard;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;

import java.util.ArrayList;
import java.util.List;

/** Static members of {@link ChatView} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ChatViewCases
{
    /**
     * The delay flag is only forwarded to both callbacks; this method itself only decides whether
     * the request is made.
     */
    public static void connectWord(final ChatView view, final boolean delay) {
        Activity baseActivity = view.getActivity();
        // The request is made only while the activity is alive and not finishing, the fragment is
        // added, and its state is not yet saved; if any check fails, the tap is dropped silently
        // with no retry.
        if (baseActivity != null
                && !baseActivity.isFinishing()
                && view.isAdded()
                && !view.isStateSaved()) {
            // No content id is passed (null), unlike per-item features such as readNews, which
            // pass the item's id; the gate then calls one of the two callbacks.
            AppServices.getInstance()
                    .onFeatureClick(
                            "connectWord",
                            null,
                            new MaxLearnListener(delay, view, baseActivity),
                            new SettingsConsumer(view, delay, 3));
        }
    }
}
