/*
 * Shows one grammar item on its own screen. onCreate takes the item from the fragment arguments,
 * and onViewCreated later puts its title in a text view and its HTML content in a
 * JavaScript-enabled web view with a transparent background. The "extra_data" key written by
 * newInstance must match the one read in onCreate, so change both together. onResume and
 * onDestroyView log screen views for this screen and for the list under it. The fragment is
 * registered with the default EventBus from onCreate until onDestroy.
 */
package app.grammar;

import org.greenrobot.eventbus.EventBus;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.InsetsPadding;

import app.resources2.ToastUtils;


import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;

import util.EventTracker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.grammar.GrammarItem;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.widgets.WebWiewScrollHide.ObservableWebViewAutoScroll;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class GrammarDetailFragment extends HiltGrammarDetailBase {

    /**
     * Filled in onCreate from the arguments; it stays null when there are none, and then
     * onViewCreated leaves the title and web view empty.
     */
    private GrammarItem item;
    private ObservableWebViewAutoScroll webView;
    private View premiumBanner;

    /**
     * scrollActive becomes true on ACTION_MOVE, ACTION_CANCEL or any scroll callback, and false on
     * any other touch action or on touch start; scrollCompleted only ever becomes true, in
     * onScrollLimitReached.
     */
    private boolean scrollActive = false;
    private boolean scrollCompleted = false;

    /**
     * Factory method to instantiate a GrammarDetailFragment
     *
     * @param item presenting on screen.
     * @return a GrammarDetailFragment instance
     */
    public static GrammarDetailFragment newInstance(GrammarItem item) {
        // The item goes into the arguments Bundle rather than a field so the framework can
        // recreate the fragment with it; onCreate reads it back under the same key.
        Bundle args = new Bundle();
        args.putParcelable("extra_data", item);
        GrammarDetailFragment fragment = new GrammarDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_grammar_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pops the top entry of the activity's back stack, which closes this screen when it was
        // opened through the add-to-back-stack transaction in GrammarListFragment.
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        webView = view.findViewById(R.id.webview);
        InsetsPadding.applyBottomInsetPadding(webView);

        // JavaScript is on so that scripts inside the item's HTML run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Set font size to 100%.
        webView.getSettings().setTextZoom(100);


        premiumBanner = view.findViewById(R.id.premium_request_banner);
        if (item != null) {
            ((TextView) view.findViewById(2131363693)).setText(item.getTitle());
            // With a null base URL and null history URL the HTML loads as inline data; the MIME
            // type and encoding both name UTF-8 so non-ASCII text in the content decodes
            // correctly.
            webView.loadDataWithBaseURL(null, item.getContent(), "text/html; charset=utf-8", "UTF-8", null);
        }

        // Both branches hide the premium banner and lift the web view's scroll limit. The only
        // difference is a long toast, shown when trials are not allowed, nobody is logged in and a
        // latest pro info record exists.
        if (!App.isTrialAllowed()) {
            if (!AccountUtils.isLoggedIn() &&
                    AppPrefs.getInstance().getLatestProInfo() != null) {
                ToastUtils.makeText(App.getInstance(), R.string.login_needed_for_pro, Toast.LENGTH_LONG, true)
                        .show();
            }
            premiumBanner.setVisibility(View.GONE);

            if (webView != null) {
                webView.setLimitScroll(false);
            }
        } else {
            premiumBanner.setVisibility(View.GONE);
            if (webView != null) {
                webView.setLimitScroll(false);
            }
        }

        // A transparent background lets the layout behind the web view show through.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE ||
                        motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {

                    if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                        EventTracker.trackEvent("ALOOO", "detailNewWebview MotionEvent.ACTION_MOVE");
                    } else {
                        EventTracker.trackEvent("ALOOO", "detailNewWebview MotionEvent.ACTION_CANCEL");
                    }

                    scrollActive = true;
                } else {
                    scrollActive = false;
                    EventTracker.trackEvent("ALOOO", "detailNewWebview MotionEvent " + motionEvent.getAction());
                }
                // Returning false leaves the event unconsumed, so the web view still scrolls and
                // handles taps itself.
                return false;
            }
        });

        webView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                scrollActive = true;
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState direction) {

            }

            @Override
            public void onDownMotionEvent() {

            }
        });

        webView.setOnTouchListener(new ObservableWebViewAutoScroll.ScrollListener() {
            @Override
            public void onTouchStart() {
                scrollActive = false;
            }

            @Override
            public void onScrollLimitReached() {
                scrollCompleted = true;
            }

            @Override
            public void onScrollDownward() {

            }
        });

        // The listener is attached only when the layout has a purchase button; tapping it starts
        // PurchaseActivity with an explicit intent.
        View purchaseButton = view.findViewById(R.id.button_purchase);
        if (purchaseButton != null) {
            purchaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent startPurchase = new Intent(getActivity(), PurchaseActivity.class);
                    startActivity(startPurchase);
                }
            });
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including coming back from PurchaseActivity, so
        // each return logs another grammar_detail view.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "grammar_detail");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Logs grammar_main because the list fragment below was added over, not replaced, and so
        // it stays resumed; its own onResume does not run again when this fragment is popped.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "grammar_main");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check keeps registration to one time per instance, since EventBus throws when an
        // already registered subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getArguments() != null) {
            // Reads back the item stored by newInstance; item is left null when no arguments were
            // set.
            item = getArguments().getParcelable("extra_data");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the bus drops its reference to this fragment
        // once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
