package unnamed;

import kotlin.collections.CollectionsKt;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.tabbar.FloatingTabBarView;
import com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat.OnboardingChatActivity;

import io.bidmachine.nativead.view.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One listener serves many click targets, and kind picks the branch. Each branch casts target and
 * payload to its own types, so a kind built with the wrong pair throws ClassCastException only
 * when the view is clicked.
 */
public final class QuestionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public QuestionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        String empty = "";
        int position = -1;
        BeaconSdk beacon = null;
        ScoredLabel label = null;
        Object result = null;
        int counter = 0;
        switch (kind) {
            // Kinds 0, 6, 11, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24, 28: no caller builds them and they name classes that no file of the tree declares; moved to QuestionClickListenerCases.
            case 1:
                {
                    View holderView = (View) target;
                    ChatFragment fragment = (ChatFragment) this.payload;
                    int defaultValue = ChatFragment.DEFAULT_VALUE;
                    // 8 is View.GONE, so the row is hidden before the view model is updated.
                    holderView.setVisibility(8);
                    fragment.getViewModel().update(0, false);
                    return;
                }
            case 2:
                {
                    BindingViewHolder holder = (BindingViewHolder) target;
                    BindingRecyclerAdapter adapter = (BindingRecyclerAdapter) this.payload;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // -1 is RecyclerView.NO_POSITION, which a holder reports once its item has
                    // been removed or the holder is no longer bound. The click is dropped then, so
                    // itemAt is never called with -1.
                    if (bindingAdapterPosition != -1) {
                        Function2 listener = adapter.onItemClick;
                        if (listener != null) {
                            listener.invoke(adapter.itemAt(bindingAdapterPosition), bindingAdapterPosition);
                        }
                    }
                    return;
                }
            case 3:
                {
                    ActionHolder holder = (ActionHolder) target;
                    PairHolder pair = (PairHolder) this.payload;
                    holder.onAction.invoke(pair.first, pair.second);
                    return;
                }
            case 4:
                {
                    ((Function1) target).invoke((ChemStory) this.payload);
                    return;
                }
            case 5:
                {
                    ((Function1) target).invoke((DiscoveryVideoCardEntity) this.payload);
                    return;
                }
            case 7:
                {
                    FloatingTabBarView tabBar = (FloatingTabBarView) target;
                    MenuItem item = (MenuItem) this.payload;
                    int defaultValue = FloatingTabBarView.DEFAULT_VALUE;
                    tabBar.notifyItemSelected(item.getItemId());
                    return;
                }
            case 8:
                {
                    View holderView = (View) target;
                    HomeFragment fragment = (HomeFragment) this.payload;
                    int lastShownVersion = HomeFragment.LAST_SHOWN_VERSION;
                    // 8 is View.GONE, so the row is hidden before the dismissal reaches the view
                    // model.
                    holderView.setVisibility(8);
                    fragment.getViewModel().dismiss();
                    return;
                }
            case 9:
                {
                    FragmentEntryPoint entryPoint = (FragmentEntryPoint) target;
                    IeltsSection section = (IeltsSection) this.payload;
                    int defaultValue = FragmentEntryPoint.DEFAULT_VALUE;
                    int index = section.getIndex();
                    IeltsSection nextSection = entryPoint.getTestData().section(index);
                    // If the test data has no section at the clicked index, nothing happens,
                    // including the analytics call.
                    if (nextSection != null) {
                        // counter becomes 1 only for a jump to a different section outside review
                        // mode. The same rule is checked again below against the view model, and
                        // the flag goes to logSectionChange.
                        if (!entryPoint.getViewModel().isReviewMode() && index != entryPoint.getViewModel().getCurrentSection()) {
                            counter = 1;
                        }
                        PracticeViewModel viewModel = entryPoint.getViewModel();
                        QuizState quiz = viewModel.getAttemptState();
                        // Without a loaded quiz, or with no such section in it, navigation is
                        // skipped but the section change is still logged.
                        if (quiz != null && quiz.quiz.section(index) != null) {
                            int currentIndex = viewModel.getCurrentSection();
                            if (!viewModel.isReviewMode() && index != currentIndex) {
                                // Moving forward seeks the audio popup (if any) before opening the
                                // section. Moving back only emits skipBackEvent and does not call
                                // openSection here.
                                if (index > currentIndex) {
                                    AudioPopup player = viewModel.audioPopup;
                                    if (player != null) {
                                        player.seekToSection(index);
                                    }
                                    viewModel.openSection(index);
                                    viewModel.skipForwardEvent.j(index);
                                } else {
                                    viewModel.skipBackEvent.j(index);
                                }
                            } else {
                                viewModel.openSection(index);
                            }
                        }
                        boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                        AnalyticsTracker2.logSectionChange(entryPoint.getTestData(), nextSection, counter != 0);
                    }
                    return;
                }
            case 10:
                {
                    ((Function1) target).invoke((Integer) this.payload);
                    return;
                }
            case 12:
                {
                    IeltsReadingTestFragment fragment = (IeltsReadingTestFragment) target;
                    IeltsSection section = (IeltsSection) this.payload;
                    int defaultIndex = IeltsReadingTestFragment.DEFAULT_INDEX;
                    fragment.getViewModel().selectSection(section.getIndex());
                    return;
                }
            case 18:
                {
                    ChatMessageAdapter adapter = (ChatMessageAdapter) target;
                    OnbTopic topic = (OnbTopic) this.payload;
                    OnboardingChatActivity activity = (OnboardingChatActivity) adapter.host;
                    activity.getClass();
                    OnboardingController controller = activity.getViewModel().controller;
                    controller.getClass();
                    String id = topic.id;
                    // Taps on topics count only at the TOPIC step. Each tap toggles the id,
                    // removing it if present and appending it otherwise.
                    if (controller.currentStep == Step.TOPIC) {
                        controller.selectedTopics = ((List) controller.selectedTopics).contains(id) ? CollectionsKt.minus((List) controller.selectedTopics, id) : CollectionsKt.plus((Collection) controller.selectedTopics, id);
                        controller.refresh();
                    }
                    return;
                }
            case 25:
                {
                    ReaderFragment fragment = (ReaderFragment) target;
                    ResultViewHolder2 holder = (ResultViewHolder2) this.payload;
                    int defaultIndex = ReaderFragment.DEFAULT_INDEX;
                    // This toggles the panel. A panel that is not VISIBLE (0) is shown, and a
                    // visible one is hidden, because counter is 0 here.
                    fragment.setPanelVisible(holder.panelView.getVisibility() != 0 ? true : counter != 0);
                    return;
                }
            case 26:
                {
                    ReaderFragment fragment = (ReaderFragment) target;
                    ReadingCard card = (ReadingCard) this.payload;
                    int defaultIndex = ReaderFragment.DEFAULT_INDEX;
                    SourceKind.openCard(fragment, card.getId());
                    return;
                }
            case 27:
                {
                    BookViewHolder holderView = (BookViewHolder) target;
                    Book book = (Book) this.payload;
                    holderView.onBookClick.invoke(book);
                    return;
                }
            default:
                {
                    // This covers kind 29 and any other value. Tapping the already selected
                    // position does nothing.
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (LevelViewHolder) target;
                    LevelChipAdapter adapter = (LevelChipAdapter) this.payload;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        int previous = adapter.selectedPosition;
                        ArrayList labels = (ArrayList) adapter.primary;
                        if (bindingAdapterPosition != previous) {
                            adapter.select((String) labels.get(bindingAdapterPosition));
                            ((ReadingHubUpdater) adapter.secondary).invoke(labels.get(bindingAdapterPosition));
                        }
                    }
                    return;
                }
        }
    }
}
