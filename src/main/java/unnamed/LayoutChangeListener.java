package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.ui.view.VerticalSeekbar;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.vocabpractice.VocabPracticeActivity;

/**
 * Dispatches layout changes by kind. target is cast per branch, so a kind paired with the wrong
 * target type throws ClassCastException.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
        // Kinds 4: no caller builds them and they name classes that no file of the tree declares; moved to LayoutChangeListenerCases.
            // Kinds 2, 3, 5, 6, 7: no caller builds them and they name classes that no file of the tree declares; moved to LayoutChangeListenerCases.
            case 0: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Reacts only when the bounds really changed. The work is posted so it runs after
                // this layout pass rather than inside it.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new SwitchRunnable(carouselLayoutManager, 18));
                    return;
                }
                return;
            }
            case 1: {
                PageWebViewHolder holder = (PageWebViewHolder) this.target;
                WebView webView = holder.webView;
                Intrinsics.checkNotNull(webView);
                // Content height is scaled to view pixels and the view's own height subtracted.
                // For example, content 1000 at scale 2.5 floors to 2500, and minus a measured 800
                // gives a seekbar maximum of 1700.
                float contentHeight = webView.getContentHeight();
                WebView scaledWebView = holder.webView;
                Intrinsics.checkNotNull(scaledWebView);
                int scaledHeight = (int) Math.floor(scaledWebView.getScale() * contentHeight);
                View measuredView = holder.webView;
                Intrinsics.checkNotNull(measuredView);
                int measuredHeight = measuredView.getMeasuredHeight();
                VerticalSeekbar seekbar = holder.seekbar;
                Intrinsics.checkNotNull(seekbar);
                // Content shorter than the view gives a negative maximum.
                seekbar.setMaximum(scaledHeight - measuredHeight);
                return;
            }
            case 8:
                ((TutorSuggestionsView)this.target).maybeLoadMore();
                return;
            case 9: {
                final VocabPracticeActivity vocabPracticeActivity = (VocabPracticeActivity)this.target;
                // Only a shrinking height refreshes scrollHelper, and only while the list follows its end
                // and the helper exists.
                if (bottom - top < oldBottom - oldTop) {
                    if (vocabPracticeActivity.followBottom && vocabPracticeActivity.scrollHelper != null) {
                        vocabPracticeActivity.scrollHelper.refresh();
                    }
                }
                return;
            }
            // Every other kind forwards all nine arguments unchanged.
            default:
                ((com.fyber.inneractive.sdk.player.ui.u)this.target).a(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
