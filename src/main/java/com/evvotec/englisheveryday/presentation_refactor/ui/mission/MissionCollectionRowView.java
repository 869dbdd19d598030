package com.evvotec.englisheveryday.presentation_refactor.ui.mission;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import unnamed.AdapterRegistry;
import unnamed.AppUtils8;
import io.reactivex.rxjava3.disposables.Disposable;
import android.content.Intent;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import kotlin.Unit;
import unnamed.MissionBadge;
import unnamed.MissionBadgeList;
import unnamed.MissionBadges;
import unnamed.MissionManager;
import unnamed.MissionStore;
import unnamed.ScheduleHolder;
import unnamed.UserSession;
import unnamed.ViewUiUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Mission-collection row: a bold title with a chevron above a single row of
 * badge icon slots, plus a sign-in prompt for signed-out users. The row stays
 * hidden unless the user is eligible.
 */
public final class MissionCollectionRowView extends LinearLayout {

    /** Subscription to mission changes so the row repaints; held only while
     *  this view is attached. */
    public Disposable collectionSubscription;

    /**
     * Read once at construction. dpToPx truncates: 14dp at density 2.625 is 36.75, which becomes
     * 36px.
     */
    public final float density = getResources().getDisplayMetrics().density;
    public final LinearLayout slotsContainer;
    public final TextView signInView;

    public MissionCollectionRowView(Context context) {
        this(context, null);
    }

    public MissionCollectionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slotsContainer = new LinearLayout(context);
        signInView = new TextView(context);
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.bg_mission_card);
        setPadding(dpToPx(14), dpToPx(12), dpToPx(14), dpToPx(14));
        setContentDescription(context.getString(R.string.mission_collection_title));

        // Header row: title + chevron. The chevron is a decorative cue only.
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);

        TextView title = new TextView(context);
        title.setText(R.string.mission_collection_title);
        title.setTextColor(context.getColor(R.color.tutor_text_primary));
        title.setTextSize(15f);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        TextView chevron = new TextView(context);
        chevron.setText("›"); // clear chevron glyph
        chevron.setTextSize(22f);
        chevron.setTextColor(context.getColor(R.color.tutor_text_secondary));
        chevron.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        header.addView(chevron, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Icon slots container, one equal-weight cell per badge.
        slotsContainer.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams slotsLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        slotsLp.topMargin = dpToPx(10);
        addView(slotsContainer, slotsLp);

        // Sign-in prompt — hidden by default; refresh() shows it for signed-out users.
        signInView.setText(R.string.mission_collection_sign_in);
        signInView.setTextColor(context.getColor(R.color.tutor_brand_blue));
        signInView.setTextSize(13f);
        signInView.setTypeface(signInView.getTypeface(), Typeface.BOLD);
        signInView.setPadding(0, dpToPx(10), 0, dpToPx(2));
        signInView.setVisibility(GONE);
        // The sign-in prompt and the whole card get separate handlers that differ only in their
        // int argument.
        // The sign-in prompt opens the login screen (guess).
        ViewUiUtils.setOnClickAction(signInView, () -> {
            getContext().startActivity(new Intent(getContext(), LoginActivityNew.class));
            return Unit.INSTANCE;
        });
        addView(signInView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The whole card is tappable.
        // It opens the mission achievements screen (guess: source "collection_row").
        ViewUiUtils.setOnClickAction(this, () -> {
            getContext().startActivity(new Intent(getContext(), MissionAchievementsActivity.class).putExtra("source", "collection_row"));
            return Unit.INSTANCE;
        });

        // Hidden until refresh() proves eligibility — never briefly visible
        // for free users on first layout.
        setVisibility(GONE);
    }

    public MissionCollectionRowView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask set means attrs was left at its default, so null is passed instead.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public final int dpToPx(int dp) {
        return (int) (dp * density);
    }

    /**
     * Refresh gating + icons. Ineligible users never see the row; signed-out
     * eligible users additionally see the sign-in prompt.
     */
    public final void refresh() {
        // Eligibility is checked first. An ineligible user returns here with the row GONE, and the
        // sign-in prompt and slots are not touched.
        boolean eligible = AppUtils8.isPremiumUser();
        setVisibility(eligible ? VISIBLE : GONE);
        if (!eligible) return;

        signInView.setVisibility(UserSession.isSignedIn() ? GONE : VISIBLE);

        // A sync is requested only while attached. A detached view with no cached stats simply
        // shows no slots.
        if (MissionStore.stats == null && isAttachedToWindow()) {
            // Nothing cached yet: ask for a sync.
            MissionManager.INSTANCE.syncMissions();
        }

        // Slots are rebuilt from scratch on every call, so repeated refreshes never stack
        // duplicate icons.
        slotsContainer.removeAllViews();
        MissionBadgeList stats = MissionStore.stats;
        // Null stats or null slots leave the row with an empty slot strip rather than failing.
        if (stats != null) {
            Iterable slots = stats.collectionSlots();
            if (slots != null) {
                for (MissionBadge slot : (Iterable<MissionBadge>) slots) {
                    ImageView icon = new ImageView(getContext());
                    MissionBadges.applyBadgeIcon(icon, slot.getId(), slot.getEarned());
                    icon.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            0, dpToPx(52), 1f);
                    slotsContainer.addView(icon, lp);
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
        // refresh() runs first so the row is hidden for non-premium users. Those users get no
        // subscription, and collectionSubscription stays null.
        if (!AppUtils8.isPremiumUser()) return;
        // Refresh the row whenever the mission data changes.
        Observable changes = MissionStore.userChangeFlow.observeOn(AndroidSchedulers.mainThread());
        collectionSubscription = changes.subscribe(change -> refresh());
        // Unlike refresh(), this requests a sync on every attach, even when stats are already
        // cached.
        MissionManager.INSTANCE.syncMissions();
    }

    @Override
    public final void onDetachedFromWindow() {
        // The subscription is disposed before super and the field is cleared, so a second detach
        // does nothing.
        Disposable subscription = this.collectionSubscription;
        if (subscription != null) subscription.dispose();
        collectionSubscription = null;
        super.onDetachedFromWindow();
    }
}
