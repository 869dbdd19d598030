package unnamed;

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
import android.util.SparseArray;
import android.util.SparseBooleanArray;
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

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbd;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzdae;
import com.google.android.gms.internal.ads.zzdch;
import com.google.android.gms.internal.ads.zzddj;
import com.google.android.gms.internal.ads.zzddm;
import com.google.android.gms.internal.ads.zzdkc;
import com.google.android.gms.internal.ads.zzdoq;
import com.google.android.gms.internal.ads.zzeaw;
import com.google.android.gms.internal.ads.zzebl;
import com.google.android.gms.internal.ads.zzems;
import com.google.android.gms.internal.ads.zzemu;
import com.google.android.gms.internal.ads.zzemv;
import com.google.android.gms.internal.ads.zzemy;
import com.google.android.gms.internal.ads.zzeqx;
import com.google.android.gms.internal.ads.zzest;
import com.google.android.gms.internal.ads.zzetr;
import com.google.android.gms.internal.ads.zzeun;
import com.google.android.gms.internal.ads.zzeuo;
import com.google.android.gms.internal.ads.zzfid;
import com.google.android.gms.internal.ads.zzfie;
import com.google.android.gms.internal.ads.zzfig;
import com.google.android.gms.internal.ads.zzfip;
import com.google.android.gms.internal.ads.zzfjl;
import com.google.android.gms.internal.ads.zzfnp;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzfwd;
import com.google.android.gms.internal.ads.zzfwh;
import com.google.android.gms.internal.ads.zzfwi;
import com.google.android.gms.internal.ads.zzfwj;
import com.google.android.gms.internal.ads.zzfwk;
import com.google.android.gms.internal.ads.zzfwo;
import com.google.android.gms.internal.ads.zzfwv;
import com.google.android.gms.internal.ads.zzfww;
import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.ads.zzgzd;
import com.google.android.gms.internal.ads.zzipe;
import com.google.android.gms.internal.ads.zzipg;
import com.google.android.gms.internal.ads.zzipn;
import com.google.android.gms.internal.ads.zzns;
import com.google.android.gms.internal.ads.zzxt;
import com.google.android.gms.internal.firebase_auth_api.zzaba;
import com.google.android.gms.internal.firebase_auth_api.zzaeu;
import com.google.android.gms.internal.firebase_auth_api.zzafi;
import com.google.android.gms.internal.firebase_auth_api.zzafx;
import com.google.android.gms.internal.firebase_auth_api.zzaga;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzaiv;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.d1.OnboardingD1Activity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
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

/**
 * Multi-purpose holder; {@link #variant} tells which role an instance plays and how its slots are used.
 */
public final class ObfuscatedSessionHolder {

    public int variant;

    public Object first;

    public Object second;

    public Object third;

    public Object fifth;

    public Object sixth;

    public Object fourth;

    /** The onboarding speaker's listener: told true when a line's audio played to its end, false when it failed or was
     * stopped (OnboardingController sets it). */
    public kotlin.jvm.functions.Function1 callback;

    public ObfuscatedSessionHolder(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public ObfuscatedSessionHolder(String value) {
        this.variant = 20;
        this.second = value;
    }

    public ObfuscatedSessionHolder(kkg component) {
        this.variant = 19;
        this.first = component;
    }

    /**
     * Variant 0 starts with empty lists in first, second, third and fourth, and empty maps in
     * fifth and sixth.
     */
    public ObfuscatedSessionHolder(int ignored) {
        this.variant = 0;
        this.first = new ArrayList<>();
        this.second = new ArrayList<>();
        this.third = new ArrayList<>();
        this.fifth = new HashMap<>();
        this.sixth = new HashMap<>();
        this.fourth = new ArrayList<>();
    }

    public ObfuscatedSessionHolder(zzbd period) {
        this.variant = 22;
        this.first = period;
        o4h emptyQueue = zzgzb.b;
        this.second = com.google.android.gms.internal.ads.s.e;
        this.third = w5h.d;
    }

    public ObfuscatedSessionHolder(zzaba api, String first, String second, String third, String fourth, zzaeu callback) {
        this.variant = 16;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = callback;
        Objects.requireNonNull(api);
        this.sixth = api;
    }

    /**
     * fifth and sixth hold the providers that buildSignalSource reads through zzb. fourth keeps
     * the component for its version info.
     */
    public ObfuscatedSessionHolder(kkg component, Context context, String adUnitId, zzr adSize) {
        this.variant = 18;
        this.fourth = component;
        this.first = context;
        this.second = adSize;
        this.third = adUnitId;
        zzipg contextFactory = zzipg.a(context);
        zzipg adSizeFactory = zzipg.a(adSize);
        zzipe o = component.o;
        zzipe signalsProvider = zzipe.a(new zzeuo(o));
        this.fifth = signalsProvider;
        zzipe firstProvider = zzipe.a(vtg.a);
        zzipe secondProvider = zzipe.a(yng.a);
        zzipe componentProvider = component.d;
        zzipg componentFactory = component.L;
        int flag = rvg.a;
        this.sixth = zzipe.a(new zzfie(componentProvider, signalsProvider, firstProvider, secondProvider, contextFactory, adSizeFactory, componentFactory));
    }

    /**
     * sixth maps each turnId to the container for its pending request or timer.
     */
    public ObfuscatedSessionHolder(FinishListener repository, sc5 resultScheduler, Scheduler timerScheduler, Function0 clock, Function2 onFinished) {
        this.variant = 7;
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.first = repository;
        this.second = resultScheduler;
        this.third = timerScheduler;
        this.fourth = clock;
        this.fifth = onFinished;
        this.sixth = new LinkedHashMap<>();
    }

    public ObfuscatedSessionHolder(Context context, String voice) {
        this.variant = 11;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(voice, "voice");
        this.first = voice;
        Context applicationContext = context.getApplicationContext();
        this.second = applicationContext;
        Object systemService = applicationContext.getSystemService("audio");
        // third is null when the audio service is not an AudioManager, so callers must check it
        // before use.
        this.third = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        this.fourth = new Handler(Looper.getMainLooper());
    }

    public ObfuscatedSessionHolder(j04 recaptchaConfig, FirebaseAuth auth) {
        this.variant = 17;
        kzd factory = new kzd(11);
        this.first = new Object();
        this.fifth = new HashMap<>();
        this.third = recaptchaConfig;
        this.fourth = auth;
        this.sixth = factory;
    }

    /**
     * Slots third to sixth hold typeface holders read through getValue by createTitle,
     * createInfoRow, bodyTypeface and createSecondaryButton.
     */
    public ObfuscatedSessionHolder(OnboardingD1Activity activity) {
        this.variant = 10;
        this.first = activity;
        this.second = activity.getResources();
        this.third = h62.v(new TypefaceLoader(this, 0));
        this.fourth = h62.v(new TypefaceLoader(this, 1));
        this.fifth = h62.v(new TypefaceLoader(this, 2));
        this.sixth = h62.v(new TypefaceLoader(this, 3));
    }

    public ObfuscatedSessionHolder(vz8 transport, o03 options, bs5 initializer) {
        this.variant = 15;
        d47 baseOptions = new d47(options);
        // The options get an empty c set before being copied again into third.
        baseOptions.c = Collections.EMPTY_SET;
        d47 copiedOptions = new d47(baseOptions);
        this.variant = 15;
        this.first = transport;
        this.third = copiedOptions;
        this.fourth = o2.a("https://www.googleapis.com/");
        this.fifth = o2.b("youtube/v3/");
        this.second = initializer;
    }

    public ObfuscatedSessionHolder(TutorTextFactory style) {
        this.variant = 14;
        Intrinsics.checkNotNullParameter(style, "style");
        this.first = style;
        Context context = style.context;
        ImageView iconView = new ImageView(context);
        ImageView.ScaleType type = ImageView.ScaleType.CENTER;
        iconView.setScaleType(type);
        this.second = iconView;
        ViewGroup iconContainer = new FrameLayout(context);
        float f;
        iconContainer.addView(iconView, new FrameLayout.LayoutParams(style.dp(f = 20), style.dp(f), 17));
        this.third = iconContainer;
        View titleView = TutorTextFactory.createText(style, "", 15.0F, TutorFontWeight.SEMIBOLD, 0, null, false, 56);
        titleView.setId(R.id.tutor_history_item_title);
        this.fourth = titleView;
        TextView metaView = TutorTextFactory.createText(style, "", 12.0F, null, R.color.tutor_text_secondary, null, false, 52);
        metaView.setId(R.id.tutor_history_item_meta);
        metaView.setMaxLines(1);
        this.fifth = metaView;
        LinearLayout layout = new LinearLayout(context);
        layout.setId(R.id.tutor_history_item);
        // Orientation 0 is horizontal and gravity 16 centers children vertically.
        layout.setOrientation(0);
        layout.setGravity(16);
        layout.setMinimumHeight(style.dp(64));
        int paddingStart = style.dp(f);
        float f1 = 6;
        layout.setPaddingRelative(paddingStart, style.dp(f1), style.dp(f), style.dp(f1));
        Context layoutContext = layout.getContext();
        Intrinsics.checkNotNullExpressionValue(layoutContext, "getContext(...)");
        TypedValue value = new TypedValue();
        layoutContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        layout.setBackground(layoutContext.getDrawable(value.resourceId));
        layout.setClickable(true);
        layout.setFocusable(true);
        layout.setLayoutParams(new o0b(-1, -2));
        float f2;
        layout.addView(iconContainer, new LinearLayout.LayoutParams(style.dp(f2 = 40), style.dp(f2)));
        LinearLayout textColumn = new LinearLayout(layout.getContext());
        textColumn.setOrientation(1);
        textColumn.addView(titleView, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = style.dp(2);
        textColumn.addView(metaView, params);
        ViewGroup.MarginLayoutParams params1 = new LinearLayout.LayoutParams(0, -2, 1.0F);
        float f3 = 12;
        params1.setMarginStart(style.dp(f3));
        params1.setMarginEnd(style.dp(f3));
        layout.addView(textColumn, params1);
        ImageView chevronView = new ImageView(layout.getContext());
        chevronView.setImageDrawable(TutorIcons.icon(style, R.drawable.ic_tutor_chevron_right, 16));
        chevronView.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.tutor_text_secondary)));
        chevronView.setScaleType(type);
        // mirror the chevron for right-to-left layouts
        if (chevronView.getContext().getResources().getConfiguration().getLayoutDirection() == 1) {
            chevronView.setScaleX(-1.0F);
        }
        // 2 hides the decorative chevron from accessibility services, so the row reads as title
        // and meta only.
        chevronView.setImportantForAccessibility(2);
        float f4;
        layout.addView(chevronView, new LinearLayout.LayoutParams(style.dp(f4 = 16), style.dp(f4)));
        this.sixth = layout;
    }

    public ObfuscatedSessionHolder(File file) {
        this.variant = 2;
        this.fifth = new HashMap<>();
        this.first = new SparseArray<>();
        this.second = new SparseBooleanArray();
        this.third = new SparseBooleanArray();
        vz0 storage = new vz0(new File(file, "cached_content_index.exi"), 2);
        int flag = jce.a;
        this.fourth = storage;
        this.sixth = null;
    }

    public ObfuscatedSessionHolder(yg2 databaseProvider, File file) {
        this.variant = 3;
        this.fifth = new HashMap<>();
        this.first = new SparseArray<>();
        this.second = new SparseBooleanArray();
        this.third = new SparseBooleanArray();
        bxb databaseStorage;
        if (databaseProvider != null) {
            databaseStorage = new bxb();
            databaseStorage.b = databaseProvider;
            databaseStorage.c = new SparseArray<>();
        } else {
            databaseStorage = null;
        }
        vz0 fileStorage = new vz0(new File(file, "cached_content_index.exi"), 3);
        // With a database provider, the database storage becomes current and the file storage
        // waits in sixth as the previous source for releaseTo. Without one, the file storage is
        // current and sixth is null.
        if (databaseStorage != null) {
            this.fourth = databaseStorage;
            this.sixth = fileStorage;
        } else {
            int flag = nce.a;
            this.fourth = fileStorage;
            this.sixth = databaseStorage;
        }
    }

    public ObfuscatedSessionHolder(Context context) {
        this.variant = 12;
        Intrinsics.checkNotNullParameter(context, "context");
        this.first = loadFont(R.font.nunito_regular, context);
        this.second = loadFont(R.font.nunito_semibold, context);
        this.third = loadFont(R.font.nunito_bold, context);
        this.fourth = loadFont(R.font.nunito_extrabold, context);
        this.fifth = loadFont(R.font.nunito_semibold_italic, context);
        this.sixth = loadFont(R.font.intertight_medium, context);
    }

    public ObfuscatedSessionHolder() {
        this.variant = 1;
    }

    public ObfuscatedSessionHolder(g9d period) {
        this.variant = 6;
        this.first = period;
        ir6 emptyQueue = mr6.b;
        this.second = t2b.e;
        this.third = y2b.g;
    }

    public ObfuscatedSessionHolder(e9d period) {
        this.variant = 4;
        this.first = period;
        ir6 emptyQueue = mr6.b;
        this.second = t2b.e;
        this.third = y2b.g;
    }

    public ObfuscatedSessionHolder(f9d period) {
        this.variant = 5;
        this.first = period;
        ir6 emptyQueue = mr6.b;
        this.second = t2b.e;
        this.third = y2b.g;
    }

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

    public static boolean matchesPeriodIdentity(lf8 mediaPeriodId, Object previousOriginalUid, boolean isPlayingAd, int previousAdGroupIndex, int previousAdIndexInAdGroup, int previousProgressiveNextAdGroupIndex) {
        Object uid = mediaPeriodId.a;
        int adGroupIndex = mediaPeriodId.b;
        // equals is called on the candidate's uid, so a null previousOriginalUid, as given for an
        // empty timeline, never matches.
        if (!uid.equals(previousOriginalUid)) {
            return false;
        }
        // The uid must match first. During an ad, both the ad group and the ad index must match.
        // Outside an ad, the candidate must not be an ad (group -1) and its e must equal the next
        // ad group index passed in.
        return isPlayingAd && adGroupIndex == previousAdGroupIndex && mediaPeriodId.c == previousAdIndexInAdGroup
                || !isPlayingAd && adGroupIndex == -1 && mediaPeriodId.e == previousProgressiveNextAdGroupIndex;
    }

    public static boolean matchesMediaPeriodIdentity(mf8 mediaPeriodId, Object previousOriginalUid, boolean isPlayingAd, int previousAdGroupIndex, int previousAdIndexInAdGroup, int previousProgressiveNextAdGroupIndex) {
        Object uid = mediaPeriodId.a;
        int adGroupIndex = mediaPeriodId.b;
        if (!uid.equals(previousOriginalUid)) {
            return false;
        }
        return isPlayingAd && adGroupIndex == previousAdGroupIndex && mediaPeriodId.c == previousAdIndexInAdGroup
                || !isPlayingAd && adGroupIndex == -1 && mediaPeriodId.e == previousProgressiveNextAdGroupIndex;
    }

    public static boolean matchesNewPeriodIdentity(nf8 mediaPeriodId, Object previousOriginalUid, boolean isPlayingAd, int previousAdGroupIndex, int previousAdIndexInAdGroup, int previousProgressiveNextAdGroupIndex) {
        Object uid = mediaPeriodId.a;
        int adGroupIndex = mediaPeriodId.b;
        if (!uid.equals(previousOriginalUid)) {
            return false;
        }
        return isPlayingAd && adGroupIndex == previousAdGroupIndex && mediaPeriodId.c == previousAdIndexInAdGroup
                || !isPlayingAd && adGroupIndex == -1 && mediaPeriodId.e == previousProgressiveNextAdGroupIndex;
    }

    public static GradientDrawable roundedBackground(ObfuscatedSessionHolder holder, int colorRes, float radius, Integer strokeColorRes, int defaultsMask) {
        // Bit 4 of defaultsMask discards the stroke. Callers passing 12 get no border, while 8
        // keeps the stroke they give.
        if ((defaultsMask & 4) != 0) {
            strokeColorRes = null;
        }
        holder.getClass();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(holder.dp(radius));
        // first must be the OnboardingD1Activity, so this only works for holders built with that
        // constructor (variant 10).
        Context context = (OnboardingD1Activity) holder.first;
        drawable.setColor(context.getColor(colorRes));
        if (strokeColorRes != null) {
            int intValue = strokeColorRes.intValue();
            drawable.setStroke(holder.dp(1.0F), context.getColor(intValue));
        }
        return drawable;
    }

    public static cm2 readContentMetadata(DataInputStream stream) throws IOException {
        // Layout: a 4-byte entry count, then for each entry a UTF key, a 4-byte byte length and
        // that many bytes. It must stay in step with writeContentMetadata.
        int count = stream.readInt();
        HashMap map = new HashMap<>();
        for (int i = 0; i < count; i++) {
            String key = stream.readUTF();
            int size = stream.readInt();
            // A negative size is rejected before any allocation. A size larger than what is left
            // in the stream fails inside readFully with an EOFException.
            if (size < 0) {
                throw new IOException(fi9.k(size, "Invalid value size: "));
            }
            // read large values in bounded chunks so a corrupt size cannot allocate everything at once
            int chunk = Math.min(size, 10485760);
            // The array grows by one copy per chunk, so memory follows the bytes actually read,
            // not the declared size. For a size of 25,000,000 the chunks are 10,485,760,
            // 10,485,760 and 4,028,480. A size of 0 skips the loop and stores the starting array
            // unchanged.
            byte[] value = nce.f;
            int end;
            for (int offset = 0; offset != size; offset = end) {
                end = offset + chunk;
                value = Arrays.copyOf(value, end);
                stream.readFully(value, offset, chunk);
                chunk = Math.min(size - end, 10485760);
            }
            map.put(key, value);
        }
        return new cm2(map);
    }

    /**
     * Writes the layout that readContentMetadata reads back: the entry count, then for each entry
     * the UTF key, the length and the bytes. Changing one side alone makes stored data unreadable.
     */
    public static void writeContentMetadata(cm2 metadata, DataOutputStream stream) throws IOException {
        Set set = metadata.b.entrySet();
        stream.writeInt(set.size());
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            stream.writeUTF((String) entry.getKey());
            byte[] value = (byte[]) entry.getValue();
            stream.writeInt(value.length);
            stream.write(value);
        }
    }

    /**
     * Same layout as writeContentMetadata, here for bm2 metadata.
     */
    public static void writeMetadataEntries(bm2 metadata, DataOutputStream stream) throws IOException {
        Set set = metadata.b.entrySet();
        stream.writeInt(set.size());
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            stream.writeUTF((String) entry.getKey());
            byte[] value = (byte[]) entry.getValue();
            stream.writeInt(value.length);
            stream.write(value);
        }
    }

    public static zzxt findMatchingTrack(zzns player, zzgzb queue, zzxt playingTrack, zzbd period) {
        zzbf timeline = player.zzq();
        player.c.b();
        int periodIndex = player.b.q();
        Object uid;
        if (timeline.g()) {
            uid = null;
        } else {
            uid = timeline.f(periodIndex);
        }
        boolean playingAd = player.f();
        int i = 0;
        if (!playingAd && !timeline.g()) {
            zzbd currentPeriod = timeline.d(periodIndex, period, false);
            player.d();
            String tag = zzfq.a;
            currentPeriod.getClass();
        }
        // The first queued track that matches the player's current ad state wins. playingTrack is
        // only a fallback for an empty queue.
        for (; i < queue.size(); i++) {
            zzxt track = (zzxt) queue.get(i);
            if (matchesTrackState(track, uid, player.f(), player.g(), player.h())) {
                return track;
            }
        }
        if (queue.isEmpty() && playingTrack != null && matchesTrackState(playingTrack, uid, player.f(), player.g(), player.h())) {
            return playingTrack;
        }
        return null;
    }

    public static boolean matchesTrackState(zzxt track, Object uid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup) {
        Object trackUid = track.a;
        int trackAdGroupIndex = track.b;
        // Unlike matchesPeriodIdentity, a track that is not an ad must have both b and e equal to
        // -1 here.
        return trackUid.equals(uid) && (isPlayingAd ? trackAdGroupIndex == adGroupIndex && track.c == adIndexInAdGroup : trackAdGroupIndex == -1 && track.e == -1);
    }

    public static ObfuscatedSessionHolder bind(View rootView) {
        // i tracks the id being looked up, so the exception names the first missing view.
        int i = R.id.icon_terms_arrow;
        AppCompatImageView termsArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon_terms_arrow);
        if (termsArrow != null) {
            i = R.id.linear_support;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear_support) != null) {
                i = R.id.terms_wave;
                AppCompatImageView termsWave = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.terms_wave);
                if (termsWave != null) {
                    i = R.id.text_subscription_info;
                    TextView subscriptionInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_subscription_info);
                    if (subscriptionInfo != null) {
                        i = R.id.tvPolicy;
                        TextView policy = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPolicy);
                        if (policy != null) {
                            i = R.id.tvTerm;
                            TextView term = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTerm);
                            if (term != null) {
                                return new ObfuscatedSessionHolder((FrameLayout) rootView, termsArrow, termsWave, subscriptionInfo, policy, term, 13);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static lf8 findCurrentPeriod(h5a player, mr6 queue, lf8 playingPeriod, e9d period) {
        k9d currentTimeline = player.getCurrentTimeline();
        int currentPeriodIndex = player.getCurrentPeriodIndex();
        Object uid;
        if (currentTimeline.p()) {
            uid = null;
        } else {
            uid = currentTimeline.l(currentPeriodIndex);
        }
        // The next ad group index is -1 while an ad plays or the timeline is empty. Otherwise it
        // is looked up at the current position minus period.e.
        int nextAdGroupIndex = !player.isPlayingAd() && !currentTimeline.p()
                ? currentTimeline.f(currentPeriodIndex, period, false).b(jce.I(player.getCurrentPosition()) - period.e) : -1;
        // Queue order settles ties: the first matching entry wins.
        for (int i = 0; i < queue.size(); i++) {
            lf8 candidate = (lf8) queue.get(i);
            if (matchesPeriodIdentity(candidate, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        // The playing period is tried only when the queue is empty. With a non-empty queue and no
        // match, the result is null.
        if (queue.isEmpty() && playingPeriod != null
                && matchesPeriodIdentity(playingPeriod, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    public static mf8 findCurrentMediaPeriod(i5a basePlayer, mr6 queue, mf8 playingPeriod, f9d period) {
        io.bidmachine.media3.exoplayer.a player = (io.bidmachine.media3.exoplayer.a) basePlayer;
        l9d timeline = player.x0();
        player.R0();
        boolean empty = ((l9d) player.k0.o).p();
        int i = 0;
        int periodIndex;
        if (empty) {
            periodIndex = 0;
        } else {
            m4a playbackInfo = player.k0;
            periodIndex = ((l9d) playbackInfo.o).b(((mf8) playbackInfo.p).a);
        }
        Object uid;
        if (timeline.p()) {
            uid = null;
        } else {
            uid = timeline.l(periodIndex);
        }
        int nextAdGroupIndex = !player.isPlayingAd() && !timeline.p() ? timeline.f(periodIndex, period, false).b(lce.L(player.getCurrentPosition()) - period.e)
                : -1;
        for (; i < queue.size(); i++) {
            mf8 candidate = (mf8) queue.get(i);
            if (matchesMediaPeriodIdentity(candidate, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        if (queue.isEmpty() && playingPeriod != null
                && matchesMediaPeriodIdentity(playingPeriod, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    public static nf8 findCurrentNewPeriod(j5a basePlayer, mr6 queue, nf8 playingPeriod, g9d period) {
        tp3 player = (tp3) basePlayer;
        m9d timeline = player.w0();
        player.O0();
        boolean empty = ((m9d) player.a0.o).p();
        int i = 0;
        int periodIndex;
        if (empty) {
            periodIndex = 0;
        } else {
            m4a playbackInfo = player.a0;
            periodIndex = ((m9d) playbackInfo.o).b(((nf8) playbackInfo.p).a);
        }
        Object uid;
        if (timeline.p()) {
            uid = null;
        } else {
            uid = timeline.l(periodIndex);
        }
        int nextAdGroupIndex = !player.isPlayingAd() && !timeline.p() ? timeline.f(periodIndex, period, false).b(nce.B(player.getCurrentPosition()) - period.e)
                : -1;
        for (; i < queue.size(); i++) {
            nf8 candidate = (nf8) queue.get(i);
            if (matchesNewPeriodIdentity(candidate, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return candidate;
            }
        }
        if (queue.isEmpty() && playingPeriod != null
                && matchesNewPeriodIdentity(playingPeriod, uid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * Never returns null: a null result or any exception falls back to Typeface.DEFAULT, and
     * failures are logged with the resource id.
     */
    public static Typeface loadFont(int fontRes, Context context) {
        try {
            Typeface typeface = g8b.a(fontRes, context);
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }
            Intrinsics.checkNotNull(typeface);
            return typeface;
        } catch (Exception e) {
            j8d.a.j("poster font load failed: %d", e, fontRes);
            Typeface typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNull(typeface);
            return typeface;
        }
    }

    public k21 getOrCreateSession(String key) {
        HashMap contents = (HashMap) this.fifth;
        k21 content = (k21) contents.get(key);
        if (content == null) {
            SparseArray idToKey = (SparseArray) this.first;
            int size = idToKey.size();
            int i = 0;
            int id;
            if (size == 0) {
                id = 0;
            } else {
                // SparseArray keeps its keys in ascending order, so the last key plus one is an
                // unused id. For example, keys 0, 1 and 4 give id 5.
                id = idToKey.keyAt(size - 1) + 1;
            }
            if (id < 0) {
                // ids overflowed: take the lowest id not yet in use
                for (; i < size && i == idToKey.keyAt(i); i++) {}
                // Only reached when the last key was Integer.MAX_VALUE and adding one wrapped
                // negative. For example, keys 0, 1, 3 and MAX_VALUE give id 2.
                id = i;
            }
            k21 created = new k21(id, key, cm2.c);
            contents.put(key, created);
            // Marking the id in third records it as created since the last clearSessions.
            // removeSession relies on that mark to decide how to free it.
            idToKey.put(id, key);
            ((SparseBooleanArray) this.third).put(id, true);
            ((l21) this.fourth).y(created);
            return created;
        }
        return content;
    }

    public TextView createSecondaryButton(String text, Function0 onClick) {
        TextView view = createText(text, 15.0F, R.color.onb_d1_text2, (Typeface) ((e0d) this.sixth).getValue(), null);
        view.setGravity(17);
        view.setMinHeight(dp(44));
        view.setClickable(true);
        view.setFocusable(true);
        view.setOnClickListener(new ClickHandler(view, onClick, 1));
        return view;
    }

    public FrameLayout createIconBox(int iconRes, int backgroundRes, int tintRes, int iconSize) {
        Context context;
        FrameLayout layout = new FrameLayout(context = (OnboardingD1Activity) this.first);
        layout.setBackground(roundedBackground(this, backgroundRes, 12.0F, null, 12));
        ImageView view = new ImageView(layout.getContext());
        view.setImageResource(iconRes);
        view.setImageTintList(ColorStateList.valueOf(context.getColor(tintRes)));
        float f;
        layout.addView(view, new FrameLayout.LayoutParams(dp(f = iconSize), dp(f), 17));
        layout.setImportantForAccessibility(2);
        return layout;
    }

    public void releaseTo(long positionUs) throws IOException {
        switch (this.variant) {
            case 2:
                {
                    SparseArray idToKey = (SparseArray) this.first;
                    HashMap contents = (HashMap) this.fifth;
                    vz0 storage = (vz0) this.fourth;
                    // The current storage and the optional previous one in sixth both get
                    // f(positionUs) before either one is read.
                    storage.f(positionUs);
                    vz0 previousStorage = (vz0) this.sixth;
                    if (previousStorage != null) {
                        previousStorage.f(positionUs);
                    }
                    vz0 previous;
                    // The previous storage is the source only when the current one reports false
                    // from z() and the previous one reports true. Its contents are then written
                    // into the current storage with m. In every other case the current storage is
                    // the source.
                    if (!storage.z() && (previous = (vz0) this.sixth) != null && previous.z()) {
                        ((vz0) this.sixth).K(contents, idToKey);
                        storage.m(contents);
                    } else {
                        storage.K(contents, idToKey);
                    }
                    // Once released with L() and set to null, the previous storage is never used
                    // again, so later calls touch the current storage alone.
                    vz0 oldStorage = (vz0) this.sixth;
                    if (oldStorage != null) {
                        oldStorage.L();
                        this.sixth = null;
                    }
                    return;
                }
            default:
                {
                    SparseArray idToKey = (SparseArray) this.first;
                    HashMap contents = (HashMap) this.fifth;
                    l21 storage = (l21) this.fourth;
                    storage.f(positionUs);
                    l21 previousStorage = (l21) this.sixth;
                    if (previousStorage != null) {
                        previousStorage.f(positionUs);
                    }
                    l21 previous;
                    // Same source choice as the variant 2 branch, for l21 storages.
                    if (!storage.z() && (previous = (l21) this.sixth) != null && previous.z()) {
                        ((l21) this.sixth).K(contents, idToKey);
                        storage.m(contents);
                    } else {
                        storage.K(contents, idToKey);
                    }
                    l21 oldStorage = (l21) this.sixth;
                    if (oldStorage != null) {
                        oldStorage.L();
                        this.sixth = null;
                    }
                    return;
                }
        }
    }

    public void removeSession(String key) {
        switch (this.variant) {
            case 2:
                {
                    SparseArray idToKey = (SparseArray) this.first;
                    SparseBooleanArray newIds = (SparseBooleanArray) this.third;
                    HashMap contents = (HashMap) this.fifth;
                    j21 content = (j21) contents.get(key);
                    // A content is removed only when both its c and d collections are empty.
                    // Otherwise the call changes nothing.
                    if (content != null && content.c.isEmpty() && content.d.isEmpty()) {
                        contents.remove(key);
                        int id = content.a;
                        boolean isNew = newIds.get(id);
                        ((vz0) this.fourth).b = true;
                        // An id created since the last clearSessions is dropped at once. An older
                        // id keeps a null slot and is listed in second, so its mapping is freed
                        // only by clearSessions, after the storage has written the contents.
                        if (isNew) {
                            idToKey.remove(id);
                            newIds.delete(id);
                        } else {
                            idToKey.put(id, null);
                            ((SparseBooleanArray) this.second).put(id, true);
                        }
                    }
                    return;
                }
            default:
                {
                    SparseArray idToKey = (SparseArray) this.first;
                    SparseBooleanArray newIds = (SparseBooleanArray) this.third;
                    HashMap contents = (HashMap) this.fifth;
                    k21 content = (k21) contents.get(key);
                    if (content != null && content.c.isEmpty() && content.d.isEmpty()) {
                        contents.remove(key);
                        int id = content.a;
                        boolean isNew = newIds.get(id);
                        ((l21) this.fourth).F(content, isNew);
                        // Same rule as above. The storage gets the new-or-old flag through F
                        // before the local maps change.
                        if (isNew) {
                            idToKey.remove(id);
                            newIds.delete(id);
                        } else {
                            idToKey.put(id, null);
                            ((SparseBooleanArray) this.second).put(id, true);
                        }
                    }
                    return;
                }
        }
    }

    public void startRequest(String sessionId, int attempt, String turnId, long startedAt) {
        // One disposable container per turnId is reused across attempts, so every request and
        // timer for a turn can be cancelled together.
        LinkedHashMap pending = (LinkedHashMap) this.sixth;
        Object holder = pending.get(turnId);
        if (holder == null) {
            holder = new vub();
            pending.put(turnId, holder);
        }
        vub disposable = (vub) holder;
        RemoteSessionClient repository = (RemoteSessionClient) (FinishListener) this.first;
        repository.getClass();
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        rac request = lod.a(repository.api.getTurnResult(sessionId, turnId));
        FreeTalkResponseMapper mapper = new FreeTalkResponseMapper(8);
        CallbackAdapter mapFunction = new CallbackAdapter(mapper, 29);
        // The result is delivered on the scheduler in second. Both the success and the error
        // handler carry the attempt and startedAt forward.
        Single single = new rac(request, mapFunction, 1).h((sc5) this.second);
        DisposeOnCompleteAction onResult = new DisposeOnCompleteAction(this, turnId, sessionId, attempt, startedAt);
        CallbackAdapter resultConsumer = new CallbackAdapter(onResult, 18);
        DisposeOnCompleteAction onError = new DisposeOnCompleteAction(attempt, this, turnId, sessionId, startedAt);
        CallbackAdapter errorConsumer = new CallbackAdapter(onError, 19);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(resultConsumer, errorConsumer);
        single.j(observer);
        disposable.a(observer);
    }

    public TextView createPrimaryButton(String text, pk9 layoutSize, Function0 onClick) {
        TextView view = createText(text, layoutSize.isLarge() ? 17.0F : 16.0F, R.color.white, bodyTypeface(), null);
        view.setGravity(17);
        view.setMinHeight(dp(layoutSize.isLarge() ? 56 : 52));
        float f = 12;
        int horizontal = dp(f);
        float f1 = 8;
        view.setPadding(horizontal, dp(f1), dp(f), dp(f1));
        view.setBackground(roundedBackground(this, R.color.onb_d1_brand, 12.0F, null, 12));
        view.setClickable(true);
        view.setFocusable(true);
        view.setOnClickListener(new ClickHandler(view, onClick, 0));
        return view;
    }

    public void scheduleRequest(String sessionId, int attempt, String turnId, long startedAt) {
        LinkedHashMap pending = (LinkedHashMap) this.sixth;
        // 120000 ms is two minutes, measured from startedAt with the clock in fourth. Past that
        // limit the turn's pending work is disposed and onFinished gets TIMED_OUT instead of
        // another retry.
        if (((Number) ((Function0) this.fourth).invoke()).longValue() - startedAt >= 120000L) {
            vub removed = (vub) pending.remove(turnId);
            if (removed != null) {
                removed.dispose();
            }
            ((Function2) this.fifth).invoke(turnId, PendingEvaluation.TIMED_OUT);
            return;
        }
        Object holder = pending.get(turnId);
        if (holder == null) {
            holder = new vub();
            pending.put(turnId, holder);
        }
        vub disposable = (vub) holder;
        // Attempts 0 to 9 wait 1 second and later attempts wait 2 seconds. For example, 1.0 * 1000
        // gives a 1000 ms timer on the scheduler in third.
        double delaySeconds = attempt < 10 ? 1.0 : 2.0;
        RetryRequestAction retry = new RetryRequestAction(this, sessionId, turnId, attempt, startedAt);
        to1 timer = to1.j(MathKt.roundToLong(delaySeconds * 1000), TimeUnit.MILLISECONDS, (Scheduler) this.third);
        CallbackAdapter action = new CallbackAdapter(retry, 20);
        e31 observer = new e31(action);
        timer.g(observer);
        // Adding the timer to the turn's container lets disposeAll or the timeout cancel it.
        disposable.a(observer);
    }

    public void setThird(b62 value) {
        this.third = value;
    }

    public void setBinaries(List binaries) {
        // Null is rejected here, so build reports binaries missing only when this setter was never
        // called.
        if (binaries == null) {
            throw new NullPointerException("Null binaries");
        }
        this.sixth = binaries;
    }

    public void setSecond(qc0 value) {
        this.second = value;
    }

    public void setFourth(zb0 value) {
        this.fourth = value;
    }

    public void setSignal(sc0 signal) {
        this.fifth = signal;
    }

    public void setFirst(List value) {
        this.first = value;
    }

    public void startSessionIfAbsent(String sessionId, String turnId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        // A turn already in pending is left alone, so a repeated call does not start a second poll
        // for it.
        if (((LinkedHashMap) this.sixth).containsKey(turnId)) {
            return;
        }
        // Polling starts at attempt 0 with startedAt taken from the clock now. scheduleRequest
        // measures the two-minute limit from this value.
        startRequest(sessionId, 0, turnId, ((Number) ((Function0) this.fourth).invoke()).longValue());
    }

    public void stopPlayback(boolean notify) {
        MediaPlayer player = (MediaPlayer) this.fifth;
        if (player != null) {
            // fifth is cleared before stop, so a later onPlayerFinished for this player is
            // ignored. A failing stop is caught so release still runs.
            this.fifth = null;
            try {
                player.stop();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            player.release();
        }
        // Listeners are notified through the main-looper handler created in the constructor, not
        // on the calling thread.
        if (notify) {
            ((Handler) this.fourth).post(new ViewActionRunnable(6, this, false));
        }
    }

    /**
     * The onboarding speaker: stops the line playing, then plays the raw audio [rawRes] through the completion and
     * error listeners that end in onPlayerFinished. Returns the audio's length in ms, or -1 when it cannot be played.
     */
    public int play(int rawRes) {
        stopPlayback(false);
        MediaPlayer player = MediaPlayer.create((Context) this.second, rawRes);
        if (player == null) {
            return -1;
        }
        this.fifth = player;
        player.setOnCompletionListener(new MediaCompletionListener2(this, 0));
        player.setOnErrorListener(new MediaErrorListener2(this, 0));
        player.start();
        return player.getDuration();
    }

    /**
     * The storage writes the contents first. Only then are the removed ids freed from first and
     * the new-id set emptied, so an IOException from the write leaves both sets for the next call.
     */
    public void clearSessions() throws IOException {
        switch (this.variant) {
            case 2:
                {
                    ((vz0) this.fourth).A((HashMap) this.fifth);
                    SparseBooleanArray removedIds = (SparseBooleanArray) this.second;
                    int size = removedIds.size();
                    for (int i = 0; i < size; i++) {
                        ((SparseArray) this.first).remove(removedIds.keyAt(i));
                    }
                    removedIds.clear();
                    ((SparseBooleanArray) this.third).clear();
                    return;
                }
            default:
                {
                    ((l21) this.fourth).A((HashMap) this.fifth);
                    SparseBooleanArray removedIds = (SparseBooleanArray) this.second;
                    int size = removedIds.size();
                    for (int i = 0; i < size; i++) {
                        ((SparseArray) this.first).remove(removedIds.keyAt(i));
                    }
                    removedIds.clear();
                    ((SparseBooleanArray) this.third).clear();
                    return;
                }
        }
    }

    public LinearLayout createInfoRow(int iconRes, int iconBackgroundRes, int iconTintRes, String label, String value, Pair badge, boolean large) {
        Intrinsics.checkNotNullParameter(value, "value");
        LinearLayout layout = new LinearLayout((OnboardingD1Activity) this.first);
        layout.setOrientation(0);
        layout.setGravity(16);
        layout.setBackground(roundedBackground(this, R.color.onb_d1_card, 16.0F, R.color.onb_d1_border, 8));
        float f = 14;
        int horizontal = dp(f);
        float f1 = 12;
        layout.setPadding(horizontal, dp(f1), dp(f), dp(f1));
        float f2;
        layout.addView(createIconBox(iconRes, iconBackgroundRes, iconTintRes, 20), new LinearLayout.LayoutParams(dp(f2 = 40), dp(f2)));
        LinearLayout textColumn = new LinearLayout(layout.getContext());
        textColumn.setOrientation(1);
        textColumn.addView(createText(label, large ? 13.0F : 12.0F, R.color.onb_d1_text3, bodyTypeface(), Float.valueOf(18.0F)));
        TextView valueView = createText(value, !large ? 14.0F : 16.0F, R.color.onb_d1_text, (Typeface) ((e0d) this.fifth).getValue(), 20.0F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.topMargin = dp(2);
        textColumn.addView(valueView, params);
        ViewGroup.MarginLayoutParams params1 = new LinearLayout.LayoutParams(0, -2, 1.0F);
        params1.setMarginStart(dp(f));
        layout.addView(textColumn, params1);
        String noBadge = null;
        if (badge != null) {
            String badgeText = (String) badge.getFirst();
            boolean active = (Boolean) badge.getSecond();
            TextView badgeView = createText(badgeText, 12.0F, active ? R.color.onb_d1_badge_ok_fg : R.color.onb_d1_text3, bodyTypeface(), null);
            badgeView.setBackground(roundedBackground(this, active ? R.color.onb_d1_badge_ok_bg : R.color.onb_d1_badge_off_bg, 100.0F,
                    null, 12));
            float f3 = 9;
            int badgeHorizontal = dp(f3);
            float f4 = 3;
            badgeView.setPadding(badgeHorizontal, dp(f4), dp(f3), dp(f4));
            badgeView.setMaxLines(1);
            ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(-2, -2);
            params2.setMarginStart(dp(8));
            layout.addView(badgeView, params2);
        }
        // 1 makes the row a single accessibility item. Its description joins label, value and the
        // badge text, if any, with ", ".
        layout.setImportantForAccessibility(1);
        layout.setContentDescription(CollectionsKt.joinToString(q00.u0(new String[]{label, value, badge != null ? (String) badge.getFirst() : noBadge}), ", ", "", "", -1, "...", null));
        return layout;
    }

    public TextView createText(CharSequence value, float size, int colorRes, Typeface typeface, Float lineHeight) {
        Intrinsics.checkNotNullParameter(value, "value");
        Context context;
        TextView view = new TextView(context = (OnboardingD1Activity) this.first);
        view.setText(value);
        // Unit 2 is sp, so text follows the user's font scale.
        view.setTextSize(2, size);
        view.setTextColor(context.getColor(colorRes));
        view.setTypeface(typeface);
        view.setIncludeFontPadding(false);
        // Example at a scaled density of 2: a 12 sp text is 24 px, times 1.17 gives 28.08. An 18
        // sp line height is 36 px, so 7.92 px of spacing is added.
        if (lineHeight != null) {
            // extra spacing so the line height matches the requested sp value
            view.setLineSpacing(TypedValue.applyDimension(2, lineHeight.floatValue(), ((Resources) this.second).getDisplayMetrics())
                    - view.getTextSize() * 1.17F, 1.0F);
        }
        return view;
    }

    public TextView createTitle(String text, pk9 layoutSize) {
        TextView view = createText(text, layoutSize.isLarge() ? 34.0F : 26.0F, R.color.onb_d1_text, (Typeface) ((e0d) this.third).getValue(),
                layoutSize.isLarge() ? 42.0F : 34.0F);
        view.setGravity(17);
        // 4 centers the text, matching the gravity set above.
        view.setTextAlignment(4);
        view.setFocusable(true);
        view.setAccessibilityHeading(true);
        return view;
    }

    public void updatePeriods(k9d timeline) {
        j builder = qr6.d();
        // With an empty queue, the set is fifth, sixth and fourth, each added only if it differs
        // from those already added, so none appears twice. With a queue, every entry is added,
        // plus fourth if the queue lacks it.
        if (((mr6) this.second).isEmpty()) {
            addPeriod(builder, (lf8) this.fifth, timeline);
            if (!dqc.w((lf8) this.sixth, (lf8) this.fifth)) {
                addPeriod(builder, (lf8) this.sixth, timeline);
            }
            if (!dqc.w((lf8) this.fourth, (lf8) this.fifth) && !dqc.w((lf8) this.fourth, (lf8) this.sixth)) {
                addPeriod(builder, (lf8) this.fourth, timeline);
            }
        } else {
            for (int i = 0; i < ((mr6) this.second).size(); i++) {
                addPeriod(builder, (lf8) ((mr6) this.second).get(i), timeline);
            }
            if (!((mr6) this.second).contains((lf8) this.fourth)) {
                addPeriod(builder, (lf8) this.fourth, timeline);
            }
        }
        // third is replaced only after every addPeriod call, because addPeriod reads the old map
        // in third for periods that the new timeline no longer holds.
        this.third = builder.a(true);
    }

    public void updateMediaPeriods(l9d timeline) {
        j builder = qr6.d();
        // Same selection and ordering rules as updatePeriods.
        if (((mr6) this.second).isEmpty()) {
            addMediaPeriod(builder, (mf8) this.fifth, timeline);
            if (!Objects.equals((mf8) this.sixth, (mf8) this.fifth)) {
                addMediaPeriod(builder, (mf8) this.sixth, timeline);
            }
            if (!Objects.equals((mf8) this.fourth, (mf8) this.fifth) && !Objects.equals((mf8) this.fourth, (mf8) this.sixth)) {
                addMediaPeriod(builder, (mf8) this.fourth, timeline);
            }
        } else {
            for (int i = 0; i < ((mr6) this.second).size(); i++) {
                addMediaPeriod(builder, (mf8) ((mr6) this.second).get(i), timeline);
            }
            if (!((mr6) this.second).contains((mf8) this.fourth)) {
                addMediaPeriod(builder, (mf8) this.fourth, timeline);
            }
        }
        this.third = builder.a(true);
    }

    public void updateNewPeriods(m9d timeline) {
        j builder = qr6.d();
        // Same selection and ordering rules as updatePeriods.
        if (((mr6) this.second).isEmpty()) {
            addNewPeriod(builder, (nf8) this.fifth, timeline);
            if (!dqc.w((nf8) this.sixth, (nf8) this.fifth)) {
                addNewPeriod(builder, (nf8) this.sixth, timeline);
            }
            if (!dqc.w((nf8) this.fourth, (nf8) this.fifth) && !dqc.w((nf8) this.fourth, (nf8) this.sixth)) {
                addNewPeriod(builder, (nf8) this.fourth, timeline);
            }
        } else {
            for (int i = 0; i < ((mr6) this.second).size(); i++) {
                addNewPeriod(builder, (nf8) ((mr6) this.second).get(i), timeline);
            }
            if (!((mr6) this.second).contains((nf8) this.fourth)) {
                addNewPeriod(builder, (nf8) this.fourth, timeline);
            }
        }
        this.third = builder.a(true);
    }

    public zzetr buildSignalSource() {
        zzfid zzfidValue = (zzfid) ((zzipe) this.sixth).zzb();
        zzeun zzeunValue = (zzeun) ((zzipe) this.fifth).zzb();
        kkg component = (kkg) this.fourth;
        zzipe o = component.o;
        VersionInfoParcel versionInfo = component.b.a;
        zzipn.a(versionInfo);
        zzeaw zzeawValue = (zzeaw) o.zzb();
        Context context = (Context) this.first;
        zzr adSize = (zzr) this.second;
        String adUnitId = (String) this.third;
        return new zzetr(context, adSize, adUnitId, zzfidValue, zzeunValue, versionInfo, zzeawValue);
    }

    public Task getRecaptchaTask(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
        String key = "*";
        // A null or empty tenant id becomes the "*" key, so all such calls share one cache entry.
        if (tenantId == null || tenantId.isEmpty()) {
            tenantId = "*";
        }
        Task task = getCachedTask(tenantId);
        // A cached task is reused unless forceRefresh is true. Otherwise a new one is requested
        // for the key. The returned task is always chained with action.
        if (forceRefresh || task == null) {
            if (!tenantId.isEmpty()) {
                key = tenantId;
            }
            if (forceRefresh || (task = getCachedTask(key)) == null) {
                FirebaseAuth auth = (FirebaseAuth) this.fourth;
                zzafx api = auth.e;
                String tenant = auth.i;
                api.getClass();
                task = api.a(new l4g(tenant, 1)).continueWithTask(new xhf(this, key));
            }
        }
        return task.continueWithTask(new u7g(this, action));
    }

    public String buildEventJson() {
        feg flag = zzbjr.Lb;
        String functionName = (String) zzba.zzc().a(flag);
        JSONObject object = new JSONObject();
        try {
            // putOpt leaves null values out, so unset fields are missing from the JSON rather than
            // written as null.
            object.putOpt("objectId", (Long) this.first);
            object.put("eventCategory", (String) this.second);
            object.putOpt("event", (String) this.third);
            object.putOpt("errorCode", (Integer) this.fourth);
            object.putOpt("rewardType", (String) this.fifth);
            object.putOpt("rewardAmount", (Integer) this.sixth);
        } catch (JSONException e) {
            int zza = com.google.android.gms.ads.internal.util.zze.zza;
            zzo.zzi("Could not convert parameters to JSON.");
        }
        String json = object.toString();
        int length = String.valueOf(functionName).length();
        // 14 is the length of (\"h5adsEvent\", and the extra 2 covers );. For example, a
        // 1-character function name and the json {} give 1 + 14 + 2 + 2 = 19.
        int capacity = String.valueOf(json).length() + (length + 14);
        return fi9.o(new StringBuilder(capacity + 2), functionName, "(\"h5adsEvent\",", json, ");");
    }

    public Task getCachedTask(String key) {
        // The cache map in fifth is read under the lock object held in first.
        synchronized (this.first) {
            return (Task) ((HashMap) this.fifth).get(key);
        }
    }

    public void addEntry(CategorizedEntry entry) {
        Object value = entry;
        HashMap groups = (HashMap) this.fifth;
        String text = entry.text;
        // An entry is kept when its text is non-null and StringsKt.isBlank is false for it, or when it has
        // items. Otherwise it is dropped.
        if (text != null && !StringsKt.isBlank(text) || !entry.items.isEmpty()) {
            String groupKey = entry.groupKey;
            Map byCategory = (Map) groups.get(groupKey);
            if (byCategory == null) {
                byCategory = new EnumMap<>(EntryCategory.class);
                groups.put(groupKey, byCategory);
            }
            EntryCategory category = entry.category;
            EntryMerger merger = EntryMerger.INSTANCE;
            Object existing = byCategory.get(category);
            // Entries that share a group key and category are merged through EntryMerger. The
            // first one is stored as is.
            byCategory.put(category, existing != null ? merger.invoke(existing, entry) : value);
            return;
        }
    }

    public void updateTracks(zzbf timeline) {
        zzgzd builder = new zzgzd();
        // Same selection rules as updatePeriods, for tracks, with builder.d(true) replacing third
        // at the end.
        if (((zzgzb) this.second).isEmpty()) {
            addTrack(builder, (zzxt) this.fifth, timeline);
            if (!Objects.equals((zzxt) this.sixth, (zzxt) this.fifth)) {
                addTrack(builder, (zzxt) this.sixth, timeline);
            }
            if (!Objects.equals((zzxt) this.fourth, (zzxt) this.fifth) && !Objects.equals((zzxt) this.fourth, (zzxt) this.sixth)) {
                addTrack(builder, (zzxt) this.fourth, timeline);
            }
        } else {
            for (int i = 0; i < ((zzgzb) this.second).size(); i++) {
                addTrack(builder, (zzxt) ((zzgzb) this.second).get(i), timeline);
            }
            if (!((zzgzb) this.second).contains((zzxt) this.fourth)) {
                addTrack(builder, (zzxt) this.fourth, timeline);
            }
        }
        this.third = builder.d(true);
    }

    /**
     * A period is paired with the given timeline when its uid is found there (index not -1).
     * Otherwise it gets the timeline stored for it in third. A null id, or one with neither
     * timeline, is left out.
     */
    public void addPeriod(j immutableBuilder, lf8 keyMediaPeriodId, k9d timeline) {
        if (keyMediaPeriodId != null) {
            if (timeline.b(keyMediaPeriodId.a) != -1) {
                immutableBuilder.d(keyMediaPeriodId, timeline);
                return;
            }
            k9d storedTimeline = (k9d) ((y2b) this.third).get(keyMediaPeriodId);
            if (storedTimeline != null) {
                immutableBuilder.d(keyMediaPeriodId, storedTimeline);
            }
        }
    }

    public void addTrack(zzgzd builder, zzxt trackInfo, zzbf timeline) {
        if (trackInfo != null) {
            if (timeline.e(trackInfo.a) != -1) {
                builder.a(trackInfo, timeline);
                return;
            }
            zzbf storedTimeline = (zzbf) ((w5h) this.third).get(trackInfo);
            if (storedTimeline != null) {
                builder.a(trackInfo, storedTimeline);
            }
        }
    }

    public void addMediaPeriod(j builder, mf8 mediaPeriodId, l9d timeline) {
        if (mediaPeriodId != null) {
            if (timeline.b(mediaPeriodId.a) != -1) {
                builder.d(mediaPeriodId, timeline);
                return;
            }
            l9d storedTimeline = (l9d) ((y2b) this.third).get(mediaPeriodId);
            if (storedTimeline != null) {
                builder.d(mediaPeriodId, storedTimeline);
            }
        }
    }

    public void addNewPeriod(j period, nf8 keyMediaPeriodId, m9d timeline) {
        if (keyMediaPeriodId != null) {
            if (timeline.b(keyMediaPeriodId.a) != -1) {
                period.d(keyMediaPeriodId, timeline);
                return;
            }
            m9d storedTimeline = (m9d) ((y2b) this.third).get(keyMediaPeriodId);
            if (storedTimeline != null) {
                period.d(keyMediaPeriodId, storedTimeline);
            }
        }
    }

    public mc0 build() {
        m62 signal = (m62) this.fifth;
        // Both signal and binaries are required. The exception names each missing one, so a
        // builder with neither lists " signal" and " binaries".
        if (signal != null) {
            List binaries = (List) this.sixth;
            if (binaries != null) {
                return new mc0((List) this.first, (l62) this.second, (b62) this.third, (g62) this.fourth, signal, binaries);
            }
        }
        StringBuilder builder = new StringBuilder();
        if ((m62) this.fifth == null) {
            builder.append(" signal");
        }
        if ((List) this.sixth == null) {
            builder.append(" binaries");
        }
        throw new IllegalStateException(qfc.r(builder, "Missing required properties:"));
    }

    public void disposeAll() {
        LinkedHashMap pending = (LinkedHashMap) this.sixth;
        // Every turn's work is disposed and the map is emptied, so startSessionIfAbsent can later
        // start those turns afresh.
        Iterator iterator = pending.values().iterator();
        while (iterator.hasNext()) {
            ((vub) iterator.next()).dispose();
        }
        pending.clear();
    }

    public void onPlayerFinished(MediaPlayer mediaPlayer, boolean notifyDone) {
        // Callbacks from any player other than the current one are ignored, for example one
        // already stopped by stopPlayback, which clears fifth first.
        if ((MediaPlayer) this.fifth != mediaPlayer) {
            return;
        }
        h8d logger = j8d.a;
        logger.l("ONB_SPEAKER");
        logger.b("done");
        mediaPlayer.release();
        this.fifth = null;
        ((Handler) this.fourth).post(new ViewActionRunnable(6, this, notifyDone));
    }

    public LinearLayout createPageIndicator(int count, int selected) {
        LinearLayout layout = new LinearLayout((OnboardingD1Activity) this.first);
        layout.setOrientation(0);
        layout.setGravity(17);
        layout.setImportantForAccessibility(2);
        for (int i = 0; i < count; i++) {
            // Dots before selected use brand100, the selected dot uses brand and is 22 dp wide,
            // and later dots use border. A selected value outside 0 to count-1 leaves every dot 6
            // dp.
            int colorRes = i == selected ? R.color.onb_d1_brand : i < selected ? R.color.onb_d1_brand100 : R.color.onb_d1_border;
            View dot = new View(layout.getContext());
            dot.setBackground(roundedBackground(this, colorRes, 3.0F, null, 12));
            float f = 6;
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(dp(i == selected ? 22 : 6), dp(f));
            // Each dot except the first gets a 6 dp gap before it.
            if (i > 0) {
                params.setMarginStart(dp(f));
            }
            layout.addView(dot, params);
        }
        layout.setPadding(0, dp(12), 0, dp(18));
        return layout;
    }

    /**
     * applyDimension with unit 1 converts dp to pixels, and the cast truncates. For example, 6 dp
     * at density 2.625 is 15.75, which becomes 15 px.
     */
    public int dp(float value) {
        return (int) TypedValue.applyDimension(1, value, ((Resources) this.second).getDisplayMetrics());
    }

    public Typeface loadFontOrNull(int fontRes) {
        Object result;
        try {
            result = g8b.a(fontRes, (OnboardingD1Activity) this.first);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (Typeface) (result instanceof Result.Failure ? null : result);
    }

    public j21 findTrackInfo(String key) {
        return (j21) ((HashMap) this.fifth).get(key);
    }

    public k21 findSession(String key) {
        return (k21) ((HashMap) this.fifth).get(key);
    }

    public Typeface bodyTypeface() {
        return (Typeface) ((e0d) this.fourth).getValue();
    }

    public j21 getOrCreateTrackInfo(String key) {
        HashMap contents = (HashMap) this.fifth;
        j21 content = (j21) contents.get(key);
        if (content == null) {
            SparseArray idToKey = (SparseArray) this.first;
            int size = idToKey.size();
            int i = 0;
            int id;
            if (size == 0) {
                id = 0;
            } else {
                // Ascending keys make last key plus one unused. For example, keys 0, 1 and 4 give
                // 5.
                id = idToKey.keyAt(size - 1) + 1;
            }
            if (id < 0) {
                // ids overflowed: take the lowest id not yet in use
                for (; i < size && i == idToKey.keyAt(i); i++) {}
                id = i;
            }
            j21 created = new j21(id, key, bm2.c);
            contents.put(key, created);
            // Same bookkeeping as getOrCreateSession: the id counts as new until clearSessions
            // runs.
            idToKey.put(id, key);
            ((SparseBooleanArray) this.third).put(id, true);
            ((vz0) this.fourth).r(created);
            return created;
        }
        return content;
    }
}
