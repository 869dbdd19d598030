package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;

import kotlin.Unit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/** Static members of {@link ObfuscatedSessionHolder} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ObfuscatedSessionHolderCases
{
    public static ObfuscatedSessionHolder inflate(LayoutInflater layoutInflater, LinearLayout linearLayout) {
        View rootView = layoutInflater.inflate(R.layout.item_ielts_hub_overview, linearLayout, false);
        // i always holds the id being looked up, so the exception names the first view that was
        // missing.
        int i = R.id.btnStart;
        TextView startButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnStart);
        if (startButton != null) {
            i = R.id.note;
            View noteView = ViewBindings.findChildViewById(rootView, R.id.note);
            if (noteView != null) {
                IeltsHubNoteBinding note = IeltsHubNoteBinding.bind(noteView);
                i = R.id.statFirst;
                View statFirstView = ViewBindings.findChildViewById(rootView, R.id.statFirst);
                if (statFirstView != null) {
                    IeltsHubStatBinding statFirst = IeltsHubStatBinding.bind(statFirstView);
                    i = R.id.statSecond;
                    View statSecondView = ViewBindings.findChildViewById(rootView, R.id.statSecond);
                    if (statSecondView != null) {
                        IeltsHubStatBinding statSecond = IeltsHubStatBinding.bind(statSecondView);
                        i = R.id.statThird;
                        View statThirdView = ViewBindings.findChildViewById(rootView, R.id.statThird);
                        if (statThirdView != null) {
                            IeltsHubStatBinding statThird = IeltsHubStatBinding.bind(statThirdView);
                            return new ObfuscatedSessionHolder((LinearLayout) rootView, startButton, note, statFirst, statSecond, statThird, 8);
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
