/*
 * Fragment for a list screen that opens detail, completion and category screens on top of itself,
 * and ties Hilt's context wrapper and injection into the attach lifecycle. Both onAttach overloads
 * build the wrapper once and then call inject. getContext and onGetLayoutInflater route through
 * that wrapper. Between onCreate and onDestroy the fragment is registered with the default
 * EventBus, so a purchase event can hide the ad container found in onViewCreated. Each navigation
 * method adds a new fragment through the parent fragment manager with slide animations and pushes
 * it onto the back stack.
 */
package unnamed;

import app.presenter.PagedDataSource;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.SelectedWebsite;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceSourceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;

public class EditorChoiceContainerFragment extends BaseListFragment implements EditorChoiceNavigator {
    /**
     * Set in onViewCreated only when the user lacks pro access and ads may be requested; otherwise
     * it stays null and the purchase handler does nothing.
     */
    public FrameLayout adContainer;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean fragmentGetContextFixDisabled = false;
    public FrameLayout flashSaleView;
    /**
     * Guards inject so a second onAttach does not repeat injection.
     */
    public boolean componentInjected = false;
    /**
     * Built lazily by ensureContextWrapper and reused for the fragment's whole attachment.
     */
    public ContextWrapper contextWrapper;
    public View audioView;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must be to the same activity as the existing wrapper; a different
        // activity fails this check instead of silently reusing a stale wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_editor_choice_container;
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new RendererFactory2(getContext(), this, 4);
    }

    @Override
    public final int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.list_divider_height_none);
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource apiService) {
        // getContext returns the Hilt wrapper, so this cast holds whenever the fragment is
        // attached.
        return new NotificationAdapter((ContextWrapper) getContext(), apiService, this, 1);
    }

    /**
     * Reads super.getContext rather than this.getContext, because the override calls back into
     * this method and would recurse.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void openStoryPack(String id) {
        FragmentManager fragmentManager = this.getParentFragmentManager();
        FragmentTransaction ft = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager,
                R.anim.enter_from_right, R.anim.exit_to_left);

        ft.add(R.id.container_all, ExercisePackDetailFragment.newInstance(id),
                "StoryPackDetailFragment");

        // Pushing the transaction lets Back pop the detail screen and return to this list.
        ft.addToBackStack(null);

        ft.commit();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, returns null instead of handing out the
        // wrapper from an earlier attachment.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void openExercisesCompleted(ArrayList resourcePacks) {
        FragmentManager fragmentManager = this.getParentFragmentManager();

        FragmentTransaction ft = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager,
                R.anim.enter_from_right, R.anim.exit_to_left);
        ft.add(R.id.container_all, ExercisesCompletedFragment.newInstance(resourcePacks), "ResourcePackCompletedFragment");
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects registering a subscriber that is already registered by
        // throwing an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating views through this clone gives them the Hilt context instead of the plain host
        // context.
        ContextWrapper contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(contextWrapper);
    }

    @Subscribe
    public void onPurchaseRefreshEvent(Toggle event) {
        // Hides the ad once and drops the reference, so later events find null and skip.
        if (event.enabled && this.adContainer != null) {
            this.adContainer.setVisibility(View.GONE);
            this.adContainer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, so returning from a pushed screen counts as a new view.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "bireader_list");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View contentLayout = view.findViewById(R.id.content_layout);
        Preconditions3.applyWindowInsets(contentLayout);
        // Ads appear only without pro access and with ad consent.
        if (!App.hasProAccess() && AdsConsentGate.canRequestAds()) {
            this.adContainer = view.findViewById(R.id.ad_container);
        }

        this.audioView = view.findViewById(R.id.audio);
        this.audioView.setOnClickListener(new ContainerClickListener(this, 0));
        view.findViewById(R.id.btn_back).setOnClickListener(new ContainerClickListener(this, 1));
        this.flashSaleView = view.findViewById(R.id.flash_sale_view);
    }

    @Override
    public final void openCategory(WebsiteCategories category) {

        SelectedWebsite websites = new SelectedWebsite();
        websites.setIsPodCastsOrEditorChoice(true);
        websites.setWebsites(category.getWebsite());
        websites.setCategory(category);
        FragmentManager fragmentManager = this.getParentFragmentManager();

        // Unlike the other navigation methods, this one uses beginWithAnimations and the container
        // from getContainerIdOrDefault rather than R.id.container_all.
        FragmentTransaction ft = FragmentTransactionHelper.beginWithAnimations(fragmentManager,
                R.anim.enter_from_right, R.anim.exit_to_left);
        ft.add(this.getContainerIdOrDefault(), EditorChoiceSourceFragment.newInstance(websites), "EditorChoiceByCategoryFragment");
        ft.addToBackStack(null);
        ft.commit();
    }

    // Hilt injection runs only once per instance.
    @Override
    public final void inject() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            AppFragmentComponent injector = ((AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            EditorChoiceContainerFragment fragment = (EditorChoiceContainerFragment) UnsafeCasts.unsafeCast(this);
            // getClass only dereferences the component, so a null component fails here with
            // NullPointerException.
            injector.getClass();
        }
    }
}
