/*
 * Binds a loaded native ad into one item view and controls that view's visibility. The variant
 * given at construction picks which widget class's static configuration does the binding when
 * onNativeAdLoaded2 fires, and the stored view is passed to it unchanged. setVisible works
 * independently of ad loading.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.widgets.BookItemView;
import com.evvotec.englisheveryday.widgets.BooksContainerItemView;
import com.evvotec.englisheveryday.widgets.BriefNewsView;
import com.evvotec.englisheveryday.widgets.ChanelItemView;
import com.evvotec.englisheveryday.widgets.ResultNewsView;
import com.evvotec.englisheveryday.widgets.VideoItemView;
import com.evvotec.englisheveryday.widgets.home.BlogHomeItemView;
import com.evvotec.englisheveryday.widgets.home.NotificationHomeItemView;
import com.evvotec.englisheveryday.widgets.home.WriterStatusItemView;

public final class NativeAdBinder implements NativeAdCallback2 {
    /**
     * Selects the binding configuration: 0 to 6, 8 and 9 have their own cases, with 4 and 6 both
     * using BriefNewsView.newsConfig; 7 and any other value fall to WriterStatusItemView.CONFIG.
     */
    public final int variant;
    public final View view;

    public NativeAdBinder(View view, int i) {
        this.variant = i;
        this.view = view;
    }

    public void setVisible(boolean z, Runnable clickAction) {
        // 8 and 0 are View.GONE and View.VISIBLE, so a hidden view also gives up its layout space.
        int i = 8;
        View view = this.view;
        if (z) {
            i = 0;
        }
        view.setVisibility(i);
        // A listener is set only when the view is shown and an action exists; otherwise the
        // listener is cleared, so a hidden view or a null action never keeps an older click
        // handler.
        view.setOnClickListener(z && clickAction != null ? new ReadAllClickListener(clickAction, 27) : null);
    }

    @Override
    public void onNativeAdLoaded2(NativeAd nativeAd) {
        switch (this.variant) {
            case 0:
                BlogHomeItemView.CONFIG.bindNativeAd(this.view, nativeAd);
                return;
            case 1:
                NotificationHomeItemView.CONFIG.bindNativeAd(this.view, nativeAd);
                return;
            case 2:
                BookItemView.smallConfig.bindNativeAd(this.view, nativeAd);
                return;
            case 3:
                BooksContainerItemView.headerConfig.bindNativeAd(this.view, nativeAd);
                return;
            case 4:
                BriefNewsView.newsConfig.bindNativeAd(this.view, nativeAd);
                return;
            case 5:
                ChanelItemView.headerConfig.bindNativeAd(this.view, nativeAd);
                return;
            case 6:
                BriefNewsView.newsConfig.bindNativeAd(this.view, nativeAd);
                return;
            case 8:
                ResultNewsView.itemConfig.bindNativeAd(this.view, nativeAd);
                return;
            case 9:
                VideoItemView.layoutConfig.bindNativeAd(this.view, nativeAd);
                return;
            default:
                WriterStatusItemView.CONFIG.bindNativeAd(this.view, nativeAd);
                return;
        }
    }
}
