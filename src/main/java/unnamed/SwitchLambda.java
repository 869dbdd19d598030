/*
 * Turns single-value callbacks into work on app state, with kind choosing which body runs and the
 * two captured values target and extra supplying its inputs. Kind 0 takes a home feed response. It
 * records the server time, maps the feed sections into banners, trending words and for-you items,
 * and publishes them to the view model's LiveData. It also starts the banner fetch, feeds the
 * widget and may start a saved-word sync. Kind 1 applies today's missions for a user and logs
 * newly skipped stages. Kind 4 drops a pending screen, kind 10 pushes a transformed value into
 * LiveData, and every other kind maps a tutor bootstrap.
 */
package unnamed;

import timber.log.Timber;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import kotlin.collections.SetsKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;
import app.home.HomeDataMapper;
import app.analytics.AppPrefs;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.data_refactor.model.popup.EventPopupItemResponse;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.AckRequest;
import com.evvotec.englisheveryday.data_refactor.remote.response.notiorch.ScheduleData;
import com.evvotec.englisheveryday.data_refactor.sync.dto.ApiResponse;
import com.evvotec.englisheveryday.data_refactor.sync.dto.UploadResponse;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.home.HomeEditorChoicePackItem;
import com.evvotec.englisheveryday.entities.home.HomeMessagePackItem;
import com.evvotec.englisheveryday.entities.home.HomePackContainerItem;
import com.evvotec.englisheveryday.entities.home.HomePodcastItem;
import com.evvotec.englisheveryday.entities.home.HomeSuggestRecentItem;
import com.evvotec.englisheveryday.entities.home.HomeSuggestRecentResponse;
import com.evvotec.englisheveryday.entities.home.HomeTrendingWordItem;
import com.evvotec.englisheveryday.entities.home.HomeVideoItem;
import com.evvotec.englisheveryday.entities.home.HomeVocabularyItem;
import com.evvotec.englisheveryday.presentation_refactor.ui.notiorch.HeldSlot;

import dagger.hilt.android.EntryPointAccessors;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

// One function object for many call sites; kind selects which body runs
public final class SwitchLambda implements Function1 {
    /**
     * Chosen once at construction and read on each invoke; it fixes which casts invoke applies to
     * target, extra and the argument.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example the home view model for kind 0
     * and a user id string for kind 1.
     */
    public final Object target;
    /**
     * Second captured value, typed by kind like target: the banner fetch Single for kind 0, a set
     * id for kind 1, the screen key for kind 4 and the transform function for kind 10.
     */
    public final Object extra;

    /**
     * Stores the three values without checking them, so a target or extra of the wrong type for
     * the kind only fails, with a ClassCastException, when invoke runs.
     */
    public SwitchLambda(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Gets its result by chaining the language sync with a map step; the synced value itself is
     * dropped and the mapper always works from the DTO passed in.
     */
    private final Object mapBootstrap(Object p) {
        final SpeechRequestHandler speechRequestHandler = (SpeechRequestHandler)target;
        final Boolean b4 = (Boolean)extra;
        final TutorBootstrapDto tutorBootstrapDto = (TutorBootstrapDto)p;
        // The explanation language is synced first; the bootstrap is then handed on as the app's model.
        return speechRequestHandler.resolveSyncedLanguage(tutorBootstrapDto).map(synced -> TutorBootstrapMapper.toBootstrap(tutorBootstrapDto));
    }

    /**
     * Returns Unit for kinds 0, 1, 4 and 10, which act only through side effects; any other kind
     * returns the mapped bootstrap stream built by mapBootstrap.
     */
    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            // Kinds 2, 3, 5, 6, 7, 8, 9: no caller builds them and they name classes that no file of the tree declares; moved to SwitchLambdaCases.
            case 0:
                {
                    // For kind 0, target is the view model, extra is the Single that later
                    // delivers campaign banners, and the argument is the home response.
                    final HomeViewModel2 homeViewModel2 = (HomeViewModel2)target;
                    final Single fetchSource = (Single)extra;
                    final HomeResponse homeResponse = (HomeResponse)p;
                    // One shared empty list stands in for every section that is missing from the
                    // response, both inside the loop and when the whole data block is absent.
                    final List emptyList = CollectionsKt.emptyList();
                    // Zero is the count posted to the saved-word counter before any sync, and
                    // again on the logged-out and failure paths.
                    final Integer value = 0;
                    final AppPreferenceStore appPreferenceStore = homeViewModel2.getAppPrefs();
                    final HomeResponse.HomeData data = homeResponse.getData();
                    Long serverTime;
                    // The website flag is written to the shared preferences as a side effect, and
                    // only when the response carries a data block.
                    if (data != null) {
                        serverTime = data.getServerTime();
                        AppPrefs.getInstance().setCanOpenWebsite(data.canOpenWebsite());
                    }
                    else {
                        serverTime = null;
                    }
                    // With no server time nothing is written, so earlier saved values stay in
                    // place; the getClass call only fails with a NullPointerException if the store
                    // is null.
                    if (serverTime == null) {
                        appPreferenceStore.getClass();
                    }
                    else {
                        final SharedPreferences.Editor edit = appPreferenceStore.preferences.edit();
                        edit.putLong("key_server_time", serverTime);
                        // elapsedRealtime counts from the last boot, so it is stored beside the
                        // server time, and the boot count stored next records which boot that
                        // elapsed value belongs to.
                        edit.putLong("key_server_time_elapsed", SystemClock.elapsedRealtime());
                        final Context context = appPreferenceStore.context;
                        Object bootCount;
                        try {
                            // Settings.Global.getInt throws when the setting does not exist; the
                            // throwable is wrapped as a Result failure instead of escaping the
                            // callback.
                            bootCount = Settings.Global.getInt(context.getContentResolver(), "boot_count");
                        }
                        catch (Throwable t5) {
                            bootCount = ResultKt.createFailure(t5);
                        }
                        final Integer fallback = -1;
                        // A failed read stores -1, so on a device without the boot_count setting
                        // the saved boot value is -1 rather than missing.
                        edit.putInt("key_server_time_boot", ((Number)(bootCount instanceof Result.Failure ? fallback : bootCount)).intValue());
                        // apply writes the server time, the elapsed time and the boot count in one
                        // edit and does it asynchronously, so this callback does not wait on disk.
                        edit.apply();
                    }
                    final HomeDataMapper l = homeViewModel2.getHomeDataMapper();
                    // The mapper is only checked for null here; the mapping itself is done inline
                    // below.
                    l.getClass();
                    final HomeResponse.HomeData data1 = homeResponse.getData();
                    HomeUiModels a2;
                    // Without a data block the models get a null next token and the shared empty
                    // list for all three sections.
                    if (data1 != null) {
                        final ArrayList arrayList = new ArrayList<>();
                        final ArrayList arrayList2 = new ArrayList<>();
                        // Three result lists are kept: banners, trending saved words and for-you
                        // items. Each one keeps the order in which feed entries and their inner
                        // lists arrive.
                        final ArrayList list3 = new ArrayList<>();
                        final List homeItems = list3;
                        final Iterable iterable = data1.getHomeItemResponses();
                        // Each feed entry is checked for every section kind on its own, so one
                        // entry that carries several sections adds to several lists.
                        for (final HomeFeed o5 : (Iterable<HomeFeed>)iterable) {
                            final HomeTrendingWordItem trendingWordsItem = o5.getTrendingWordsItem();
                            if (trendingWordsItem != null) {
                                final Iterable words = trendingWordsItem.getWords();
                                Collection list;
                                if (words != null) {
                                    // Sized to the word count when the words are a Collection,
                                    // otherwise to a default capacity of 10.
                                    final ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(words, 10));
                                    list = mapped;
                                    for (final HomeVocabularyItem homeVocabularyItem : (Iterable<HomeVocabularyItem>)words) {
                                        String word;
                                        if ((word = homeVocabularyItem.getWord()) == null) {
                                            word = "";
                                        }
                                        String partOfSpeech;
                                        // A null or empty type becomes Noun. Otherwise the
                                        // lowercased value picks the name, so "ADJ" becomes "adj"
                                        // and then Adjective.
                                        if ((partOfSpeech = homeVocabularyItem.getType()) != null && partOfSpeech.length() != 0) {
                                            final String lowerCase = partOfSpeech.toLowerCase(Locale.ROOT);
                                            switch (lowerCase) {
                                                // Types outside the table keep their original text
                                                // and only get a capital first letter, and only when
                                                // that letter is lowercase: "phrasal verb" becomes
                                                // "Phrasal verb", while "Idiom" is left as it is.
                                                default: {
                                                    final Locale default1 = Locale.getDefault();
                                                    if (partOfSpeech.length() > 0) {
                                                        final char char1 = partOfSpeech.charAt(0);
                                                        if (Character.isLowerCase(char1)) {
                                                            final StringBuilder append = new StringBuilder();
                                                            final char titleCase = Character.toTitleCase(char1);
                                                            // Title case and upper case differ only for a few
                                                            // characters such as some digraph letters. For those
                                                            // the title-case form is used; for all others the
                                                            // first character is uppercased with the default
                                                            // locale.
                                                            if (titleCase != Character.toUpperCase(char1)) {
                                                                append.append(titleCase);
                                                            }
                                                            else {
                                                                final String s2 = partOfSpeech.substring(0, 1);
                                                                final String s4 = s2.toUpperCase(default1);
                                                                append.append(s4);
                                                            }
                                                            final String rest = partOfSpeech.substring(1);
                                                            partOfSpeech = append.append(rest).toString();
                                                        }
                                                    }
                                                    break;
                                                }
                                                case "adverb": {
                                                    partOfSpeech = "Adverb";
                                                    break;
                                                }
                                                case "adv": {
                                                    partOfSpeech = "Adverb";
                                                    break;
                                                }
                                                case "adjective": {
                                                    partOfSpeech = "Adjective";
                                                    break;
                                                }
                                                case "adj": {
                                                    partOfSpeech = "Adjective";
                                                    break;
                                                }
                                                case "n":
                                                case "noun": {
                                                    partOfSpeech = "Noun";
                                                    break;
                                                }
                                                case "v":
                                                case "verb": {
                                                    partOfSpeech = "Verb";
                                                    break;
                                                }
                                                case "pronoun": {
                                                    partOfSpeech = "Pronoun";
                                                    break;
                                                }
                                                case "pro": {
                                                    partOfSpeech = "Pronoun";
                                                    break;
                                                }
                                                case "conjunction": {
                                                    partOfSpeech = "Conjunction";
                                                    break;
                                                }
                                                case "co":
                                                case "conj": {
                                                    partOfSpeech = "Conjunction";
                                                    break;
                                                }
                                                case "preposition": {
                                                    partOfSpeech = "Preposition";
                                                    break;
                                                }
                                                case "prep": {
                                                    partOfSpeech = "Preposition";
                                                    break;
                                                }
                                            }
                                        }
                                        else {
                                            partOfSpeech = "Noun";
                                        }
                                        String ukPhonetics;
                                        // Each phonetic falls back to the other accent. If only
                                        // the US form is present, both the UK and the US fields
                                        // get that US value, and both become empty when neither
                                        // exists.
                                        if ((ukPhonetics = homeVocabularyItem.getUkPhonetics()) == null && (ukPhonetics = homeVocabularyItem.getUsPhonetics()) == null) {
                                            ukPhonetics = "";
                                        }
                                        final String phonetic = ukPhonetics;
                                        String usPhonetics;
                                        if ((usPhonetics = homeVocabularyItem.getUsPhonetics()) == null && (usPhonetics = homeVocabularyItem.getUkPhonetics()) == null) {
                                            usPhonetics = "";
                                        }
                                        final String s5 = usPhonetics;
                                        String mean;
                                        if ((mean = homeVocabularyItem.getMean()) == null) {
                                            mean = "";
                                        }
                                        final String s6 = mean;
                                        String meanLocalized;
                                        if ((meanLocalized = homeVocabularyItem.getMeanLocalized()) == null) {
                                            meanLocalized = "";
                                        }
                                        final String s7 = meanLocalized;
                                        // The saved count is a primitive int, so unlike the text
                                        // fields it needs no fallback.
                                        final int savedTimes = homeVocabularyItem.getSavedTimes();
                                        String usAudio;
                                        if ((usAudio = homeVocabularyItem.getUsAudio()) == null) {
                                            usAudio = "";
                                        }
                                        final String s8 = usAudio;
                                        String ukAudio;
                                        if ((ukAudio = homeVocabularyItem.getUkAudio()) == null) {
                                            ukAudio = "";
                                        }
                                        // The arguments are, in order: word, display type, UK and
                                        // US phonetics, meaning, localized meaning, saved count,
                                        // US audio and UK audio. The two audio values come in the
                                        // reverse order of the two phonetics.
                                        mapped.add(new SavedWord(word, partOfSpeech, phonetic, s5, s6, s7, savedTimes, s8, ukAudio));
                                    }
                                }
                                else {
                                    // A trending section whose word list is null adds nothing,
                                    // because the empty list is appended.
                                    list = emptyList;
                                }
                                arrayList2.addAll(list);
                            }
                            final HomePackContainerItem homePackContainerItem = o5.getHomePackContainerItem();
                            final Iterable homeEditorChoicePackItems;
                            // Banners come only from entries where both the container and its
                            // editor-choice list are present.
                            if (homePackContainerItem != null && (homeEditorChoicePackItems = homePackContainerItem.getHomeEditorChoicePackItems()) != null) {
                                for (final HomeEditorChoicePackItem homeEditorChoicePackItem : (Iterable<HomeEditorChoicePackItem>)homeEditorChoicePackItems) {
                                    final ContentPack pack = homeEditorChoicePackItem.getPack();
                                    // Items without a pack produce no banner.
                                    if (pack == null) {
                                        continue;
                                    }
                                    String action;
                                    // Payment packs are marked PAYMENT, and for message packs this
                                    // mark takes precedence over the pack's own action.
                                    if (homeEditorChoicePackItem.isPaymentPack()) {
                                        action = "PAYMENT";
                                    }
                                    else {
                                        action = null;
                                    }
                                    // Message packs become "event" banners that carry link and
                                    // screen targets. All other packs become "pack" banners that
                                    // carry the pack itself and its name.
                                    if (pack instanceof HomeMessagePackItem) {
                                        final HomeMessagePackItem homeMessagePackItem = (HomeMessagePackItem)pack;
                                        String id;
                                        // The event banner id prefers the action over the pack id;
                                        // with a null action and id "42" the banner id is "42",
                                        // and it is empty when both are null.
                                        if ((id = homeMessagePackItem.getAction()) == null && (id = homeMessagePackItem.getId()) == null) {
                                            id = "";
                                        }
                                        String background;
                                        if ((background = homeMessagePackItem.getBackground()) == null) {
                                            background = "";
                                        }
                                        // For non-payment message packs the pack's own action is
                                        // used, and it may still be null.
                                        if (action == null) {
                                            action = homeMessagePackItem.getAction();
                                        }
                                        final String url = homeMessagePackItem.getUrl();
                                        final String facebookId = homeMessagePackItem.getFacebookId();
                                        final String androidApp = homeMessagePackItem.getAndroidApp();
                                        final String youtubeId = homeMessagePackItem.getYoutubeId();
                                        final String screenSrc = homeMessagePackItem.getScreenSrc();
                                        final HomeMessagePackItem.ScreenParams screenParams = homeMessagePackItem.getScreenParams();
                                        final String syncedFromCampaignId = homeMessagePackItem.getSyncedFromCampaignId();
                                        arrayList.add(new BannerItem(id, background, "event", action, url, null, facebookId, androidApp, youtubeId, null, null, screenSrc, screenParams, syncedFromCampaignId, null, null, null, null, 509472));
                                    }
                                    else {
                                        String id2;
                                        if ((id2 = pack.getId()) == null) {
                                            id2 = "";
                                        }
                                        String background2;
                                        if ((background2 = pack.getBackground()) == null) {
                                            background2 = "";
                                        }
                                        String name;
                                        if ((name = pack.getName()) == null) {
                                            name = "";
                                        }
                                        // The raw id is passed as well and may be null, while the
                                        // first argument already falls back to an empty string.
                                        final String id3 = pack.getId();
                                        arrayList.add(new BannerItem(id2, background2, "pack", action, null, name, null, null, null, id3, pack, null, null, null, null, null, null, null, 522704));
                                    }
                                }
                            }
                            final NewsV2 recentNews = o5.getRecentNews();
                            if (recentNews != null) {
                                // News ids prefer newId when it is non-empty and fall back to id,
                                // then to "": with newId "" and id "n7" the item id is "n7".
                                String id4 = recentNews.getNewId();
                                if (id4 == null || id4.length() <= 0) {
                                    id4 = recentNews.getId();
                                    if (id4 == null) {
                                        id4 = "";
                                    }
                                }
                                recentNews.getNewId();
                                recentNews.getRawTitle();
                                String s10;
                                if ((s10 = recentNews.getRawTitle()) == null) {
                                    s10 = "";
                                }
                                String s12;
                                if ((s12 = recentNews.getTopic()) == null) {
                                    s12 = "";
                                }
                                String s14;
                                if ((s14 = recentNews.getThumb()) == null) {
                                    s14 = "";
                                }
                                // Recent news becomes one item of type News, with the full news
                                // object attached next to its display fields.
                                homeItems.add(new HomeItem(id4, "News", s10, s12, s14, recentNews, null, 448));
                            }
                            // Suggested podcasts are NewsV2 objects too, but they are tagged Audio
                            // and keep the same id fallback as news.
                            final HomePodcastItem suggestionPodcasts = o5.getSuggestionPodcasts();
                            if (suggestionPodcasts != null) {
                                final Iterable podcasts = suggestionPodcasts.getPodcasts();
                                if (podcasts != null) {
                                    for (final NewsV2 newsV2 : (Iterable<NewsV2>)podcasts) {
                                        String id5 = newsV2.getNewId();
                                        if (id5 == null || id5.length() <= 0) {
                                            id5 = newsV2.getId();
                                            if (id5 == null) {
                                                id5 = "";
                                            }
                                        }
                                        String s17;
                                        if ((s17 = newsV2.getRawTitle()) == null) {
                                            s17 = "";
                                        }
                                        String s19;
                                        if ((s19 = newsV2.getTopic()) == null) {
                                            s19 = "";
                                        }
                                        String s21;
                                        if ((s21 = newsV2.getThumb()) == null) {
                                            s21 = "";
                                        }
                                        homeItems.add(new HomeItem(id5, "Audio", s17, s19, s21, newsV2, null, 448));
                                    }
                                }
                            }
                            // Videos are keyed by their video id, and the channel name fills the
                            // field that news items fill with the topic.
                            final HomeVideoItem suggestionVideos = o5.getSuggestionVideos();
                            if (suggestionVideos != null) {
                                final Iterable videoList = suggestionVideos.getSuggestionVideos();
                                if (videoList != null) {
                                    for (final Video video : (Iterable<Video>)videoList) {
                                        String title;
                                        if ((title = video.getTitle()) == null) {
                                            title = "";
                                        }
                                        String channelName;
                                        if ((channelName = video.getChannelName()) == null) {
                                            channelName = "";
                                        }
                                        String thumb3;
                                        if ((thumb3 = video.getThumb()) == null) {
                                            thumb3 = "";
                                        }
                                        String videoId;
                                        if ((videoId = video.getVideoId()) == null) {
                                            videoId = "";
                                        }
                                        homeItems.add(new HomeItem(videoId, "Video", title, channelName, thumb3, video, null, 448));
                                    }
                                }
                            }
                            // For each recent suggestion, its news, videos and podcasts are added
                            // in that order, so the for-you list groups them per suggestion.
                            final HomeSuggestRecentResponse homeSuggestRecentItem = o5.getHomeSuggestRecentItem();
                            if (homeSuggestRecentItem != null) {
                                final Iterable recentItems = homeSuggestRecentItem.getHomeSuggestRecentItems();
                                if (recentItems != null) {
                                    for (final HomeSuggestRecentItem homeSuggestRecentItem2 : (Iterable<HomeSuggestRecentItem>)recentItems) {
                                        final Iterable news = homeSuggestRecentItem2.getNews();
                                        if (news != null) {
                                            for (final NewsV2 newsV3 : (Iterable<NewsV2>)news) {
                                                String id6 = newsV3.getNewId();
                                                if (id6 == null || id6.length() <= 0) {
                                                    id6 = newsV3.getId();
                                                    if (id6 == null) {
                                                        id6 = "";
                                                    }
                                                }
                                                String rawTitle3;
                                                if ((rawTitle3 = newsV3.getRawTitle()) == null) {
                                                    rawTitle3 = "";
                                                }
                                                String topic3;
                                                if ((topic3 = newsV3.getTopic()) == null) {
                                                    topic3 = "";
                                                }
                                                String thumb4;
                                                if ((thumb4 = newsV3.getThumb()) == null) {
                                                    thumb4 = "";
                                                }
                                                homeItems.add(new HomeItem(id6, "News", rawTitle3, topic3, thumb4, newsV3, null, 448));
                                            }
                                        }
                                        final Iterable videos = homeSuggestRecentItem2.getVideos();
                                        if (videos != null) {
                                            for (final Video video2 : (Iterable<Video>)videos) {
                                                String title2;
                                                if ((title2 = video2.getTitle()) == null) {
                                                    title2 = "";
                                                }
                                                String channelName2;
                                                if ((channelName2 = video2.getChannelName()) == null) {
                                                    channelName2 = "";
                                                }
                                                String thumb5;
                                                if ((thumb5 = video2.getThumb()) == null) {
                                                    thumb5 = "";
                                                }
                                                String videoId2;
                                                if ((videoId2 = video2.getVideoId()) == null) {
                                                    videoId2 = "";
                                                }
                                                homeItems.add(new HomeItem(videoId2, "Video", title2, channelName2, thumb5, video2, null, 448));
                                            }
                                        }
                                        final Iterable podcasts = homeSuggestRecentItem2.getPodcasts();
                                        if (podcasts == null) {
                                            // A missing podcast list skips only the podcasts of
                                            // this suggestion; its news and videos were already
                                            // added.
                                            continue;
                                        }
                                        for (final NewsV2 newsV4 : (Iterable<NewsV2>)podcasts) {
                                            String id7 = newsV4.getNewId();
                                            if (id7 == null || id7.length() <= 0) {
                                                id7 = newsV4.getId();
                                                if (id7 == null) {
                                                    id7 = "";
                                                }
                                            }
                                            String rawTitle4;
                                            if ((rawTitle4 = newsV4.getRawTitle()) == null) {
                                                rawTitle4 = "";
                                            }
                                            String topic4;
                                            if ((topic4 = newsV4.getTopic()) == null) {
                                                topic4 = "";
                                            }
                                            String thumb6;
                                            if ((thumb6 = newsV4.getThumb()) == null) {
                                                thumb6 = "";
                                            }
                                            homeItems.add(new HomeItem(id7, "Audio", rawTitle4, topic4, thumb6, newsV4, null, 448));
                                        }
                                    }
                                }
                            }
                        }
                        // The recommendation sections map to another version's items (ActionDispatcherCases kind 6), which
                        // the home list does not show: the suggestions collected in the loop above are used.
                        final List list6 = homeItems;
                        // The next token is passed on unchanged and may be null.
                        final String string = data1.getNextToken();
                        a2 = new HomeUiModels(string, arrayList, arrayList2, list6);
                    }
                    else {
                        a2 = new HomeUiModels(null, emptyList, emptyList, emptyList);
                    }
                    ((List)a2.banners).size();
                    ((List)a2.savedWords).size();
                    a2.forYouItems.size();
                    // The mapped banners go to both the success handler (mode 0) and the error
                    // handler (mode 1), so whichever way the fetch ends, those banners are
                    // available.
                    final Object arrayList3 = a2.banners;
                    final CompositeDisposable disposables = homeViewModel2.getDisposables();
                    // Results are delivered on the main thread so the handlers can set LiveData
                    // values directly.
                    final Single observed = fetchSource.observeOn(AndroidSchedulers.mainThread());
                    final CampaignResultHandler onBanners = new CampaignResultHandler(homeViewModel2, (List)arrayList3, 0);
                    final DelegatingCallback bannersCallback = new DelegatingCallback(onBanners, 6);
                    final CampaignResultHandler onBannersError = new CampaignResultHandler(homeViewModel2, (List)arrayList3, 1);
                    final DelegatingCallback bannersErrorCallback = new DelegatingCallback(onBannersError, 7);
                    final CallbackObserver callbackObserver = new CallbackObserver(bannersCallback, bannersErrorCallback);
                    // The observer is added to the view model's CompositeDisposable, so clearing
                    // that container disposes the banner subscription along with the view model's
                    // other work.
                    observed.subscribe(callbackObserver);
                    disposables.add(callbackObserver);
                    // setValue must run on the main thread, so this kind has to be invoked there.
                    // The trending words and sections are published before the banner fetch
                    // returns.
                    homeViewModel2.getTrendingWords().setValue(a2.savedWords);
                    homeViewModel2.getHomeSections().setValue(a2.forYouItems);
                    final WidgetVocabUpdater q = homeViewModel2.getWidgetPoolCoordinator();
                    final Object list7 = a2.savedWords;
                    q.getClass();
                    final ArrayList arrayList4 = new ArrayList<>();
                    // Widget items are built from the same trending words: each word is trimmed,
                    // and words that are blank after trimming are dropped.
                    for (final Iterator iterator8 = ((Iterable)list7).iterator(); iterator8.hasNext();) {
                        final SavedWord savedWord = (SavedWord)iterator8.next();
                        final String word = StringsKt.trim(savedWord.word).toString();
                        WidgetWordItem randomWord;
                        if (word.length() != 0) {
                            final String[] phonetics = { savedWord.ukPhonetic, savedWord.usPhonetic };
                            int index = 0;
                            String phonetic;
                            while (true) {
                                // The phonetic is the first non-blank of UK then US. With a blank
                                // UK value and a US value "/kæt/", the US value is used, and "" is
                                // used when both are blank.
                                if (index >= 2) {
                                    phonetic = null;
                                    break;
                                }
                                phonetic = phonetics[index];
                                if (phonetic != null && !StringsKt.isBlank(phonetic)) {
                                    break;
                                }
                                index++;
                            }
                            String trimmedPhonetic;
                            if (phonetic != null) {
                                trimmedPhonetic = StringsKt.trim(phonetic).toString();
                            }
                            else {
                                trimmedPhonetic = null;
                            }
                            final String e = trimmedPhonetic == null ? "" : trimmedPhonetic;
                            // Type and both meanings are trimmed. The remaining text fields are
                            // empty and every item is a RANDOM widget action.
                            randomWord = new WidgetWordItem(word, e, StringsKt.trim(savedWord.type).toString(), StringsKt.trim(savedWord.meaning).toString(), StringsKt.trim(savedWord.meaningLocalized).toString(), "", "", "", "", "", WidgetAction.RANDOM, "");
                        }
                        else {
                            randomWord = null;
                        }
                        if (randomWord != null) {
                            arrayList4.add(randomWord);
                        }
                    }
                    // The filtered widget list is handed over through supplier kind 6 together
                    // with the coordinator; the first argument is passed as false.
                    q.refreshAsync(false, new SwitchingSupplier(6, q, arrayList4));
                    // The counter is reset to zero before any sync starts, so a stale count is not
                    // shown while the words load.
                    homeViewModel2.getSavedWordCount().setValue(value);
                    // This guard keeps a second sync from starting while one is already running.
                    if (!homeViewModel2.isWordsSyncing()) {
                        try {
                            final boolean d3 = UserSession.isLoggedIn();
                            // Logged-out users start no fetch and only reset the load state here.
                            if (!d3) {
                                homeViewModel2.getSavedWordCount().postValue(value);
                            }
                            else {
                                homeViewModel2.setWordsSyncing(true);
                                // Either storage mode loads through the saved-word source, which hands its lists to
                                // updateWordLists (CallbackRouter kind 3), as the view model's refresh does.
                                VocabSyncManager.getInstance().attachView(new CallbackRouter(homeViewModel2, 3));
                            }
                        }
                        catch (Exception valueof) {
                            // On failure only the message is read, and the counter is reset to
                            // zero.
                            valueof.getMessage();
                            homeViewModel2.getSavedWordCount().postValue(value);
                        }
                    }
                    // Loading is cleared on every path, including when the sync could not start.
                    homeViewModel2.setSyncing(false);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // For kind 1, target is the user id the missions were fetched for, extra is
                    // the set id to cache, and the argument is today's missions.
                    final String s35 = (String)target;
                    final String s36 = (String)extra;
                    final MissionToday missionToday = (MissionToday)p;
                    final MissionStore a9 = MissionStore.INSTANCE;
                    // A result for a user other than the current one is not applied: pending
                    // callbacks run with false and the missions are refreshed again.
                    if (!MissionStore.isCurrentUser(s35)) {
                        final MissionManager a8 = MissionManager.INSTANCE;
                        MissionManager.runPendingCallbacks(false);
                        MissionManager.refreshMissions(a8, 3);
                    }
                    else {
                        final Timber.Forest log = Timber.Forest;
                        log.tag("MISSION_DBG");
                        log.d("today stage=%d phase=%s remaining=%d set=%s merged=%s", missionToday.getStage(), missionToday.getPhase().getWire(), missionToday.getRemaining(), missionToday.getSetId(), missionToday.getMerged());
                        // Guest data is merged before queued reports are replayed, so the reports
                        // apply on top of the merged state.
                        a9.mergeGuestData(missionToday.getMerged());
                        // Reading the queue, replaying reports and publishing the result all
                        // happen under the store's lock, so other code that locks the store never
                        // sees a half-applied state.
                        synchronized (a9) {
                            final ArrayList queued = JsonCodec.parseReportEvents(MissionStore.readStoredValue("report_queue"));
                            final ArrayList missionReports = new ArrayList<>();
                            for (final Object o8 : queued) {
                                // Only reports whose source is MISSION are replayed. Each advances
                                // the state in queue order, so reports A then B give
                                // advance(advance(today, A), B).
                                if (((MissionQueuedReport)o8).getSource() == TargetKind.MISSION) {
                                    missionReports.add(o8);
                                }
                            }
                            final Iterator reports = missionReports.iterator();
                            Object c = missionToday;
                            while (reports.hasNext()) {
                                final MissionQueuedReport missionQueuedReport = (MissionQueuedReport)reports.next();
                                final String missionId = missionQueuedReport.getMissionId();
                                // Reports without a mission id are skipped and leave the state
                                // unchanged.
                                if (missionId != null) {
                                    c = a9.advanceMission((MissionToday)c, missionId, missionQueuedReport.getFeature()).getFirst();
                                }
                            }
                            // The replayed state becomes the cached daily missions with the given
                            // set id and a cleared flag. The update subject then emits Unit so
                            // that observers re-read them.
                            MissionStore.dailyMissions = (MissionToday)c;
                            MissionStore.cachedSetId = s36;
                            MissionStore.cachedFlag = false;
                            MissionStore.missionUpdates.onNext(Unit.INSTANCE);
                        }
                        final Iterable skippedStages = missionToday.getSkippedStages();
                        Iterable c3;
                        synchronized (a9) {
                            // Null skipped stages produce no events and leave the seen list
                            // unchanged.
                            if (skippedStages == null) {
                                c3 = CollectionsKt.emptyList();
                            }
                            else {
                                // Seen stages are stored as a comma-separated list of ints, and
                                // pieces that do not parse as numbers are dropped.
                                final String l2 = MissionStore.readStoredValue("seen_skipped_stages");
                                ArrayList y0;
                                if (l2 != null) {
                                    final Iterable iterable = StringsKt.split(l2, new String[] { "," }, false, 0);
                                    y0 = new ArrayList<>();
                                    for (final String s37 : (Iterable<String>)iterable) {
                                        final Integer p3 = StringsKt.toIntOrNull(s37);
                                        if (p3 != null) {
                                            y0.add(p3);
                                        }
                                    }
                                }
                                else {
                                    y0 = null;
                                }
                                final Set m1 = CollectionsKt.toSet(y0 == null ? CollectionsKt.emptyList() : y0);
                                List y2;
                                // With no stored list, nothing counts as new, so the first run
                                // logs no events but still stores the current stages as seen.
                                if (y0 == null) {
                                    y2 = CollectionsKt.emptyList();
                                }
                                else {
                                    final ArrayList arrayList5 = new ArrayList<>();
                                    for (final Object obj : skippedStages) {
                                        if (!m1.contains(((Number)obj).intValue())) {
                                            arrayList5.add(obj);
                                        }
                                    }
                                    // New stages are those not yet seen, without duplicates and in
                                    // ascending order: with "2" stored and skipped stages [4, 2,
                                    // 4], the result is [4].
                                    y2 = CollectionsKt.sorted(CollectionsKt.distinct(arrayList5));
                                }
                                // The list is rewritten only on the first run or when new stages
                                // appear. It stores the union of the old and new stages, so the
                                // example above stores "2,4".
                                if (y0 == null || !y2.isEmpty()) {
                                    // A limit of -1 means joinToString never truncates, so the
                                    // "..." marker is never written.
                                    MissionStore.writeValue("seen_skipped_stages", CollectionsKt.joinToString(SetsKt.plus(m1, skippedStages), ",", "", "", -1, "...", null));
                                }
                                c3 = y2;
                            }
                        }
                        for (final Number n7 : (Iterable<Number>)c3) {
                            final int intValue2 = n7.intValue();
                            MissionType f;
                            // Stage numbers 1 to 6 map to mission types; any other number gives
                            // null and logs no event.
                            switch (intValue2) {
                                case 1: {
                                    f = MissionType.VIDEO_WATCH;
                                    break;
                                }
                                case 2: {
                                    f = MissionType.READING;
                                    break;
                                }
                                case 3: {
                                    f = MissionType.SHADOWING;
                                    break;
                                }
                                case 4: {
                                    f = MissionType.FREETALK;
                                    break;
                                }
                                case 5: {
                                    f = MissionType.IELTS_MINI;
                                    break;
                                }
                                case 6: {
                                    f = MissionType.VOCAB_PRACTICE_ANSWER;
                                    break;
                                }
                                default: {
                                    f = null;
                                    break;
                                }
                            }
                            String s38;
                            if (f != null) {
                                // Some types get a fixed mode name for analytics, IELTS_FULL gets
                                // none and is not logged, and all others use their wire name.
                                switch (f) {
                                    case VIDEO_EXERCISE: {
                                        s38 = "video_practice";
                                        break;
                                    }
                                    case VOCAB_PRACTICE_ANSWER: {
                                        s38 = "vocab_practice";
                                        break;
                                    }
                                    case VOCAB_PRACTICE_APPLY: {
                                        s38 = "vocab_apply";
                                        break;
                                    }
                                    case IELTS_FULL: {
                                        s38 = null;
                                        break;
                                    }
                                    default: {
                                        s38 = f.getWire();
                                        break;
                                    }
                                }
                            }
                            else {
                                s38 = null;
                            }
                            if (s38 != null) {
                                // Each event carries the stage number as text and the mode name as
                                // alternating key and value parameters.
                                final Object[] array2 = { "step_index", String.valueOf(intValue2), "mode", s38 };
                                try {
                                    // A failure while logging is caught and wrapped, so one failed
                                    // event neither stops the loop nor skips the pending callbacks
                                    // below.
                                    AnalyticsTracker2.logEvent("mission_stage_skip", Arrays.copyOf(array2, array2.length));
                                }
                                catch (Throwable t6) {
                                    ResultKt.createFailure(t6);
                                }
                            }
                        }
                        // Pending callbacks run with true only after the missions are published
                        // and the skipped stages are logged.
                        MissionManager.runPendingCallbacks(true);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // For kind 4 the throwable is not examined; any error removes the screen key
                    // held in extra from the manager's pending screens.
                    final Throwable t = (Throwable)p;
                    ((CampaignPopupManager)target).pendingScreens.remove((String)extra);
                    return Unit.INSTANCE;
                }
            case 10:
                ((MutableLiveData)target).setValue(((Function1)extra).invoke(p));
                return Unit.INSTANCE;
            case 11:
            // Kinds 12-19 and the default (InMobi's lambda): no caller builds them (kind 17 only the moved
            // MultiTaskCallableCases) and they name classes no file declares; moved to SwitchLambdaCases. Kind 11 takes the default.
            default:
                // Kind 11 and every other unmatched kind cast target, extra and the argument as
                // mapBootstrap expects.
                return this.mapBootstrap(p);
        }
    }

    // Rethrows checked exceptions from statement handling without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
