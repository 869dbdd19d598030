/*
 * Callbacks for one ad's lifecycle: load success or failure, show success or failure, start,
 * click, reward, finish, close, dismissal and expiry. Each method receives the ad object first,
 * plus click, reward, error or ad data where relevant.
 */
package unnamed;

public interface AdEventListener {
    void onAdClicked(Object obj, ClickData clickData);

    void onAdClosed(Object obj);

    void onAdDismissed(Object obj);

    void onAdExpired(Object obj);

    void onAdFailed(Object obj, FailureReason reason, FailureDetails details);

    void onAdFinished(Object obj);

    void onAdLoadFailed(Object obj, LoadError error, AdData adData);

    void onAdLoaded(Object obj);

    void onAdRewarded(Object obj, AdData adData);

    void onAdShowFailed(Object obj, ShowError error);

    void onAdShown(Object obj, AdData adData);

    void onAdStarted(Object obj);
}
