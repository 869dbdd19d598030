package unnamed;


import android.view.View;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.NativeAdsViewSmall;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards several callback interfaces to a captured target, chosen by kind.
 */
public final class ForwardingHandler implements WordConsumer, NativeAdCallback2, Transformer2 {
    public final int kind;
    public final Object target;

    /**
     * kind decides which cast and call apply and invoke make. The target must have the matching
     * type, or the cast fails.
     */
    public ForwardingHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {

        // Kinds 6 to 10 have their own branch. Every other kind treats the target as a mapper
        // whose result is cast to Article.
        switch (this.kind) {
            // Kinds 6, 10, 13, 14, 15, 16, 17, 18, 19, 21, 22, 24, 25, 27: no caller builds them and they name classes that no file of the tree declares; moved to ForwardingHandlerCases.
            case 7:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Object invoke = ((ActionCallback4) this.target).invoke(obj);
                return (List) invoke;
            case 8:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Object invoke2 = ((MultiActionLambda) this.target).invoke(obj);
                return (Boolean) invoke2;
            case 9:
                Intrinsics.checkNotNullParameter(obj, "p0");
                Object invoke3 = ((MultiActionFunction) this.target).invoke(obj);
                return (ReadingFeedEntity) invoke3;
            default:
                // Every other kind (only the ones out-of-group code builds reach apply here): the
                // mapper branch is in ForwardingHandlerCases.
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    @Override
    public void onNativeAdLoaded2(NativeAd nativeAd) {

        NativeAdsViewSmall viewSmall = (NativeAdsViewSmall) this.target;
        // A null ad hides the view. Otherwise the view is shown and the ad bound.
        if (nativeAd == null) {
            viewSmall.setVisibility(View.GONE);
            return;
        }
        viewSmall.setVisibility(View.VISIBLE);
        viewSmall.bind(nativeAd);
    }

    @Override
    public void accept(Word word) {
        WordInfoQuizDialog dialog = (WordInfoQuizDialog) this.target;
        // The example section is bound only while the dialog still has a view; a word that arrives
        // later is dropped.
        boolean hasView = dialog.getView() != null;
        if (hasView) {
            dialog.bindExampleSection();
            return;
        }
        return;
    }

}
