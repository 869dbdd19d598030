/*
 * Shows a deck of flash cards in a ViewPager with play, flip-all and shuffle controls, and opens a
 * settings screen as a child fragment. The onAttach, inject, getContext and onGetLayoutInflater
 * overrides supply the Hilt-wrapped context, creating it only once. onCreate must run before
 * onViewCreated, because it fetches the activity-scoped StudyEventsViewModel that onViewCreated
 * observes. Auto-play runs through startAutoFlip, showNextCard and FlashCardTimer, which share
 * currentIndex, cardAdapter and autoFlipTimer; resetPlayback stops it on pause, on destroy and
 * before settings opens.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.widgets.PlayFlashCardButtonView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public class FlashCardFragment extends HiltBaseFragment6 implements View.OnClickListener {
    public boolean contextFixDisabled = false;
    public ContextWrapper contextWrapper;
    public boolean hiltInjected = false;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Once contextWrapper exists, its activity must be the one passed in, or checkState throws
        // IllegalStateException; a second attach to a different activity is rejected.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so this flag limits the component lookup to the
        // first call for this instance.
        if (!hiltInjected) {
            hiltInjected = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent();
            FlashCardFragment flashCardFragment = (FlashCardFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context this returns null, unless the Hilt context fix is disabled; in that
        // case the wrapper made on attach is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and kept, and the fix flag is read from the same unwrapped
        // context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the Hilt wrapper gives the inflated views that
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public ViewPager viewPager;
    public PlayFlashCardButtonView playButton;
    public AppCompatTextView shuffleView;
    public AppCompatTextView flipAllView;
    public TextView titleView;
    public ProgressBar progressBar;
    public SourcePagerAdapter cardAdapter;
    public final ArrayList cards = new ArrayList<>();
    public CountDownTimer autoFlipTimer;
    public boolean flipAllEnabled = false;
    public boolean shuffleEnabled = false;
    public int pendingPosition = 0;
    public boolean playing = false;
    public StudyEventsViewModel viewModel;

    // event từ StudyEventsViewModel
    public final androidx.lifecycle.Observer<java.util.List<com.evvotec.englisheveryday.entities.Word>> lifecycleObserver = new ListenerDispatcher(1, this)::accept;


    /**
     * Cancels any pending timer and restores the play button to its idle icon with empty progress.
     * playButton must already be bound by onViewCreated.
     */
    public final void resetPlayback() {
        if (autoFlipTimer != null) autoFlipTimer.cancel();
        playing = false;
        playButton.iconView.setImageResource(R.drawable.ic_play_video_svg);
        playButton.updateProgress(0, 0);
        playButton.isPlaying = false;
    }

    public ArrayList deck;
    /**
     * The preference is stored in seconds with a default of 5, so the field holds 5000 ms by
     * default. Both delays are read once, when the fragment instance is constructed.
     */
    public int flipDelayMs = ((int) ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("FlashCardTimeAutoFlip", 5)) * 1000;
    public int nextDelayMs = ((int) ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("FlashCardTimeAutoNext", 5)) * 1000;
    public int currentIndex = 0;

    public final BackPressHandler backCallback =
            new BackPressHandler(9, this, false);

    private final BackStackListener backStackListener = new BackStackListener(this, 0);

    /**
     * Back presses are claimed only while this fragment is added and its child back stack has an
     * entry, such as settings; otherwise the callback is disabled.
     */
    public final void updateBackCallback() {
        boolean hasBackStack = isAdded() &&
                getChildFragmentManager().getBackStackEntryCount() > 0;
        backCallback.setEnabled(hasBackStack);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Because the callback is tied to the view lifecycle, it is dropped when the view is
        // destroyed and added again for a new view.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(), backCallback);

        // The child fragment manager outlives the view, so removing the listener first keeps a
        // recreated view from registering it twice. updateBackCallback then syncs the callback
        // with any entries already stacked.
        getChildFragmentManager().removeOnBackStackChangedListener(backStackListener);
        getChildFragmentManager().addOnBackStackChangedListener(backStackListener);
        updateBackCallback();


        Preconditions3.applyInsets(view.findViewById(R.id.flashcard_container), true, true, true, false);
        shuffleEnabled = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isShuffleFlashCard", false);
        flipAllEnabled = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlipAll", false);
        deck = new ArrayList<>();
        view.findViewById(R.id.ab_left).setOnClickListener(this);
        view.findViewById(R.id.btn_setting).setOnClickListener(this);
        this.progressBar = view.findViewById(R.id.progress_learn);
        this.playButton = view.findViewById(R.id.btn_play);
        this.titleView = view.findViewById(R.id.ab_title);
        this.shuffleView = view.findViewById(R.id.shuffle_mode);
        this.flipAllView = view.findViewById(R.id.flip_all);
        if (shuffleEnabled)
            shuffleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_shuffle, 0);
        else
            shuffleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_shuffle_off, 0);
        if (flipAllEnabled)
            flipAllView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_flip_on, 0);
        else
            flipAllView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_flip_off, 0);
        // One listener class serves all three controls, told apart by the second argument: 0 for
        // play, 1 for flip-all, 2 for shuffle.
        playButton.setOnClickListener(new ControlClickListener(this, 0));
        flipAllView.setOnClickListener(new ControlClickListener(this, 1));
        // When a view's own id matches, findViewById returns that view, so this call reaches
        // shuffleView itself.
        shuffleView.findViewById(R.id.shuffle_mode).setOnClickListener(new ControlClickListener(this, 2));
        this.viewPager = view.findViewById(R.id.view_pager);
        // Three pages on each side of the current one stay alive while swiping.
        this.viewPager.setOffscreenPageLimit(3);
        // Converts 2 density-independent pixels to device pixels, truncated: a density of 2.75
        // gives 5.5, stored as 5.
        int pageMargin = (int) (2 * getContext().getResources().getDisplayMetrics().density);
        this.viewPager.setPageMargin(pageMargin);
        this.viewPager.setClipToPadding(false);
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this, 3));
        // The owner is the activity, not this fragment, so onDestroy has to remove the observer
        // explicitly.
        this.viewModel.wordEvents.observe(this.requireActivity(), this.lifecycleObserver);
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail_flashcard");
    }


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_flash_card, container, false);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so other fragments of that activity share the
        // same instance.
        this.viewModel = new ViewModelProvider(requireActivity()).get(StudyEventsViewModel.class);
        // EventBus throws if an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Starts auto-play at currentIndex. A HeaderCardItem is skipped straight to the next card; any
     * other card gets a completion callback, a cleared progress bar and a new timer using the
     * auto-next delay. currentIndex must lie within cardAdapter.items.
     */
    public static void startAutoFlip(FlashCardFragment fragment) {
        if (fragment.viewPager == null) {
            return;
        }
        if (fragment.cardAdapter != null) {
            Object object = fragment.cardAdapter.items.get(fragment.currentIndex);
            if (object instanceof HeaderCardItem) {
                fragment.showNextCard();
            } else {
                ((CardItemFragment) fragment.cardAdapter.items.get(fragment.currentIndex)).setCompletionListener(new IndexedCallback(fragment, 10));
                fragment.playButton.updateProgress(0, 0);
                fragment.autoFlipTimer = new FlashCardTimer(fragment, fragment.nextDelayMs, 0);
            }
        }
    }

    /**
     * Advances one page and wraps past the last: with 10 pages, index 9 goes to 0 and index 3 goes
     * to 4. An empty adapter leaves the index at 0. A timer with the flip delay is stored in
     * autoFlipTimer, and an IndexedRunnable is posted 200 ms later.
     */
    public final void showNextCard() {
        if (this.viewPager == null) {
            return;
        }
        if (this.cardAdapter != null) {
            if (this.currentIndex < this.cardAdapter.getCount() - 1) {
                ++this.currentIndex;
            } else {
                this.currentIndex = 0;
            }
            this.viewPager.setCurrentItem(this.currentIndex, true);
            this.autoFlipTimer = new FlashCardTimer(this, this.flipDelayMs, 2);
            this.playButton.postDelayed(new IndexedRunnable(this, 20), 200L);
        }
    }

    public final void playCardAudio(boolean forNewCard) {
        // forNewCard picks which preference gates the sound: next-card or flip-card, both on by
        // default. The index is bounded by the cards list.
        if ((forNewCard ? ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardPlayAudioNextCard", true) : ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isFlashCardPlayAudioFlipCard", true)) && this.cardAdapter != null && this.currentIndex < this.cards.size()) {
            ((CardItemFragment) this.cardAdapter.items.get(this.currentIndex)).playAudio();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        resetPlayback();
    }

    @Override
    public final void onDestroy() {
        // This removal is needed because the observer was registered against the activity, which
        // can outlive this fragment.
        this.viewModel.wordEvents.removeObserver(this.lifecycleObserver);
        this.resetPlayback();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onClick(@NonNull View v) {
        if (v.getId() == R.id.ab_left) {
            this.requireActivity().getSupportFragmentManager().popBackStack();
        } else if (v.getId() == R.id.btn_setting) {
            // Playback stops first. Settings is then added, not replaced, into flashcard_container
            // under the back-stack name FlashCardSettingFragment, which makes the child back-stack
            // count that updateBackCallback checks nonzero.
            this.resetPlayback();
            androidx.fragment.app.FragmentManager fm = this.getChildFragmentManager();
            androidx.fragment.app.BackStackRecord t = FragmentTransactionHelper.beginWithAnimations(fm, R.anim.enter_from_right, R.anim.exit_to_left);
            t.doAddOp(R.id.flashcard_container, new FlashCardSettingsFragment(), null, 1);
            t.addToBackStack("FlashCardSettingFragment");
            t.commit();
        }
    }

}
