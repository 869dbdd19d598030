/*
 * Drives the home screen: a list built from a HomeAdapter and a HomeCallback presenter that
 * base-class hooks create, plus banner and native ads, a streak button, a continue-learning card
 * and a lucky-wheel bubble. Adapter callbacks, header callbacks and EventBus events lead to
 * navigation, and most of it adds a fragment over container_content or container_full with slide
 * animations and a back-stack entry. EventBus and NativeAdManager registration happens in onCreate
 * and is undone in onDestroy. View references are looked up in onViewCreated and partly cleared in
 * onDestroyView. onActivityResult reacts separately to request codes 100, 1001, 1123 and 1009,
 * three of which the fragment itself starts.
 */
package com.evvotec.englisheveryday.features.home;

import K9.PackDetailFragment;

import N9.StoryPackDetailFragment;

import P8.AdsStateEvent;
import P8.AuthEvent;
import P8.ChangeTopicEvent;
import P8.EditorChoiceEvent;
import P8.LuckyWheelConfigEvent;
import P8.NavigateEvent;
import unnamed.OpenBlogEvent;
import P8.OpenListFolderEvent;
import P8.OpenNewsPaperEvent;
import P8.StreakInfoFetchedEvent;
import P8.StreakProgressEvent;
import P8.UseDbChangeEvent;
import P8.VocabFolderEvent;
import P8.WriterStatusEvent;

import Sa.CommonUtils;
import Sa.EventTracker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.ads.FullScreenAdsActivity;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.ExercisePack2;
import com.evvotec.englisheveryday.entities.ListeningPack;
import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.StoryPack;
import com.evvotec.englisheveryday.entities.VideoPack;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.exercise.ExercisePack;
import com.evvotec.englisheveryday.entities.home.HomeMessagePackItem;
import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import com.evvotec.englisheveryday.features.dictionary.DictionaryHelper;
import com.evvotec.englisheveryday.features.dictionary.DictionarySettingsFragment;
import com.evvotec.englisheveryday.features.game.GameActivity;
import com.evvotec.englisheveryday.features.order.OrderShortcutActivity;
import com.evvotec.englisheveryday.features.video.VideoPackDetailFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabFolderListFragment2;
import com.evvotec.englisheveryday.features.vocabulary.QuizContainerFragment;
import com.evvotec.englisheveryday.features.vocabulary.SelveBexFragment;
import com.evvotec.englisheveryday.features.vocabulary.VocabWordsFragment;
import com.evvotec.englisheveryday.features.vocabulary.WordViewModel;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.luckywheel.LuckyWheelActivity;
import com.evvotec.englisheveryday.widgets.LuckyWheelFloatingView;
import com.evvotec.englisheveryday.widgets.home.ContinueLearningView;
import com.evvotec.englisheveryday.widgets.home.HomeHeaderView;
import com.evvotec.englisheveryday.widgets.home.HomeHeaderViewForError;
import com.evvotec.englisheveryday.widgets.streak.StreakFloatButtonView;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;
import com.evvotec.englisheveryday.fragments.Refreshable;
import com.evvotec.englisheveryday.features.brief.NewsPaperPagerFragment;
import com.evvotec.englisheveryday.features.purchase.KOLReviewVideoDialogFragment;

import T7.EventPopupHandler;
import F9.BlogViewCache;
import A9.RecentLearningPresenter;
import A9.RecentVocabLoader;
import P9.StreakManager;
import P9.StreakInfoDialog;
import Ra.AppPrefs;
import Ra.AppUtils;
import Ra.DialogHelper;
import Qa.PagedDataSource;
import app.adapter2.HomeAdapter;
import U8.RecyclerListPresenter;
import app.resources2.ToastUtils;
import Z9.WordListLoader;
import Z9.VocabRepository;
import app.exercise.ui.ExercisePackFragment;
import la.LuckyWheelBannerDialogFragment;
import analytics.breadcrumbs.AnalyticsLogger;
import app.adapter.AdAdapterBase;
import Wa.NativeAdView2;
import Wa.BannerAdView;
import n9.AdManager;
import y9.HomeActions;
import home.HomeCallback;
import y9.HowToUseDialog;

import dagger.hilt.android.AndroidEntryPoint;

import it.sephiroth.android.library.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.lifecycle.ViewModelProvider;

/**
 * Implements the adapter's section listener, the header callback, the home actions, the native-ad
 * listener and Refreshable, so the adapter, header views and ad manager can all call back into
 * this one fragment.
 */
@AndroidEntryPoint
public class HomeFragment extends BaseHiltFragment implements HomeAdapter.SectionListener, HomeHeaderView.HomeHeaderCallback, HomeActions, NativeAdsListener, Refreshable
{
    /**
     * Hilt fills this field because the class is an AndroidEntryPoint; it is used only at the end
     * of onViewCreated, to show the popup for the "HOME" screen.
     */
    @Inject public EventPopupHandler homeHeaderView;

    /**
     * Holds the HomeAdapter that createAdapter returns; it is null before the base class calls
     * createAdapter and again after onDestroy, so every use checks for null first.
     */
    private HomeAdapter wordPresenter;
    private FrameLayout headerContainer;
    private FrameLayout nativeAdContainer;
    private AppBarLayout appBarLayout;
    /**
     * Feeds the continue-learning card; it is replaced on view creation and on sign-in, and the
     * old one is destroyed first so that only one presenter binds the card.
     */
    private RecentLearningPresenter recentLearningPresenter;
    /**
     * Set in createPresenter, reloaded when the topic changes and cleared in onDestroy.
     */
    private HomeCallback homePresenter;
    private TextView balanceText;
    private StreakFloatButtonView streakFloatButton;
    /**
     * Makes the streak tooltip appear at most once for each instance of this fragment.
     */
    private boolean tooltipShown;
    private ContinueLearningView continueLearningView;
    /**
     * Comes from the activity's ViewModelProvider, so any fragment of the same activity that asks
     * that provider gets this instance, together with the words loaded into it before a quiz
     * opens.
     */
    private WordViewModel quizViewModel;
    private LuckyWheelFloatingView luckyWheelFloatingView;

    /**
     * Starts the system speech recognizer for free-form US English with request code 1001, and
     * onActivityResult makes the first recognized phrase the header title.
     */
    private void startVoiceSearch()
    {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Hi speak something");
        // If no activity can handle speech recognition, a short message is shown instead.
        try
        {
            startActivityForResult(intent, 1001);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(getContext(), "Speech recognition is not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds the dictionary settings screen only while resumed, because a transaction committed
     * after the state is saved throws IllegalStateException.
     */
    @Override
    public void openDictionary()
    {
        if(isResumed())
        {
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                    .add(R.id.container_content, new DictionarySettingsFragment(), "DictionaryFragment")
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * After the base class has loaded the list items, this connects a word source to the adapter,
     * choosing it by the app's isUseFirestoreDb flag.
     */
    @Override
    public void onItemsLoaded(PagedDataSource<?> dataSource)
    {
        super.onItemsLoaded(dataSource);
        EventTracker.trackEvent("MMMMMKKKKK", "Home display AllSavedWordFireStoreUseCase.getInstance().start");

        if (App.getInstance().isUseFirestoreDb())
        {
            // Waits 1500 ms, then loads nothing if a HostActivity reports that the home tab is not
            // on top; any other kind of host activity still goes on to load.
            new Handler().postDelayed(() -> {
                if (getActivity() != null && getActivity() instanceof HostActivity)
                {
                    if (!((HostActivity) getActivity()).isHomeTabOnTop())
                    {
                        Log.d("KKKKKKKKK", "skip Home AllSavedWordFireStoreUseCase start ");
                        return;
                    }
                }

                // Only the first list from the loader reaches the adapter; the active list and the
                // size are ignored, and an empty result leaves the adapter unchanged.
                WordListLoader.getInstance().load(new WordListLoader.LoadCallback()
                {
                    @Override
                    public void onWordsLoaded(List<Word> docQueries, List<Word> activeQueries, int size)
                    {
                        // The getter reads the field when the callback runs, so a result that
                        // comes after onDestroy has cleared the adapter is dropped.
                        if (getHomeAdapter() != null) getHomeAdapter().updateWords(docQueries);
                    }

                    @Override
                    public void onEmpty()
                    {

                    }
                });
            }, 1500);
        }
        else
        {
            // Without Firestore, every change to the repository's word list is pushed to the
            // adapter, and changes to the active words are ignored.
            VocabRepository.getInstance().attachListener(new VocabRepository.VocabListener()
            {
                @Override
                public void onWordsChanged(List<Word> list)
                {
                    if (getHomeAdapter() != null)
                    {
                        getHomeAdapter().updateWords(list);
                    }
                }

                @Override
                public void onActiveWordsChanged(List<Word> activeWords)
                {

                }
            });
        }
    }

    /**
     * Forwards to the base class's adapter and does nothing until that adapter exists.
     */
    @Override
    public void scrollToSection(int section)
    {
        if (getAdapter() != null)
        {
            getAdapter().scrollToSection(section);
        }
    }

    @Override
    public void showHowToUse()
    {
        HowToUseDialog.newInstance().show(getParentFragmentManager(),"DialogHowToUseFragment");
    }

    /**
     * Looks up the word, logs a lookup event and hides the keyboard; an empty word skips only the
     * lookup, and the event is still logged.
     */
    @Override
    public void onSearchWord(String mWord)
    {
        showDictionaryMeaning(mWord);
        new AnalyticsLogger().logEvent("lookup_dictionary");
        CommonUtils.hideKeyboardFrom(getActivity());
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_home2;
    }

    /**
     * Native ads delivered by NativeAdManager go into the adapter only while App.isTrialAllowed()
     * is false; ads that arrive before the adapter exists are not kept for later.
     */
    @Override
    public void onNativeAdsLoaded(List<NativeAd> list)
    {
        if(wordPresenter!=null && !App.isTrialAllowed())
        {
            wordPresenter.setNativeAds(list);
        }
    }

    @Subscribe
    public void checkAdsView(AdsStateEvent adsStateEvent)
    {
    }

    /**
     * Shows the app's maintenance message in the balance text during maintenance and hides the
     * text otherwise; onResume calls it so the state is checked again on every return.
     */
    @Override
    public void refresh()
    {
        if (balanceText != null)
        {
            if (App.getInstance().isMaintenance())
            {
                balanceText.setVisibility(View.VISIBLE);
                balanceText.setText(App.getInstance().getMaintainMessage());
            }
            else
            {
                balanceText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean shouldHideListOnError()
    {
        return false;
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered; it is removed
     * at once so no later registration receives it again.
     */
    @Subscribe(sticky = true)
    public void fetchedStreakInfo(StreakInfoFetchedEvent progressEvent)
    {
        EventBus.getDefault().removeStickyEvent(StreakInfoFetchedEvent.class);
        showStreakTooltip();
        if (streakFloatButton != null) streakFloatButton.updateProgress();
    }

    /**
     * Handles three kinds of shortcut: the add button opens shortcut ordering with request 1123, a
     * game starts GameActivity with request 1009, and any other shortcut adds its target fragment.
     */
    @Override
    public void onShortcutClicked(ShortCutHomeItem module)
    {
        if (module.isBtnAdd())
        {
            OrderShortcutActivity.start(this, 1123);
        }
        else
        {
            if (module.isGame())
            {
                if (isResumed()) startActivityForResult(new Intent(getActivity(), GameActivity.class), 1009);
            }
            else
            {
                if (isResumed())
                {
                    Fragment fragment = module.getTargetFragment();
                    if (fragment == null) return;

                    Bundle bundle = new Bundle();
                    // A full-screen shortcut goes into container_full and any other into
                    // container_content, and the chosen id is also placed in the fragment's
                    // arguments under "extra_container_id".
                    int containerId = module.isShowFullScreen() ? R.id.container_full : R.id.container_content;
                    bundle.putInt("extra_container_id", containerId);
                    // The new bundle replaces whatever arguments the shortcut's fragment carried
                    // before.
                    fragment.setArguments(bundle);
                    if (!TextUtils.isEmpty(module.getId()))
                    {
                        AppUtils.logWordName(module.getId());
                    }
                    // The back-stack tag is the shortcut's screen type turned into a string.
                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                            .add(containerId, fragment, module.getScreenType() + "")
                            .addToBackStack(null)
                            .commit();

                }
            }

        }
    }

    /**
     * Base-class hook; the adapter is also kept in wordPresenter so that ad, voice and shortcut
     * results can reach it, and this fragment is passed as both listener arguments.
     */
    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataSource)
    {
        wordPresenter = new HomeAdapter(getContext(), this, dataSource, this);

        return wordPresenter;
    }

    /**
     * Hides the keyboard before the recognizer takes the screen.
     */
    @Override
    public void onOpenOpenLearning()
    {
        CommonUtils.hideKeyboardFrom(getActivity());
        startVoiceSearch();
    }

    @Override
    public RecyclerListPresenter createPresenter()
    {
        homePresenter = new HomeCallback(getContext(), this);
        return homePresenter;
    }

    /**
     * Each request code is tested on its own, so several blocks could run for one result only if
     * their conditions overlapped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK)
        {
            Toast successToast = ToastUtils.makeToast(getActivity(), R.string.success, Toast.LENGTH_SHORT, true);
            successToast.show();
        }
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null)
        {
            // The recognizer returns its hypotheses as a list, and the first one is used as the
            // header title.
            ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (wordPresenter != null)
            {
                wordPresenter.setHeaderTitle(thingsYouSaid.get(0));
            }
        }
        if (requestCode == 1123 && resultCode == Activity.RESULT_OK)
        {
            // Returning from shortcut ordering with RESULT_OK pauses the header.
            if (wordPresenter != null)
            {
                wordPresenter.pauseHeader();
            }
        }
        // Any return from the game, whatever its result code, may show a full-screen ad when the
        // trial is not allowed and ads are loaded.
        if (requestCode == 1009 && !App.isTrialAllowed())
        {
            if(NativeAdManager.getInstance() != null && NativeAdManager.getInstance().getLoadedAds() != null)
            {
                // Rate limit: with a timeout of 3 minutes and an ad shown at time T, the next
                // return shows an ad only after T plus 180000 ms; since the stamp starts at 0, the
                // first return passes.
                if(System.currentTimeMillis() > lastFullScreenAdTime + RemoteConfigManager.getInstance().getAdsTimeoutMinutesShowAgain() * 60000)
                {
                    FullScreenAdsActivity.start(getActivity());
                    lastFullScreenAdTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * An instance field, so a new fragment instance starts again with no full-screen ad counted.
     */
    private long lastFullScreenAdTime = 0;

    /**
     * A topic change reloads the presenter and is ignored while the presenter is null.
     */
    @Subscribe
    public void onChangeTopic(ChangeTopicEvent changeTopicEvent)
    {
        if (homePresenter != null) homePresenter.reload();
    }

    /**
     * The view model is taken from the activity, then this fragment registers for native ads and
     * for EventBus events; both are undone in onDestroy.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        quizViewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);

        NativeAdManager.getInstance().addCallback(this);

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Clears references and releases what onCreate and onViewCreated took: the recent-learning
     * presenter, the cached view, the ad callback and the EventBus registration.
     */
    @Override
    public void onDestroy()
    {
        balanceText = null;
        wordPresenter = null;
        headerContainer = null;
        appBarLayout = null;
        homePresenter = null;

        if (recentLearningPresenter != null)
        {
            recentLearningPresenter.destroy();
            recentLearningPresenter = null;
        }

        // The native ad view added in addNativeAdView came from this cache, and the cache is
        // cleared here when the fragment goes.
        BlogViewCache.getInstance().clearView();

        NativeAdManager.getInstance().removeCallback(this);

        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Drops the container references and releases the adapter, but keeps the adapter object itself
     * until onDestroy.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        nativeAdContainer = null;
        headerContainer = null;

        if (wordPresenter != null) wordPresenter.release();
    }

    @Subscribe
    public void onFolderVocab(VocabFolderEvent vocabFolderEvent)
    {
        throw null;
    }

    /**
     * A change in the lucky-wheel configuration runs the visibility check again.
     */
    @Subscribe
    public void onLuckyWheelConfigChanged(LuckyWheelConfigEvent event)
    {
        EventTracker.trackEvent("LUCKY_WHEEL_DEBUG", "Event received: " + event.value);
        updateLuckyWheelVisibility();
    }

    /**
     * Opens the vocabulary folder list full screen, only while resumed.
     */
    @Subscribe
    public void onOpenListFolder(OpenListFolderEvent vocabFolderEvent)
    {
        if (isResumed())
        {
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                    .add(R.id.container_full, new VocabFolderListFragment2(), "VocabularyFolderFragment")
                    .addToBackStack(null)
                    .commit();
        }

    }

    /**
     * Builds a non-audio NewsPaper from the event's Web, mapping id to unique name, title to
     * display name, plus categories and cover, and opens it only while resumed.
     */
    @Subscribe
    public void onOpenNewsPaperScreen(OpenNewsPaperEvent openNewsPaperEvent)
    {
        Web web = openNewsPaperEvent.web;
        if (web != null && isResumed())
        {
            NewsPaper newsPaper = new NewsPaper();
            newsPaper.setAudioNews(false);
            newsPaper.setCategories(web.getCategories());
            newsPaper.setUniqueName(web.getId());
            newsPaper.setDisplayName(web.getTitle());
            newsPaper.setCover(web.getCover());
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                    .add(R.id.container_content, NewsPaperPagerFragment.newInstance(newsPaper), "BookContainerFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Re-checks maintenance first, then refreshes the header when the adapter exists.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        refresh();
        AppUtils.noOpActivity(getActivity());
        if (wordPresenter != null)
        {
            wordPresenter.onHeaderRefresh();
        }

    }

    /**
     * Callbacks use this getter so they see the current field, which may have been cleared,
     * instead of a value captured earlier.
     */
    private HomeAdapter getHomeAdapter()
    {
        return wordPresenter;
    }

    /**
     * Read inside the close listener, so the click acts on the view held at the moment of the
     * click.
     */
    private LuckyWheelFloatingView getLuckyWheelView()
    {
        return luckyWheelFloatingView;
    }

    private boolean hasSavedWordsLoaded = false;

    @Subscribe
    public void onSignInSuccessEvent(AuthEvent authEvent)
    {
        // After sign-in the streak state is refreshed, and a new recent-learning presenter
        // replaces the existing one, which is destroyed first.
        StreakManager.getInstance().signIn2();
        if (recentLearningPresenter != null) recentLearningPresenter.destroy();
        recentLearningPresenter = new RecentLearningPresenter(new RecentLearningPresenter.DalmeZoCallback()
        {
            @Override
            public void onLearningLoaded(RecentDataLearning recentDataLearning)
            {
                bindContinueLearning(recentDataLearning);
            }
        });
    }

    @Subscribe
    public void onUseDBChange(UseDbChangeEvent useDbChangeEvent)
    {
    }


    /**
     * Lookups must come before setupLuckyWheel and the ad methods, since each of those does
     * nothing when its view or container is still null.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        continueLearningView = view.findViewById(R.id.home_continue_learning);
        // Runs one second after view creation and sets a bottom margin on layout_content.
        continueLearningView.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                LinearLayout content = view.findViewById(R.id.layout_content);
                // The cast requires layout_content to sit directly inside a ConstraintLayout.
                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) content.getLayoutParams();
                // App.isPurchased is read as an int number of pixels: 120 sets a 120 px bottom
                // margin, while zero or less keeps the margin from the layout.
                final int bottomPadding = App.isPurchased;
                if (bottomPadding > 0) params.bottomMargin = bottomPadding;
                content.setLayoutParams(params);
            }
        }, 1000);
        appBarLayout = view.findViewById(R.id.app_bar_layout2);
        balanceText = view.findViewById(R.id.tv_balance);
        headerContainer = view.findViewById(R.id.header_container);
        nativeAdContainer = view.findViewById(R.id.native_ad_container);
        streakFloatButton = view.findViewById(R.id.streak_float_button);
        // Highlights the streak button as soon as it is found.
        streakFloatButton.showHighlight();
        luckyWheelFloatingView = view.findViewById(R.id.iv_lucky_wheel_bubble);
        setupLuckyWheel();
        // Tapping the streak button shows the current streak info dialog; any exception while
        // showing it is printed, so the tap cannot crash the screen.
        view.findViewById(R.id.streak_float_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    StreakInfoDialog.newInstance(StreakManager.getInstance().getStreakInfo()).show(HomeFragment.this.getParentFragmentManager(), "DialogStreakInfoFragment");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        // The banner goes into header_container and the native ad into native_ad_container, both
        // found above.
        addBannerAdView();
        addNativeAdView();

        // Registers this instance with the App object.
        App.getInstance().setHomeFragment(this);
        // Same replacement as after sign-in: the old presenter is destroyed, and the new one binds
        // loaded data to the continue-learning card.
        if (recentLearningPresenter != null) recentLearningPresenter.destroy();
        recentLearningPresenter = new RecentLearningPresenter(new RecentLearningPresenter.DalmeZoCallback()
        {
            @Override
            public void onLearningLoaded(RecentDataLearning recentDataLearning)
            {
                bindContinueLearning(recentDataLearning);
            }
        });
        // Logs the open-screen event only when the stored package name is contained in the
        // Facebook app's package string.
        if ("com.facebook.katana".contains(AppPrefs.getInstance().getGhoPackageName()))
        {
            logOpenScreen();
        }
        // Starts listening for recent vocabulary.
        RecentVocabLoader.getInstance().startListening();
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "home_board");
        homeHeaderView.showPopup("HOME",requireActivity());
        // Kiểm tra xem có cần ẩn đi
        updateLuckyWheelVisibility();

    }
    
    /**
     * Opens the full blog list full screen, only while resumed.
     */
    @Subscribe
    public void openAllBlog(OpenBlogEvent openAllBlogEvent)
    {
        if (!isResumed()) return;
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                .add(R.id.container_full, BlogsFragment.newInstance(), "AllBlogFragment")
                .addToBackStack(null)
                .commit();
    }

    /**
     * Routes by the runtime type of the pack and tests in this order, so a pack that matches more
     * than one type takes the first branch.
     */
    @Subscribe
    public void openEditorChoicePack(EditorChoiceEvent editorPackOpenEvent)
    {
        ExercisePack2 entity = editorPackOpenEvent.pack;
        if (entity instanceof SelveBex)
        {
            SelveBex selveBex = (SelveBex) entity;
            // A SelveBex with children opens as a list of its children; one without children is
            // turned into a VocabFolder marked as a pack.
            if (selveBex.hasChildrens())
            {
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                        .add(R.id.container_full, SelveBexFragment.newInstance(selveBex), "ListSelveBexFragment")
                        .addToBackStack(null)
                        .commit();
            }
            else
            {
                VocabFolder folder = new VocabFolder();
                folder.setKey(selveBex.getId());
                folder.setIsPack(true);
                folder.setParentFolderID(selveBex.getParentId());
                folder.setName(selveBex.getDisplayName());
                folder.setBelongTeacher(selveBex.isBelongTeacher());
                folder.setDownloaded(selveBex.isDownloaded());
                // A downloaded folder opens its word list, and one not yet downloaded opens the
                // folder screen; both use the same back-stack tag.
                if (selveBex.isDownloaded())
                {
                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                            .add(R.id.container_full, VocabWordsFragment.newInstance(folder), "ListVocabularyPreviewFragment")
                            .addToBackStack(null)
                            .commit();
                }
                else
                {
                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                            .add(R.id.container_full, VocabFolderFragment.newInstance(folder), "ListVocabularyPreviewFragment")
                            .addToBackStack(null)
                            .commit();
                }

            }

        }
        else if (entity instanceof VideoPack)
        {
            // Video, story, listening and exercise packs each open their detail screen by pack id,
            // full screen.
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                    .add(R.id.container_full, VideoPackDetailFragment.newInstance(entity.getId()), "VideoPackDetailFragment")
                    .addToBackStack(null)
                    .commit();
        }
        else if (entity instanceof StoryPack)
        {
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                    .add(R.id.container_full, StoryPackDetailFragment.newInstance(entity.getId()), "StoryPackDetailFragment")
                    .addToBackStack(null)
                    .commit();
        }
        else if (entity instanceof ListeningPack)
        {
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                    .add(R.id.container_full, PackDetailFragment.newInstance(entity.getId()), "PodcastPackDetailFragment")
                    .addToBackStack(null)
                    .commit();
        }
        else if (entity instanceof ExercisePack)
        {
            getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                    .add(R.id.container_full, ExercisePackFragment.newInstance(entity.getId()), "ExercisesContainerFragment")
                    .addToBackStack(null)
                    .commit();
        }
        else if (entity instanceof HomeMessagePackItem)
        {
            AppUtils.noOpV();
            HomeMessagePackItem item = (HomeMessagePackItem) entity;
            // The message item's action string picks what to open; an action matching none of
            // these branches does nothing.
            final String action = item.getAction();
            if (action.equals("update_app"))
            {
                AppUtils.openPlayStore(getContext(), "com.example.app");
            }
            else if (action.equals("open_facebook"))
            {
                AppUtils.openFacebookPage(getContext(), "YOUR_FACEBOOK_PAGE_ID");
            }
            else if (action.equals("open_page_facebook"))
            {
                // The Facebook page, group and Messenger actions all take the id from the item.
                AppUtils.openFacebookPage(getContext(), item.getFacebookId());
            }
            else if (action.equals("open_group_facebook"))
            {
                AppUtils.openFacebookGroup(getContext(), item.getFacebookId());
            }
            else if (action.equals("chat_page_facebook"))
            {
                AppUtils.openMessenger(getContext(), item.getFacebookId());
            }
            else if (action.equals("open_web"))
            {
                AppUtils.openCustomTab(getContext(), item.getUrl());
            }
            else if (action.equals("install_app"))
            {
                AppUtils.openPlayStore(getContext(), item.getAndroidApp());
            }
            else if (action.equals("open_youtube"))
            {
                // The YouTube action plays the item's video in a dialog on the child fragment
                // manager; any failure to show it is printed and ignored.
                try
                {
                    KOLReviewVideoDialogFragment.newInstance(item.getYoutubeId()).show(getChildFragmentManager(), "DialogPlayKOLVideoFragment");
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Creates a fragment by reflection from the event's class name through its no-argument
     * constructor, puts it in container_content and tags it with the class name.
     */
    @Subscribe
    public void openSeeMoreVideo(NavigateEvent genericEvent)
    {
        String className = genericEvent.className;
        if (isResumed() && !TextUtils.isEmpty(className))
        {
            try
            {
                Class theClass = Class.forName(className);
                Fragment fragment = (Fragment) theClass.newInstance();

                Bundle bundle = new Bundle();
                int idView = R.id.container_content;
                bundle.putInt("extra_container_id", idView);
                fragment.setArguments(bundle);

                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                        .add(idView, fragment, className)
                        .addToBackStack(null)
                        .commit();
            }
            catch (ClassNotFoundException e)
            {
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (InstantiationException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * After the base class handles the error, this fragment becomes the callback of the error
     * header view in the activity.
     */
    @Override
    public void onError4(String msg)
    {
        super.onError4(msg);
        if (getActivity() != null)
        {
            HomeHeaderViewForError homeHeaderViewForError = getActivity().findViewById(R.id.home_header_error);
            homeHeaderViewForError.setHomeHeaderCallback(this);
        }
    }

    /**
     * Adds a native ad view from BlogViewCache, the same cache cleared in onDestroy.
     */
    public void addNativeAdView()
    {
        if (nativeAdContainer != null)
        {
            NativeAdView2 adView = BlogViewCache.getInstance().obtainView(getContext());
            nativeAdContainer.addView(adView);
        }
    }

    /**
     * Adds a banner view created by AdManager.
     */
    public void addBannerAdView()
    {
        if (headerContainer != null)
        {
            BannerAdView adView = AdManager.getInstance().createBannerView(getContext());
            headerContainer.addView(adView);
        }
    }

    @Subscribe
    public void removeItemWriterStatus(WriterStatusEvent blogDiscardedEvent)
    {
        throw null;
    }

    /**
     * Empty or null words are ignored; otherwise the compact meaning is shown and a screen view
     * for it is logged.
     */
    private void showDictionaryMeaning(String word)
    {
        if (TextUtils.isEmpty(word)) return;

        DictionaryHelper.show(getActivity(), null, word, "");
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_compact_meaning");
    }

    private void logOpenScreen()
    {
        AnalyticsLogger analyticsLogger = new AnalyticsLogger();
        analyticsLogger.logEvent("open_scren_android");
    }

    /**
     * Shows the streak tooltip only when a user setting exists, today's streak is not finished and
     * no tooltip has been shown yet; the flag is set before showing.
     */
    public void showStreakTooltip()
    {
        if (AppPrefs.getInstance().getUserSetting() == null) return;
        if (!StreakManager.getInstance().isFinishedToday())
        {
            if (!tooltipShown)
            {
                tooltipShown = true;
                DialogHelper.showTooltipNoClose(getContext(), streakFloatButton, Tooltip.Gravity.LEFT);
            }
        }
    }

    /**
     * Called from the recent-learning presenter; the card is null until onViewCreated finds it.
     */
    public void bindContinueLearning(RecentDataLearning recentDataLearning)
    {
        if (continueLearningView != null)
        {
            continueLearningView.bind(recentDataLearning);
        }
    }

    @Subscribe
    public void updateStreakProgress(StreakProgressEvent progressEvent)
    {
        // The button is null until the view has been created, so the update is skipped then.
        if (streakFloatButton != null) streakFloatButton.updateProgress();
    }

    /**
     * Closing the bubble only hides it, so a later visibility check, such as a config event or a
     * new view, can show it again; tapping the bubble opens LuckyWheelActivity.
     */
    private void setupLuckyWheel() {
        if (luckyWheelFloatingView != null) {
            luckyWheelFloatingView.setOnCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getLuckyWheelView().setVisibility(View.GONE);
                }
            });

            luckyWheelFloatingView.setOnBubbleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(requireContext(), LuckyWheelActivity.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Shows the bubble only when the feature is enabled and the device's default time zone id is
     * "Asia/Ho_Chi_Minh", ignoring case; for example, enabled with "Europe/London" hides it.
     */
    private void updateLuckyWheelVisibility() {
        boolean isEnabled = App.getInstance().isLuckyWheelEnabled();
        
        if (isEnabled) {
            try {
                TimeZone tz = TimeZone.getDefault();
                String timeZoneID = tz.getID();
                if (timeZoneID != null && timeZoneID.equalsIgnoreCase("Asia/Ho_Chi_Minh")) {
                    EventTracker.trackEvent("LUCKY_WHEEL_DEBUG", "Showing LuckyWheel Bubble");
                    
                    if (luckyWheelFloatingView != null) {
                        luckyWheelFloatingView.setVisibility(View.VISIBLE);
                    }
                    
                    // The banner dialog is shown only while added and before the state is saved,
                    // since showing it later would throw; the tag lookup keeps a second copy from
                    // stacking up.
                    if (!isStateSaved() && isAdded()) {
                        androidx.fragment.app.FragmentManager fm = getChildFragmentManager();
                        if (fm.findFragmentByTag("LuckyWheelBannerDialogFragment") == null) {
                            EventTracker.trackEvent("LUCKY_WHEEL_DEBUG", "Showing LuckyWheel Banner Dialog");
                            LuckyWheelBannerDialogFragment.Companion.newInstance()
                                    .show(fm, "LuckyWheelBannerDialogFragment");
                        }
                    }
                } else {
                    if (luckyWheelFloatingView != null) {
                        luckyWheelFloatingView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (luckyWheelFloatingView != null) {
                luckyWheelFloatingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With Firestore the passed words start the quiz; otherwise the repository's words are used
     * and the argument is ignored. An empty or null list opens nothing.
     */
    @Override
    public void onStartQuickLearn(List<Word> listWords)
    {
        if (App.getInstance().isUseFirestoreDb())
        {
            if (listWords != null && listWords.size() > 0)
            {
                // Words are loaded into the shared view model before the quiz fragment is added.
                quizViewModel.loadWords(listWords, false);
                getParentFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                        .add(R.id.container_full, new QuizContainerFragment(), "QuizWordContainerFragment")
                        .addToBackStack(null)
                        .commit();
            }
        }
        else
        {
            if (VocabRepository.getInstance().getWords() != null && VocabRepository.getInstance().getWords().size() > 0)
            {
                quizViewModel.loadWords(VocabRepository.getInstance().getWords(), false);
                getParentFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fragment_slide_left_enter, R.anim.fragment_slide_left_exit, R.anim.fragment_slide_right_enter, R.anim.fragment_slide_right_exit)
                        .add(R.id.container_full, new QuizContainerFragment(), "QuizWordContainerFragment")
                        .addToBackStack(null)
                        .commit();
            }
        }

    }
}
