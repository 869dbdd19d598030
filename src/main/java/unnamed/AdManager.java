package unnamed;

import timber.log.Timber;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManager {
    public static AdManager instance;

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to AdManagerCases.

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
}
