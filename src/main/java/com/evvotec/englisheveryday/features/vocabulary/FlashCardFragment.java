/*
 * Shows a word list as a pager of flash cards, with native-ad pages mixed in when
 * App.isTrialAllowed() is false, and runs an optional timed auto-play cycle over them. Words
 * arrive from the activity-scoped WordViewModel through wordsObserver, and applyWords or
 * rebuildItems turn them into the items list, the pager adapter and the counter text. Auto-play
 * chains CountDownTimers: startAutoPlay waits pageDelay, startCardTimer flips the card and waits
 * cardDelay, and showNextPage moves on and waits pageDelay again, so all three share timer,
 * currentPage and autoRunning. onViewCreated must run before words arrive, since it creates words
 * and finds the views those methods write to.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.analytics.InsetsPadding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.ItemWordAd;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.PlayFlashCardButtonView;

import app.flashcard.FlipEvent;
import app.vocab.VocabPagerAdapter;
import dagger.hilt.android.AndroidEntryPoint;
import util.CommonUtils;
import app.analytics.AppUtils;
import app.analytics.AppPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import androidx.lifecycle.ViewModelProvider;

@AndroidEntryPoint
public class FlashCardFragment extends HiltInjectedFragmentE implements View.OnClickListener, VocabActionListener, BackHandler {
    private ProgressBar progressBar;
    private TextView counterText;

    private ViewPager viewPager;
    /**
     * Pager pages in display order: a WordCardFragment for each word and a
     * VocabularyNativeAdFragment for each ad slot.
     */
    private ArrayList<BaseVocabularyFragment> items = new ArrayList<>();
    /**
     * Words only, without ad slots; created in onViewCreated, refilled by applyWords, and the
     * source rebuildItems builds pages from.
     */
    private ArrayList<Word> words;

    private VocabPagerAdapter pagerAdapter;
    private PlayFlashCardButtonView playButton;
    private CountDownTimer timer;
    /**
     * autoPlay mirrors the flip-all preference and is broadcast as a FlipEvent; shuffle mirrors
     * the shuffle preference and decides whether the list is shuffled before pages are built.
     */
    private boolean autoPlay = false, shuffle = false;
    private WordViewModel viewModel;
    /**
     * Counter text such as "3/20": current card number over the number of word cards.
     */
    private final String counterFormat = "%s/%s";
    /**
     * currentPage follows the pager's selected index; both delays are in milliseconds, e.g. a
     * 3-second preference gives 3000.
     */
    private int currentPage, pageDelay, cardDelay;
    /**
     * True while the timer cycle runs; every timer start checks it, so a stopped cycle does not
     * restart itself.
     */
    private boolean autoRunning = false;
    /**
     * Number of ad pages in items, subtracted from items.size() to count word cards.
     */
    private int adCount = 0;
    /**
     * Ad spacing from remote config, used only by the counter arithmetic in onPageSelected.
     */
    private int adInterval = 0;
    private AppCompatTextView shuffleView;
    private AppCompatTextView autoPlayView;

    /**
     * Preferences give the delays in seconds; they are multiplied by 1000 because CountDownTimer
     * takes milliseconds.
     */
    public FlashCardFragment() {
        pageDelay = AppPrefs.getInstance().getFlashCardFlipSeconds() * 1000;
        cardDelay = AppPrefs.getInstance().getFlashCardNextSeconds() * 1000;
        currentPage = 0;
    }


    /**
     * Second half of a card's cycle: an ad page is skipped at once, while a word card is asked to
     * flip and the cardDelay countdown starts only once the flip animation ends.
     */
    private void startCardTimer() {
        if (viewPager == null || pagerAdapter == null) {
            return;
        }
        BaseVocabularyFragment fragment = pagerAdapter.getItem(currentPage);
        if (fragment instanceof VocabularyNativeAdFragment) {
            showNextPage();
        } else {
            // The callback plays audio under the flip-card setting and starts the current timer,
            // the one built just below, only if auto-play is still running.
            fragment.onSelectionChanged(new WordCardFragment.AnimationEndCallback() {
                @Override
                public void onFlipFinished() {
                    playCurrentItem(false);
                    if (timer != null && autoRunning) {
                        timer.start();
                    }
                }
            });
            // Resets the progress before the card countdown; each tick then reports elapsed time,
            // e.g. cardDelay 5000 with 3000 left shows 2000 of 5000.
            playButton.updateProgress(0, 0);
            timer = new CountDownTimer(cardDelay, 1000) {

                public void onTick(long millisUntilFinished) {
                    playButton.updateProgress(cardDelay, cardDelay - (int) millisUntilFinished);
                }

                public void onFinish() {
                    playButton.updateProgress(cardDelay, cardDelay);
                    // Card time is over: advancing starts the next pageDelay countdown.
                    showNextPage();
                }
            };
        }
    }

    /**
     * Moves to the next page and arms a pageDelay countdown whose end calls startCardTimer, so the
     * two methods hand off to each other for as long as the cycle runs.
     */
    private void showNextPage() {
        if (viewPager == null || pagerAdapter == null) {
            return;
        }
        // Wrap around to the first page after the last one
        if (currentPage < pagerAdapter.getCount() - 1) {
            currentPage++;
        } else {
            // With 10 pages, index 9 goes back to 0.
            currentPage = 0;
        }
        viewPager.setCurrentItem(currentPage, true);
        timer = new CountDownTimer(pageDelay, 1000) {

            public void onTick(long millisUntilFinished) {
                playButton.updateProgress(pageDelay, pageDelay - (int) millisUntilFinished);
            }

            public void onFinish() {
                playButton.updateProgress(pageDelay, pageDelay);
                startCardTimer();
            }
        };
        // The start waits 200 ms and rechecks autoRunning then, so a stop during that wait keeps
        // the new timer from running.
        playButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (timer != null && autoRunning) {
                    timer.start();
                }
            }
        }, 200);
    }

    /**
     * Receives each word list the view model publishes and rebuilds the pages from it.
     */
    private Observer<List<Word>> wordsObserver = new Observer<List<Word>>() {
        @Override
        public void onChanged(List<Word> wordList) {
            applyWords(wordList);
        }
    };

    /**
     * Empty hook called at the end of onViewCreated; being public and not final, a subclass can
     * override it.
     */
    public void setupExtras() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);
        // The check keeps a repeated onCreate from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pack_study_flash_card, container, false);
    }

    @Override
    public void onDestroy() {
        // The observer was bound to the activity's lifecycle, which outlives this fragment, so it
        // is removed by hand or it would keep calling applyWords.
        viewModel.getWords().removeObserver(wordsObserver);
        stopAutoPlay();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels the timer so no pages turn while paused.
        stopAutoPlay();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces the words and rebuilds every page; a null list is ignored, and an empty one clears
     * items but skips the adapter, progress and counter updates.
     */
    private void applyWords(List<Word> wordList) {
        if (wordList == null) {
            return;
        }
        if (shuffle) {
            // Shuffles the passed list in place before copying it into words.
            Collections.shuffle(wordList);
        }
        adCount = 0;
        words.clear();
        words.addAll(wordList);
        // Ad slots go into a copy so words itself keeps only Word entries.
        List<Object> workingWordList = new ArrayList<>(words);
        if (!App.isTrialAllowed()) {
            try {
                // fillListWithInstances inserts ItemWordAd entries using the remote per-items ad
                // number; an exception is printed and the page build goes on.
                AppUtils.fillListWithInstances(workingWordList, ItemWordAd.class,
                        RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (items != null) {
            items.clear();
            for (Object o : workingWordList) {
                if (o instanceof ItemWordAd) {
                    // Counted so the counter can leave ad pages out.
                    adCount++;
                    items.add(new VocabularyNativeAdFragment());
                } else {
                    items.add(WordCardFragment.newInstance((Word) o));
                }
            }
            if (items != null && items.size() > 0) {
                // Progress counts every page, ads included, starting at the first.
                progressBar.setMax(items.size());
                progressBar.setProgress(1);
                pagerAdapter = new VocabPagerAdapter(getChildFragmentManager(), items);

                viewPager.setAdapter(pagerAdapter);

                // E.g. 22 pages with 2 ads shows "1/20".
                counterText.setText(String.format(counterFormat, 1, (items.size() - adCount)));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InsetsPadding.applyPadding(view.findViewById(R.id.container_settings), true, true, true, true);
        shuffle = AppPrefs.getInstance().isShuffleFlashCard();
        autoPlay = AppPrefs.getInstance().isFlipAll();
        // words must exist before the observer is attached at the end of this method, because
        // applyWords writes into it.
        words = new ArrayList<>();
        view.findViewById(R.id.btn_close).setOnClickListener(this);
        view.findViewById(R.id.btn_options).setOnClickListener(this);
        progressBar = view.findViewById(R.id.progressBar);
        playButton = view.findViewById(R.id.btn_play);
        counterText = view.findViewById(R.id.counter);
        shuffleView = view.findViewById(R.id.shuffle);
        autoPlayView = view.findViewById(R.id.auto_play);
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        adInterval = remoteConfigManager.getAndroidAdNumPerItemsBrief();

        if (shuffle) {
            shuffleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shuffle_black_24dp, 0);
        } else {
            shuffleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_not_shuffle_black_24dp, 0);
        }
        if (autoPlay) {
            autoPlayView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_autoplay, 0);
        } else {
            autoPlayView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_not_autoplay, 0);

        }
        // The play button toggles the timer cycle on autoRunning, not on the autoPlay preference.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!autoRunning) {
                    startAutoPlay();
                } else {
                    stopAutoPlay();
                }
            }
        });
        autoPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the cycle, flips the preference, saves it and posts a FlipEvent carrying
                // the new value to EventBus subscribers.
                stopAutoPlay();
                autoPlay = !autoPlay;
                if (autoPlay) {
                    autoPlayView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_autoplay, 0);
                } else {
                    autoPlayView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_not_autoplay, 0);
                }
                AppPrefs.getInstance().setFlipAll(autoPlay);
                EventBus.getDefault().post(new FlipEvent(autoPlay));

            }
        });
        shuffleView.findViewById(R.id.shuffle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling shuffle stops the cycle and rebuilds all pages, which also returns to
                // the first card.
                stopAutoPlay();
                shuffle = !shuffle;
                if (shuffle) {
                    shuffleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shuffle_black_24dp, 0);
                } else {
                    shuffleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_not_shuffle_black_24dp, 0);
                }
                AppPrefs.getInstance().setShuffleFlashCard(shuffle);
                rebuildItems();
            }
        });

        viewPager = view.findViewById(R.id.viewPager);
        // Keeps three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin((int) CommonUtils.dpToPx(getContext(), 2));
        viewPager.setClipToPadding(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Progress is 1-based, so page 0 shows 1.
                progressBar.setProgress(position + 1);
                // Keeps currentPage in step with swipes so the timers and playCurrentItem act on
                // the visible page.
                currentPage = position;
                if (items.get(position) instanceof WordCardFragment) {
                    // Card number without the ad pages before it
                    int showId = adCount > 0 ? position - position / adInterval : position;
                    counterText.setText(String.format(counterFormat, showId + 1, items.size() - adCount));
                } else {
                    // Ad pages show no counter.
                    counterText.setText("");
                }
                // Plays audio only if the next-card audio preference is on.
                playCurrentItem(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A manual drag ends auto-play so the timer does not turn pages under the user's
                // swipe.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {

                    stopAutoPlay();
                }

            }
        });
        // Observes with the activity as lifecycle owner; onDestroy removes the observer.
        viewModel.getWords().observe(requireActivity(), wordsObserver);
        setupExtras();
        AppUtils.logAnalyticsEvent("screen_view",
                "screen_name", "selvebex_detail_flashcard");
    }

    /**
     * Rebuilds pages from words without a new list from the view model: it shuffles a copy, so
     * words keeps its order, inserts ads as applyWords does, replaces the adapter and resets
     * progress, counter and currentPage to the first card.
     */
    private void rebuildItems() {
        if (words == null) return;
        if (items == null) return;
        items.clear();
        adCount = 0;
        List<Object> newItems = new ArrayList<>(words);
        if (shuffle) {
            Collections.shuffle(newItems);
        }
        if (!App.isTrialAllowed()) {
            try {
                AppUtils.fillListWithInstances(newItems, ItemWordAd.class,
                        RemoteConfigManager.getInstance().getAndroidAdNumPerItemsBrief());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (Object o : newItems) {
            if (o instanceof ItemWordAd) {
                adCount++;
                items.add(new VocabularyNativeAdFragment());
            } else {
                items.add(WordCardFragment.newInstance((Word) o));
            }
        }
        pagerAdapter = new VocabPagerAdapter(getChildFragmentManager(), items);

        viewPager.setAdapter(pagerAdapter);
        progressBar.setProgress(1);
        currentPage = 0;
        counterText.setText(String.format(counterFormat, 1, (items.size() - adCount)));
    }

    @Override
    public void onClick(View view) {
        // Close pops the activity back stack; options stops the cycle and adds
        // VocabSettingsFragment over container_settings on the child back stack, which canGoBack
        // and goBack look at.
        switch (view.getId()) {
            case R.id.btn_close:
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_options:
                stopAutoPlay();
                getChildFragmentManager().beginTransaction().
                        setCustomAnimations(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_top, R.anim.abc_slide_in_top, R.anim.abc_slide_out_bottom).
                        add(R.id.container_settings, new VocabSettingsFragment()).
                        addToBackStack("FlashCardSettingFragment").commit();
                break;
        }
    }

    /**
     * Cancels the old countdown first, then plays the current card's audio and starts the
     * pageDelay countdown that leads into startCardTimer.
     */
    private void startAutoPlay() {
        if (timer != null) {
            timer.cancel();
        }
        autoRunning = true;
        playCurrentItem(true);
        timer = new CountDownTimer(pageDelay, 1000) {

            public void onTick(long millisUntilFinished) {
                playButton.updateProgress(pageDelay, pageDelay - (int) millisUntilFinished);
            }

            public void onFinish() {
                playButton.updateProgress(pageDelay, pageDelay);
                startCardTimer();
            }
        };
        timer.start();
    }

    private void stopAutoPlay() {
        if (timer != null) {
            timer.cancel();
        }
        autoRunning = false;
        playButton.resetProgress();
    }

    @Override
    public void onVocabRefresh() {
        // Only redraws pages once an adapter exists.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onVocabSelected(int position) {
        // Stores the passed value as the card delay in milliseconds, e.g. 4 gives 4000; a
        // countdown already built keeps its old length.
        cardDelay = position * 1000;
    }

    @Override
    public void onVocabRemoved(int position) {
        // Same for pageDelay, the wait before a card flips.
        pageDelay = position * 1000;
    }

    @Override
    public boolean canGoBack() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // True only while a child fragment such as the settings panel is on the child back stack.
        return fragmentManager.getBackStackEntryCount() > 0;
    }

    @Override
    public void goBack() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Closes the settings panel if open, otherwise leaves the screen through the activity back
        // stack.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * nextCard picks which audio preference gates playback: next-card audio on a new page,
     * flip-card audio after a flip. The current page then refreshes itself through onRefresh; with
     * no adapter or an index past the end nothing happens.
     */
    public void playCurrentItem(boolean nextCard) {
        if (nextCard) {
            if (!AppPrefs.getInstance().isFlashCardPlayAudioNextCard()) {
                return;
            }
        } else {
            if (!AppPrefs.getInstance().isFlashCardPlayAudioFlipCard()) {
                return;
            }
        }
        if (pagerAdapter == null || currentPage >= items.size()) {
            return;
        }
        pagerAdapter.getItem(currentPage).onRefresh();
    }
}
