/*
 * Runs one of several deferred actions chosen by kind, a value each constructor fixes. Kind 0
 * hands a list diff to an AsyncListDiffer executor. Kind 1 assigns transition names in bulk. Kind
 * 2 builds and shows a PopupWindow from a com.onesignal.h instance. Kind 3 starts a solo game
 * round on a fragment. Every other kind forwards a Pair-unpacked call to an adapter holder's
 * listener. The four typed constructors set kind themselves, while the six-argument one takes it
 * from its second argument, so any value other than 0 to 3 falls to the listener branch. The
 * fields are immutable; run copies them into locals and casts each slot to the type its branch
 * expects, so a mismatched type throws ClassCastException.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.zznu;
import com.google.android.gms.internal.ads.zzxk;
import com.google.android.gms.internal.ads.zzxp;
import com.google.android.gms.internal.ads.zzxt;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class ActionTask4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Reused per branch: loop bound for kind 1, animation selector for kind 2, countdown seconds
     * for kind 3, and the trailing argument of the listener call.
     */
    public final int count;
    public final Object target;

    /**
     * Generic form: the second argument becomes kind and the first becomes count, with target,
     * first, second and third taken in that order from the rest. For kind 3, target is the
     * fragment, first the avatar string, second the opponent name and third the game.
     */
    public ActionTask4(int i, int i2, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i2;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.count = i;
    }

    /**
     * Listener branch (kind 4): first holds the adapter holder, second a Pair of an Integer and a
     * zzxt, third the zzxk, target the zzxp and count the trailing int.
     */
    public ActionTask4(AdapterHolder adapterHolder, Pair pair, zzxk zzxk, zzxp zzxp, int i) {
        this.kind = 4;
        this.first = adapterHolder;
        this.second = pair;
        this.third = zzxk;
        this.target = zzxp;
        this.count = i;
    }

    /**
     * Kind 1: the four lists are read in parallel by index, so each must hold at least groupKey
     * entries or run throws IndexOutOfBoundsException.
     */
    public ActionTask4(int groupKey, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4) {
        this.kind = 1;
        this.count = groupKey;
        this.first = arrayList;
        this.second = arrayList2;
        this.third = arrayList3;
        this.target = arrayList4;
    }

    /**
     * Kind 0: target is the differ whose executor c receives the result; ItemDiffCallback2 and
     * ExecutorTask both receive this task itself rather than individual fields.
     */
    public ActionTask4(AsyncListDiffer asyncListDiffer, List list, List list2, int i, Runnable runnable) {
        this.kind = 0;
        this.target = asyncListDiffer;
        this.first = list;
        this.second = list2;
        this.count = i;
        this.third = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        int i2 = this.kind;
        int i3 = this.count;
        Object obj = this.third;
        Object obj2 = this.first;
        Object obj3 = this.second;
        Object obj4 = this.target;
        switch (i2) {
            case 0:
                // Compute the diff off the main thread, then hand the result to the main-thread executor
                DiffBuilder diff = AppUtilsKt2.computeDiffPath(new ItemDiffCallback2(this));
                ((AsyncListDiffer) obj4).c.execute(new ExecutorTask(this, diff, false, 2));
                return;
            case 1:
                // For each i below count, view first[i] is named second[i] and view third[i] is
                // named target[i]; with count 2 this sets four transition names.
                while (i < i3) {
                    View view = (View) ((ArrayList) obj2).get(i);
                    String str = (String) ((ArrayList) obj3).get(i);
                    WeakHashMap viewMap = ViewPropertyCache.map;
                    WindowInsetsHelper.setTransitionName(view, str);
                    WindowInsetsHelper.setTransitionName((View) ((ArrayList) obj).get(i), (String) ((ArrayList) obj4).get(i));
                    i++;
                }
                return;
            case 2:
                com.onesignal.h inAppView = (com.onesignal.h) obj4;
                int i4 = inAppView.p;
                WebView webView = inAppView.q;
                // Without a WebView the whole popup setup is skipped and run returns with nothing
                // changed.
                if (webView != null) {
                    webView.setLayoutParams((RelativeLayout.LayoutParams) obj2);
                    Context applicationContext = inAppView.b_3.getApplicationContext();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) obj3;
                    DragConfig dragConfig = (DragConfig) obj;
                    // A fresh DragHost replaces any previous s, so each run builds a new container
                    // tree around the same WebView.
                    DragHost dragHost = new DragHost(applicationContext);
                    dragHost.setClipChildren(false);
                    DragCallback dragCallback = new DragCallback(dragHost);
                    DragTracker dragTracker = new DragTracker(dragHost.getContext(), dragHost, dragCallback);
                    dragTracker.touchSlop = (int) (1.0f * dragTracker.touchSlop);
                    dragHost.dragTracker = dragTracker;
                    inAppView.s = dragHost;
                    // Layout params for the drag host are optional; null keeps the host's default
                    // params.
                    if (layoutParams != null) {
                        dragHost.setLayoutParams(layoutParams);
                    }
                    inAppView.s.applyConfig(dragConfig);
                    inAppView.s.listener = new TypedHolder3(inAppView, 19);
                    // The WebView may still sit in an earlier container; clearing that parent
                    // entirely lets addView below succeed, since adding a view that already has a
                    // parent throws IllegalStateException.
                    if (inAppView.q.getParent() != null) {
                        ((ViewGroup) inAppView.q.getParent()).removeAllViews();
                    }
                    CardView cardView = new CardView(applicationContext);
                    // Width always matches the parent; height matches it only when p equals 4 and
                    // otherwise wraps the content.
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, i4 == 4 ? -1 : -2);
                    layoutParams2.addRule(13);
                    cardView.setLayoutParams(layoutParams2);
                    cardView.setCardElevation(DensityUtils.dpToPx(5));
                    cardView.setRadius(DensityUtils.dpToPx(8));
                    cardView.setClipChildren(false);
                    cardView.setClipToPadding(false);
                    cardView.setPreventCornerOverlap(false);
                    cardView.setCardBackgroundColor(0);
                    cardView.setTag("IN_APP_MESSAGE_CARD_VIEW_TAG");
                    cardView.addView(inAppView.q);
                    inAppView.s.setPadding(inAppView.f, inAppView.h, inAppView.g, inAppView.i);
                    inAppView.s.setClipChildren(false);
                    inAppView.s.setClipToPadding(false);
                    inAppView.s.addView(cardView);
                    // Nesting order is WebView inside CardView inside DragHost s inside
                    // RelativeLayout r, and r becomes the popup's content.
                    inAppView.r = new RelativeLayout(applicationContext);
                    inAppView.r.setBackgroundDrawable(new ColorDrawable(0));
                    inAppView.r.setClipChildren(false);
                    inAppView.r.setClipToPadding(false);
                    inAppView.r.addView(inAppView.s);
                    RelativeLayout relativeLayout = inAppView.r;
                    boolean z = inAppView.k;
                    // When k is set the popup fills both dimensions; otherwise it is d wide and
                    // wraps its height. The final true makes it focusable.
                    PopupWindow popupWindow = new PopupWindow(relativeLayout, z ? -1 : inAppView.d, z ? -1 : -2, true);
                    inAppView.a_4 = popupWindow;
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    inAppView.a_4.setTouchable(true);
                    inAppView.a_4.setClippingEnabled(false);
                    // Gravity for showAtLocation: 0 when k is set, else chosen by ordinalOf(p),
                    // where ordinal 0 keeps 49, 1 gives 81, 2 or 3 gives 1, and any other gives 0.
                    int i5 = 49;
                    if (z) {
                        i5 = 0;
                    } else {
                        int position = EnumOrdinals.ordinalOf(i4);
                        if (position != 0) {
                            if (position != 1) {
                                i5 = 1;
                                if (position != 2 && position != 3) {
                                    i5 = 0;
                                }
                            } else {
                                i5 = 81;
                            }
                        }
                    }
                    // Window type follows o.e: 1000 when it is true, 1003 otherwise.
                    inAppView.a_4.setWindowLayoutType(true != inAppView.o.e ? 1003 : 1000);
                    inAppView.a_4.showAtLocation(inAppView.b_3.getWindow().getDecorView().getRootView(), i5, 0, 0);
                    // The entry animation runs only when t is set; ordinalOf(count) picks the
                    // variant and each lasts 1000 ms.
                    if (inAppView.t != null) {
                        View view2 = inAppView.s;
                        RelativeLayout relativeLayout2 = inAppView.r;
                        int i6 = com.onesignal.h.v;
                        int i7 = com.onesignal.h.w;
                        CardView cardView2 = (CardView) view2.findViewWithTag("IN_APP_MESSAGE_CARD_VIEW_TAG");
                        com.onesignal.g animationListener = new com.onesignal.g(inAppView, cardView2);
                        DragInterpolator dragInterpolator = new DragInterpolator(2);
                        int animationType = EnumOrdinals.ordinalOf(i3);
                        Animation animation = null;
                        if (animationType != 0) {
                            if (animationType == 1) {
                                // Ordinal 1 slides the card up from below, starting at the WebView
                                // height plus bottom padding i; a 400 px view with i = 20 starts
                                // 420 px down.
                                int height = inAppView.q.getHeight();
                                int i8 = inAppView.i;
                                float f = height + i8;
                                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, f, 0.0f);
                                translateAnimation.setDuration(1000);
                                translateAnimation.setInterpolator(dragInterpolator);
                                translateAnimation.setAnimationListener(animationListener);
                                cardView2.setAnimation(translateAnimation);
                                animation = translateAnimation;
                            } else if (animationType == 2 || animationType == 3) {
                                // Ordinals 2 and 3 scale the whole drag host from zero, pivoting
                                // at its centre, and animate r's background between v and w. Both
                                // start here, and animation stays null so the shared start below
                                // is skipped.
                                ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                                scaleAnimation.setDuration(1000);
                                scaleAnimation.setInterpolator(dragInterpolator);
                                scaleAnimation.setAnimationListener(animationListener);
                                view2.setAnimation(scaleAnimation);
                                ValueAnimator backgroundAnimator = com.onesignal.h.b(relativeLayout2, i6, i7, null);
                                scaleAnimation.start();
                                backgroundAnimator.start();
                            }
                        } else {
                            // Ordinal 0 slides the card down from above, starting at minus the
                            // WebView height minus top padding h.
                            float height2 = -inAppView.q.getHeight();
                            int i9 = inAppView.h;
                            float f2 = height2 - i9;
                            TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, f2, 0.0f);
                            translateAnimation2.setDuration(1000);
                            translateAnimation2.setInterpolator(dragInterpolator);
                            translateAnimation2.setAnimationListener(animationListener);
                            cardView2.setAnimation(translateAnimation2);
                            animation = translateAnimation2;
                        }
                        if (animation != null) {
                            animation.start();
                        }
                    }
                    // A positive j schedules DispatchTask on c after j seconds, and u prevents a
                    // second schedule. The cast applies to d before the multiply, so j = 2.7 waits
                    // 2000 ms.
                    double d = inAppView.j;
                    if (!(d <= 0.0d) && inAppView.u == null) {
                        DispatchTask dispatchTask = new DispatchTask(inAppView, 4);
                        inAppView.u = dispatchTask;
                        inAppView.c.postDelayed(dispatchTask, (long) d * 1000L);
                    }
                }
                return;
            case 3:
                App app = App.instance;
                RequestManager imageManager = Glide.with(app);
                String str2 = (String) obj2;
                // Both avatar views load the same URL with the same placeholder; dontAnimate skips
                // Glide's transition, and the ObjectKey signature from SdkHelpers.appendTimestamp
                // becomes part of each request's cache key.
                RequestBuilder<Drawable> request = imageManager.load(Analytics4.getAvatarUrl(str2));
                request.placeholder(R.drawable.img_avatar);
                request.dontAnimate();
                request.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
                PlayGameSoloFragment playGameSoloFragment = (PlayGameSoloFragment) obj4;
                request.into(playGameSoloFragment.avatarView);
                RequestBuilder<Drawable> request2 = Glide.with(App.instance).load(Analytics4.getAvatarUrl(str2));
                request2.placeholder(R.drawable.img_avatar);
                request2.dontAnimate();
                request2.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
                request2.into(playGameSoloFragment.resultAvatarView);
                playGameSoloFragment.opponentAvatar = str2;
                String str3 = (String) obj3;
                playGameSoloFragment.opponentName = str3;
                // The game is stored on the fragment first because describe and getIconRes below
                // read it through the field.
                BaseRuleGame baseRuleGame = (BaseRuleGame) obj;
                playGameSoloFragment.game = baseRuleGame;
                MultiViewAdapter ruleAdapter = playGameSoloFragment.ruleAdapter;
                // With no rule adapter, only the views are updated and no adapter listener is set.
                if (ruleAdapter != null) {
                    ruleAdapter.listener = baseRuleGame;
                }
                playGameSoloFragment.gameStarted = true;
                playGameSoloFragment.ruleView.setRule(baseRuleGame);
                playGameSoloFragment.ruleDescriptionText.setText(playGameSoloFragment.game.describe());
                playGameSoloFragment.ruleIconView.setImageResource(playGameSoloFragment.game.getIconRes());
                playGameSoloFragment.opponentNameText.setText(str3);
                // Hides the loading and searching views and shows the countdown layout, whose text
                // starts at count.
                playGameSoloFragment.loadingView.setVisibility(8);
                playGameSoloFragment.searchingView.setVisibility(8);
                playGameSoloFragment.countdownLayout.setVisibility(0);
                playGameSoloFragment.countdownText.setText(i3 + "");
                // The timer runs one second longer than count: count 3 gives 4000 ms. It receives
                // this task and is kept on the fragment.
                ActionCountdownTimer timer = new ActionCountdownTimer(this, (i3 * 1000) + 1000);
                playGameSoloFragment.countdownTimer = timer;
                timer.start();
                return;
            default:
                // The Pair's first must be an Integer and its second a zzxt; both are unpacked and
                // passed with third, target and count to the listener's g method.
                Pair pair = (Pair) obj3;
                ((zznu) ((AdapterHolder) obj2).eventSource.listener).g(((Integer) pair.first).intValue(), (zzxt) pair.second, (zzxk) obj, (zzxp) obj4, this.count);
                return;
        }
    }
}
