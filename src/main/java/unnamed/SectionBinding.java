/*
 * Binds a section layout's child views by ID, and separately drives a typing effect on a message
 * text view inside a growing bubble. In the typing form, attachTextView records the text view, its
 * original text and a supplier of sibling views, and applyTypingState is then called with each new
 * state. A non-null state hides the visible siblings once, blocks clicks and starts the bubble's
 * preparing mode, then either masks the text or starts a timed reveal. A null state finishes any
 * reveal, restores the text and fades the siblings back in. These methods share the hidden-sibling
 * list, the current reveal session and the last segment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import util.ViewFinder;

import kotlin.collections.CollectionsKt;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout;
import com.evvotec.englisheveryday.presentation_refactor.ui.readlisten.NestedScrollableHost;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The eight fields are untyped; what they hold depends on which constructor built the object, and
 * each method casts them to the types it expects.
 */
public final class SectionBinding {
    /**
     * Holds the root ConstraintLayout after bind, and the GrowingBubbleLayout, possibly null, in
     * the typing form.
     */
    public final Object holder;
    /**
     * In the typing form, a clock giving the current time in milliseconds, read once for each
     * reveal that starts.
     */
    public Object source;
    /**
     * In the typing form, the attached text view; while it is null, applyTypingState only does
     * cleanup.
     */
    public Object config;
    /**
     * In the typing form, the text captured at attach time, used for masking, revealing and
     * restoring instead of whatever the view shows now.
     */
    public Object pending;
    /**
     * In the typing form, a supplier of the views that may be hidden while typing runs.
     */
    public Object dispatcher;
    /**
     * In the typing form, the QuizSession currently revealing text, or null.
     */
    public Object cache;
    /**
     * In the typing form, the last StreamingSegment started, compared so the same reveal is not
     * restarted.
     */
    public Object state;
    /**
     * In the typing form, the list of siblings this object hid and must show again.
     */
    public Object animator;

    public SectionBinding(Object holder, Object source, Object config, Object pending, Object dispatcher, Object cache, Object state, Object animator) {
        this.holder = holder;
        this.source = source;
        this.config = config;
        this.pending = pending;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.state = state;
        this.animator = animator;
    }

    /**
     * Typing form: holder may be null and is checked before use. The clock must return
     * milliseconds on the same base as StreamingSegment.startMs. config and pending stay
     * null until attachTextView.
     */
    public SectionBinding(GrowingBubbleLayout growingBubbleLayout, kotlin.jvm.functions.Function0 clock) {
        // A null clock fails here at construction rather than at the first reveal.
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.holder = growingBubbleLayout;
        this.source = clock;
        // No siblings to hide until attachTextView hands in the real provider.
        this.dispatcher = (kotlin.jvm.functions.Function0) java.util.Collections::emptyList;
        // Must start as a non-null list, because applyTypingState and attachTextView cast it and
        // read it without a null check.
        this.animator = new ArrayList();
    }

    /**
     * Looks up each required child in turn, and i holds the ID of the lookup in progress, so when
     * one is missing the exception names the first absent view.
     */
    public static SectionBinding bind(View view) {
        int i = R.id.hostCategories;
        NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) ViewFinder.findChildViewById(view, R.id.hostCategories);
        if (nestedScrollableHost != null) {
            i = R.id.hostSectionContent;
            // hostSectionContent must exist, but it is not kept in the binding.
            if (((NestedScrollableHost) ViewFinder.findChildViewById(view, R.id.hostSectionContent)) != null) {
                i = R.id.ivSeeAll;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivSeeAll);
                if (imageView != null) {
                    i = R.id.rvCategories;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvCategories);
                    if (recyclerView != null) {
                        i = R.id.rvSectionContent;
                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvSectionContent);
                        if (recyclerView2 != null) {
                            i = R.id.tvSectionSubtitle;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvSectionSubtitle);
                            if (textView != null) {
                                i = R.id.tvSectionTitle;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tvSectionTitle);
                                if (textView2 != null) {
                                    i = R.id.tvSeeAll;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.tvSeeAll);
                                    if (textView3 != null) {
                                        // The argument order maps the views onto the generic
                                        // fields: root to holder, see-all icon to source,
                                        // categories host to config, the two lists to pending and
                                        // dispatcher, and subtitle, title and see-all text to
                                        // cache, state and animator.
                                        return new SectionBinding((ConstraintLayout) view, imageView, nestedScrollableHost, recyclerView, recyclerView2, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void cancelAnimator() {
        ValueAnimator valueAnimator = (ValueAnimator) this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            // cancel runs first, so listeners still get their cancel and end callbacks before they
            // are removed.
            valueAnimator.removeAllListeners();
        }
        this.animator = null;
    }

    public void applyTypingState(MessageState messageState) {
        Function0 revealCompletion;
        GrowingBubbleLayout growingBubbleLayout = (GrowingBubbleLayout) this.holder;
        ArrayList arrayList = (ArrayList) this.animator;
        TextView textView = (TextView) this.config;
        if (messageState != null && textView != null) {
            // Siblings are collected only when none are held, so repeated states in one run hide
            // them once; if none were visible, the supplier is asked again on the next call.
            if (arrayList.isEmpty()) {
                Iterable<View> iterable = (Iterable) ((kotlin.jvm.functions.Function0) this.dispatcher).invoke();
                ArrayList<View> arrayList2 = new ArrayList();
                for (View view : iterable) {
                    // The text view itself and views already invisible or gone are skipped, so the
                    // later restore shows only the views this code hid.
                    if (view != textView && view.getVisibility() == View.VISIBLE) {
                        arrayList2.add(view);
                    }
                }
                for (View sibling : arrayList2) {
                    // Stops any fade-in still running from an earlier restore before the view is
                    // hidden.
                    sibling.animate().cancel();
                    // INVISIBLE keeps the siblings' layout space while they are hidden.
                    sibling.setVisibility(View.INVISIBLE);
                    arrayList.add(sibling);
                }
            }
            textView.setClickable(false);
            // startPreparing is called only when the layout is not already preparing, so repeated
            // states do not restart it.
            if (growingBubbleLayout != null && !growingBubbleLayout.preparing) {
                growingBubbleLayout.startPreparing();
            }
            boolean z = messageState instanceof HiddenState;
            if (z) {
                // A hidden state ends any reveal and forgets the last segment, so a following
                // segment starts afresh even if it equals the previous one.
                QuizSession quizSession = (QuizSession) this.cache;
                if (quizSession != null) {
                    quizSession.cancelReveal();
                }
                this.cache = null;
                this.state = null;
                // The captured text is used rather than the view's current text, which may already
                // carry the mask or a partial reveal; the current text is only a fallback.
                CharSequence charSequence = (CharSequence) this.pending;
                if (charSequence == null) {
                    charSequence = textView.getText();
                }
                Intrinsics.checkNotNull(charSequence);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
                // The text stays laid out at full size but cannot be seen.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            } else if (messageState instanceof StreamingSegment) {
                // The same segment arriving again while its reveal is still running is ignored, so
                // the reveal is not restarted; an equal segment whose reveal has ended does start
                // again.
                if (Intrinsics.areEqual((StreamingSegment) this.state, messageState)) {
                    QuizSession quizSession2 = (QuizSession) this.cache;
                    if (quizSession2 != null && quizSession2.revealing) {
                        return;
                    }
                }
                this.state = (StreamingSegment) messageState;
                CharSequence charSequence2 = (CharSequence) this.pending;
                if (charSequence2 == null) {
                    charSequence2 = textView.getText();
                }
                Intrinsics.checkNotNull(charSequence2);
                // Builds one flag per character, true for whitespace, for the update action; for
                // example, "a b" gives false, true, false.
                ArrayList arrayList3 = new ArrayList(charSequence2.length());
                for (int i = 0; i < charSequence2.length(); i++) {
                    arrayList3.add(Boolean.valueOf(AppHelpers.isWhitespaceOrSpace(charSequence2.charAt(i))));
                }
                // The previous session is cancelled before the new one is made, so only one
                // session writes to the text view.
                QuizSession quizSession3 = (QuizSession) this.cache;
                if (quizSession3 != null) {
                    quizSession3.cancelReveal();
                }
                QuizSession quizSession4 = new QuizSession(textView);
                StreamingSegment revealingState = (StreamingSegment) messageState;
                long j = revealingState.durationMs;
                // True when the system has animator durations turned off; it is passed on to
                // startReveal.
                boolean z2 = !ValueAnimator.areAnimatorsEnabled();
                BubbleUpdateAction updateAction = new BubbleUpdateAction(this, textView, arrayList3, 0);
                TaskDispatcher4 completionTask = new TaskDispatcher4(4, this, textView);
                // The elapsed time since startMs is clamped at 0. Example: clock 10 500,
                // startMs 9 000 gives 1 500.
                long longValue = ((Number) ((kotlin.jvm.functions.Function0) this.source).invoke()).longValue() - revealingState.startMs;
                if (longValue < 0) {
                    longValue = 0;
                }
                // startReveal gets the captured text, the segment's duration and how far into that
                // duration the clock already is.
                quizSession4.startReveal(charSequence2, j, z2, updateAction, completionTask, longValue);
                this.cache = quizSession4;
            } else {
                // Any MessageState other than these two kinds is rejected.
                throw new NoWhenBranchMatchedException();
            }
        } else if (!arrayList.isEmpty() || (growingBubbleLayout != null && growingBubbleLayout.preparing) || ((QuizSession) this.cache) != null) {
            QuizSession quizSession5 = (QuizSession) this.cache;
            // The pending completion is taken and nulled first, and listeners are dropped before
            // cancel, so the completion runs once here and not again from the animator's end
            // callback.
            if (quizSession5 != null && (revealCompletion = quizSession5.revealEnd) != null) {
                quizSession5.revealEnd = null;
                ValueAnimator valueAnimator = quizSession5.animator;
                if (valueAnimator != null) {
                    valueAnimator.removeAllListeners();
                }
                ValueAnimator valueAnimator2 = quizSession5.animator;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                }
                quizSession5.animator = null;
                revealCompletion.invoke();
            }
            this.cache = null;
            this.state = null;
            // The captured text is put back without the mask span, and clicks are allowed again.
            if (textView != null) {
                CharSequence charSequence3 = (CharSequence) this.pending;
                if (charSequence3 != null) {
                    textView.setText(charSequence3, TextView.BufferType.SPANNABLE);
                }
                textView.setClickable(true);
            }
            if (growingBubbleLayout != null) {
                growingBubbleLayout.stopPreparing();
            }
            // Read once for all siblings: with animations on, each fades from alpha 0 to 1 over
            // 200 ms; otherwise it just becomes visible at its current alpha.
            boolean areAnimatorsEnabled = ValueAnimator.areAnimatorsEnabled();
            // Iterates a copy of the list, and the list itself is cleared after the loop.
            for (View sibling : (List<View>) CollectionsKt.toList(arrayList)) {
                sibling.setVisibility(View.VISIBLE);
                if (areAnimatorsEnabled) {
                    sibling.setAlpha(0.0f);
                    sibling.animate().alpha(1.0f).setDuration(200L).start();
                }
            }
            arrayList.clear();
        }
    }

    /**
     * Views hidden for the previous text view are made visible again and dropped from the list.
     * The text read here is what later reveals and restores use. A null text view leaves
     * pending null.
     */
    public void attachTextView(TextView textView, kotlin.jvm.functions.Function0 noArgSupplier) {
        // Switching views first ends any reveal and forgets the last segment, so nothing keeps
        // writing to the previous text view.
        QuizSession quizSession = (QuizSession) this.cache;
        if (quizSession != null) {
            quizSession.cancelReveal();
        }
        this.cache = null;
        this.state = null;
        // Siblings are shown at full alpha at once, with no fade.
        for (View hiddenView : (ArrayList<View>) this.animator) {
            hiddenView.setVisibility(View.VISIBLE);
            hiddenView.setAlpha(1.0f);
        }
        ((ArrayList) this.animator).clear();
        GrowingBubbleLayout growingBubbleLayout = (GrowingBubbleLayout) this.holder;
        if (growingBubbleLayout != null) {
            // The layout leaves preparing mode even though no typing state arrived.
            growingBubbleLayout.stopPreparing();
        }
        this.config = textView;
        Object text = null;
        if (textView != null) {
            text = textView.getText();
        }
        this.pending = text;
        // The new supplier decides which siblings the next typing run hides.
        this.dispatcher = noArgSupplier;
    }

}
