/*
 * Supplies tutor screen strings in the language chosen for the UI, and can also serve as a plain
 * holder of ten onboarding views. The activity constructor caches fixed strings and menu titles in
 * the activity's locale. resolveString asks the language supplier on every call and reads from a
 * localized context when the supplier returns a code. getLocalizedResourcesFor builds one WordCard
 * per normalized language tag and keeps it in resourcesCache. The label getters all route through
 * resolveString and only work on an instance built by the activity constructor, because the view
 * constructor fills the same fields with views.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.base.BaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingRingView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class TutorStringProvider implements StringLabels {
    /**
     * Each field is typed Object because the two constructors store different things: here the
     * language supplier or a LinearLayout, and below strings, contexts and caches, or views.
     */
    public final Object shadowingType;
    public Object freetalkType;
    public Object vocabType;
    public Object waveformTimeout;
    public Object analyzingTimeout;
    public Object idleDelayMs;
    public Object grammarType;
    public Object menuTitles;
    public Object defaultResources;
    public Object resourcesCache;

    public TutorStringProvider(
            BaseActivity context,
            kotlin.jvm.functions.Function0 ui_language) {
        Context applicationContext;
        this.shadowingType = ui_language;
        applicationContext = context.getApplicationContext();
        // The application context is preferred for localized lookups; the activity itself stands
        // in only when getApplicationContext returns null.
        this.freetalkType = applicationContext != null ? applicationContext : context;
        this.vocabType = context;
        // These strings are read once, here, in the activity's current locale, and are not
        // refreshed when the language supplier later returns another code.
        String string = context.getString(R.string.tutor_error_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.waveformTimeout = string;
        String string2 = context.getString(R.string.tutor_recording_unusable);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.analyzingTimeout = string2;
        String string3 = context.getString(R.string.tutor_grammar_rewrite_user);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        this.idleDelayMs = string3;
        String string4 = context.getString(R.string.tutor_grammar_points_count);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        this.grammarType = string4;
        String string5 = context.getString(R.string.tutor_practice_good);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String string6 = context.getString(R.string.tutor_practice_try_again);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        // Menu titles keyed by exercise type, also fixed at construction in the activity's locale.
        this.menuTitles = MapsKt.mapOf(new Pair[] {
                new Pair(ExerciseType.SHADOWING, context.getString(R.string.tutor_menu_shadowing)),
                new Pair(ExerciseType.FREETALK, context.getString(R.string.tutor_menu_freetalk)),
                new Pair(ExerciseType.VOCAB, context.getString(R.string.tutor_menu_vocab)),
                new Pair(ExerciseType.GRAMMAR, context.getString(R.string.tutor_menu_grammar)),
                new Pair(ExerciseType.CONTENT, context.getString(R.string.tutor_menu_content))});
        // Fallback resources, built on the activity, for tags that do not yield a language.
        this.defaultResources = new WordCard(context);
        // Cache from language tag to WordCard, filled lazily by getLocalizedResourcesFor.
        this.resourcesCache = new HashMap();
    }

    /**
     * Stores ten views in the same fields, in order; an instance made this way has no language
     * supplier, so the string getters cannot be used on it.
     */
    public TutorStringProvider(
            LinearLayout linearLayout,
            TextView textView,
            ShapeableImageView shapeableImageView,
            LottieAnimationView lottieAnimationView,
            OnboardingRingView onboardingRingView,
            FrameLayout frameLayout,
            LinearLayout linearLayout2,
            TextView textView2,
            TextView textView3,
            TextView textView4) {
        this.shadowingType = linearLayout;
        this.freetalkType = textView;
        this.vocabType = shapeableImageView;
        this.waveformTimeout = lottieAnimationView;
        this.analyzingTimeout = onboardingRingView;
        this.idleDelayMs = frameLayout;
        this.grammarType = linearLayout2;
        this.menuTitles = textView2;
        this.defaultResources = textView3;
        this.resourcesCache = textView4;
    }

    public Context getLocalizedContext(String tag) {
        HashMap hashMap = LocaleContextHelper.contextCache;
        // Delegates to LocaleContextHelper with the application context held in freetalkType, so
        // every call passes the same base context.
        return LocaleContextHelper.localizedContext((Context) this.freetalkType, tag);
    }

    /**
     * Returns resources for the given language tag, created once through a configuration
     * context and cached by tag; falls back to the default resources for an unknown tag.
     */
    public WordCard getLocalizedResourcesFor(String tag) {
        Context context = (Context) this.freetalkType;
        // "en_US" and "en-US" parse alike; a tag without a language gives no locale.
        Locale parsed = tag == null ? null : Locale.forLanguageTag(tag.trim().replace('_', '-'));
        Locale locale = parsed == null || parsed.getLanguage().isEmpty() ? null : parsed;
        if (locale == null) {
            return (WordCard) this.defaultResources;
        }
        HashMap hashMap = (HashMap) this.resourcesCache;
        // The normalized tag is the cache key: "en_US" and "en-US" both become "en-US", so they
        // share one WordCard.
        String languageTag = locale.toLanguageTag();
        Object resources = hashMap.get(languageTag);
        if (resources == null) {
            // Copies the current configuration before setting the locale, so the base context's
            // own configuration object is left untouched.
            Configuration configuration = context.getResources().getConfiguration();
            Configuration localizedConfiguration = new Configuration(configuration);
            localizedConfiguration.setLocale(locale);
            Context contextA = context.createConfigurationContext(localizedConfiguration);
            Intrinsics.checkNotNullExpressionValue(contextA, "createConfigurationContext(...)");
            resources = new WordCard(contextA);
            hashMap.put(languageTag, resources);
        }
        return (WordCard) resources;
    }

    /**
     * Each label getter reads its string anew through resolveString, so a change of UI language
     * shows on the next call without recreating this provider.
     */
    @Override
    public String getDisplayName() {
        return resolveString(R.string.tutor_grammar_corrected);
    }

    @Override
    public String getDescription() {
        return resolveString(R.string.tutor_grammar_example);
    }

    @Override
    public String getImageUrl() {
        return resolveString(R.string.tutor_vocab_key_difference);
    }

    @Override
    public String getLanguage() {
        return resolveString(R.string.tutor_vocab_compare_first_three);
    }

    @Override
    public String getLabel() {
        return resolveString(R.string.tutor_grammar_rewrite_label);
    }

    @Override
    public String getMeaning() {
        return resolveString(R.string.tutor_grammar_rewrite_ask);
    }

    @Override
    public String getNote() {
        return resolveString(R.string.tutor_grammar_correct_confirm);
    }

    // Uses the selected UI language when one is set, otherwise the activity's own resources.
    public String resolveString(int stringRes) {
        // The supplier runs on each call, and its code goes to getLocalizedContext as given,
        // without the tag normalization that getLocalizedResourcesFor applies.
        String code = (String) ((kotlin.jvm.functions.Function0) this.shadowingType).invoke();
        Context context = code != null ? getLocalizedContext(code) : (BaseActivity) this.vocabType;
        String string = context.getString(stringRes);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public String getRoute() {
        return resolveString(R.string.tutor_grammar_alternatives);
    }

    @Override
    public String getTitle() {
        return resolveString(R.string.tutor_grammar_rewrite_nudge);
    }
}
