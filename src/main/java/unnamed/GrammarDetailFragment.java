/*
 * Shows one grammar item as an HTML page in a web view, with the item taken from the fragment
 * arguments in onCreate and used for the title and page in onViewCreated. Both attach callbacks
 * build a Hilt context wrapper and run injection once, and getContext and the layout inflater both
 * hand out a context built for this fragment. The fragment stays registered with EventBus from
 * onCreate to onDestroy, and screen views are logged on resume and when the view is torn down. Pro
 * access and login state decide whether a warning toast appears.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import app.resources2.ToastUtils;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.grammar.GrammarItem;
import com.evvotec.englisheveryday.widgets.WebWiewScrollHide.ObservableWebViewAutoScroll;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class GrammarDetailFragment extends HiltBaseFragment6 {

    /**
     * Read from the "extra_data" argument in onCreate; it stays null without arguments, and
     * onViewCreated then leaves the title and page empty.
     */
    public GrammarItem grammarItem;
    public View proLayout;
    public ObservableWebViewAutoScroll webView;
    public boolean toolbarHidden;

    /**
     * Both attach overloads run initContextWrapper and then inject; the null check and the
     * injected46 flag turn the second run into a no-op.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * The ContextWrapper instance
     */
    public ContextWrapper contextWrapper;

    /**
     * Whether Hilt's fragment getContext() fix is disabled.
     */
    public boolean contextFixDisabled = false;

    /**
     * The wrapper is built from the base context only the first time, and contextFixDisabled is
     * read at that moment and never refreshed.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), /* fragment= */ this);
            contextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and unless the fix is disabled the method
        // returns null instead of building a wrapper around nothing.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Whether {@link #inject} was called already.
     */
    public boolean injected46 = false;

    /**
     * Looks up the Hilt component once; later calls do nothing.
     */
    @Override
    public final void inject() {
        if (!injected46) {
            injected46 = true;
            AppFragmentComponent component = (AppFragmentComponent)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this))
                            .generatedComponent();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A repeated attach must come from the same activity as the wrapped context.
        Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                        contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The clone carries a wrapper tied to this fragment, so views inflated in onCreateView see
        // that context rather than the plain activity one.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager
                .createContextWrapper(inflater, /* fragment= */ this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_grammar_webview_detail, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View btnBack = view.findViewById(R.id.back);
        // The on-screen button goes through the activity's back dispatch, so while this view
        // exists it reaches the callback registered below.
        btnBack.setOnClickListener(rView -> requireActivity().onBackPressed());
        // Tied to the view lifecycle owner, so the back callback goes away with the view and is
        // added again on each new view.
        // Back leaves the grammar item, as the other copy's back button does.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        webView = view.findViewById(R.id.webview);
        Preconditions3.prepare(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setTextZoom(100);
        proLayout = view.findViewById(R.id.layout_song_ngu_pro);

        if (grammarItem != null) {
            final TextView toolbarTitle = view.findViewById(R.id.toolbar_title);
            toolbarTitle.setText(grammarItem.getTitle());
            // The item's HTML is loaded as a string with a null base URL and a null history URL,
            // decoded as UTF-8.
            webView.loadDataWithBaseURL(null, grammarItem.getContent(), "text/html; charset=utf-8", "UTF-8", null);
        }
        // Pro access only decides whether the login warning can appear; both branches hide the pro
        // layout and turn the scroll limit off.
        if (!App.hasProAccess()) {
            // The warning shows only for a user without pro access who is logged out while a
            // stored latest pro info exists.
            if (!UserSession.isLoggedIn() && AppPreferences.getInstance().getLatestProInfo() != null) {
                ToastUtils.warning(App.instance, R.string.msg_not_logged_in, 1).show();
            }
            proLayout.setVisibility(View.GONE);
            if (webView != null) {
                webView.setLimitScroll(false);
            }
        } else {
            proLayout.setVisibility(View.GONE);
            if (webView != null) {
                webView.setLimitScroll(false);
            }
        }
        //Translucent webview
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setOnTouchListener((v, event) -> {
            // Stops the parent from taking over the gesture, so scrolling stays inside the web
            // view; returning false still lets the web view handle the event.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        // Scrolling only matters to the pro layout's limit, which the touch listeners handle.
        webView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
            }

            @Override
            public void onDownMotionEvent() {
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
            }
        });

        webView.setOnTouchListener((view1, motionEvent) -> {
            // Acts only while the pro layout is visible: with pro access the page jumps back to
            // the top, without it the scroll limit is switched on. Both paths return false, so the
            // web view still receives the touch.
            if (proLayout != null && proLayout.getVisibility() == View.VISIBLE) {
                if (App.hasProAccess()) {
                    webView.scrollTo(0, 0);
                } else {
                    webView.setLimitScroll(true);
                }
                return false;
            }
            return false;
        });

        View btnUpdatePro = view.findViewById(R.id.btn_update_pro);
        // The layout may lack the update button, so the click handler is attached only when the
        // button is found.
        if (btnUpdatePro != null) {
            btnUpdatePro.setOnClickListener(new ClickHandler(this, 22));
        }
        if (webView != null) {
            webView.setOnTouchListener(new ObservableWebViewAutoScroll.ScrollListener() {
                @Override
                public void onTouchStart() {
                }

                @Override
                public void onScrollLimitReached() {
                }

                @Override
                public void onScrollDownward() {
                }
            });
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from another screen counts as a new view.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "grammar_detail");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps a second onCreate from registering again; onDestroy undoes the
        // registration behind the matching check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            grammarItem = getArguments().getParcelable("extra_data");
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
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs each time the view is torn down, including when the fragment only moves to the back
        // stack, so grammar_main is logged then as well.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "grammar_main");
    }
}
