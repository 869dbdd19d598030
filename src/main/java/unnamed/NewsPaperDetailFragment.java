/*
 * Shows one newspaper as tabs over a ViewPager, with a leading page for the whole paper and one
 * page per category. onCreate takes the newspaper from saved state or arguments. onViewCreated
 * then binds the views and builds the pager, and a result from the order-editing screen replaces
 * the newspaper and rebuilds it. A single component context wrapper, created lazily, is shared by
 * getContext, the attach callbacks and the inflater. The fragment is registered on the default
 * EventBus from onCreate until onDestroy.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.SelectedSource;
import com.evvotec.englisheveryday.entities.SelectedWebsite;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.features.order.OrderItemsActivity;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.List;

public class NewsPaperDetailFragment extends HiltBaseFragment6 implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Created once by initializeComponentContext and then reused; it stays null until the host
     * context exists.
     */
    public ContextWrapper componentContext;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView toolbarTitle;
    public NewsPaper newsPaper;
    public SourcePagerAdapter pagerAdapter;
    /**
     * Read from the host context when the wrapper is created; it decides whether getContext
     * returns null after detach.
     */
    public boolean disableGetContextFix = false;
    /**
     * Guard that lets inject run its body only once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach is allowed only to the same activity the wrapper already belongs to;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * With three categories the pager gets four pages, and tab 0 is the all-items page for the
     * whole newspaper. A null newspaper leaves the pager as it was. This needs viewPager and
     * tabLayout to be bound first, so it is only reached from onViewCreated or later.
     */
    public final void setupViewPager(NewsPaper newsPaper) {
        if (newsPaper == null) return;
        List<SelectedWebsite> sources = new ArrayList<>();
        for (WebsiteCategories tab : newsPaper.getCategories()) {
            SelectedWebsite source = new SelectedWebsite();
            source.setNewsPaper(newsPaper);
            source.setCategory(tab);
            sources.add(source);
        }
        SelectedWebsite mainSource = new SelectedWebsite();
        mainSource.setWebsites(newsPaper.getUniqueName());
        mainSource.setAllItem(true);
        mainSource.setNewsPaper(newsPaper);
        mainSource.setImgCover(newsPaper.getCover());
        // Inserting at index 0 shifts every category page by one, so pager position p holds
        // category p - 1.
        sources.add(0, mainSource);
        // The child fragment manager makes the page fragments children of this fragment.
        SourcePagerAdapter adapter = new SourcePagerAdapter(getChildFragmentManager(), 0);
        adapter.items = sources;
        pagerAdapter = adapter;
        viewPager.setAdapter(adapter);
        // TabLayout rebuilds its tabs from the adapter just set, so this must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        getContext();
        // The parsed color is not applied; a bad color falls back to the app's color.
        try {
            int color = Color.parseColor(((SelectedSource) pagerAdapter.items.get(0)).getColor());
        } catch (Exception ignored) {
            int color = App.instance.themeColor;
        }
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is used rather than the overridden getContext, which itself calls
            // this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the host context is gone and the fix is enabled, this returns null as a plain
        // fragment would. Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state wins, so a newspaper replaced by the order screen survives recreation; both
        // branches read the key written in onSaveInstanceState. On first creation, arguments must
        // be present.
        if (savedInstanceState != null) {
            newsPaper = savedInstanceState.getParcelable("extra_news_paper");
        } else {
            newsPaper = getArguments().getParcelable("extra_news_paper");
        }

        super.onCreate(savedInstanceState);

        if (newsPaper != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", newsPaper.getUniqueName());
        }
        // The check stops a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_paper_detail, container, false);
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        view.findViewById(R.id.edit_order).setOnClickListener(this);
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        // Removed again in onDestroyView, so a recreated view does not stack listeners.
        viewPager.addOnPageChangeListener(this);
        setupViewPager(newsPaper);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (newsPaper != null) {
            // Set on every resume, so the title follows a newspaper replaced while another screen
            // was on top.
            toolbarTitle.setText(newsPaper.getDisplayName());
        } else toolbarTitle.setText("");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 comes from the edit_order click below; code 100 reports a sign-in result.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getContext(), R.string.sign_in_done, Toast.LENGTH_SHORT).show();
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (newsPaper != null) {
                // Without the extra, the pager is rebuilt from the current newspaper unchanged.
                if (data.hasExtra("result_website")) {
                    newsPaper = data.getParcelableExtra("result_website");
                }
                setupViewPager(newsPaper);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with addOnPageChangeListener in onViewCreated.
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component context wrapper rather than the
        // bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.edit_order) {
            Intent intent = new Intent(getContext(), OrderItemsActivity.class);
            intent.putExtra("extra_source", newsPaper);
            // The request code must match the 200 branch in onActivityResult.
            startActivityForResult(intent, 200);
        } else if (v.getId() == R.id.btn_back) {
            // Pops the activity's back stack rather than the child fragment manager's.
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads first.
        outState.putParcelable("extra_news_paper", newsPaper);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        getContext();
        try {
            int c = Color.parseColor(((SelectedSource) pagerAdapter.items.get(position)).getColor());
        } catch (Exception ignored) {
            int color = App.instance.themeColor;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Subscribe
    public void onPurchaseRefreshEvent(Toggle event) {
        boolean status = event.enabled;

    }

    // Hilt injection, done once per instance.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        }
    }
}
