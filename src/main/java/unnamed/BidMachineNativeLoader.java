/*
 * Turns the flat key-value mediation params into a BidMachine native ad and starts its load. It
 * first reads the text fields, rating, media URLs, click URL and an optional disclaimer. Title and
 * cta are then required, and so are any icon, image or video assets the request asks for when it
 * requires assets. Errors up to that point go to loadCallback.onLoadFailed. After that, a
 * NativeAdData is filled, attached to the callback's NativeAdImpl, checked again against that ad's
 * own request and handed to NativeAdImpl.loadAssets, and later errors go through
 * processCallback.processLoadFail.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.MediaAssetType;
import io.bidmachine.NetworkAdUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a BidMachine native ad from the unified mediation params and loads its assets.
 */
public final class BidMachineNativeLoader extends NativeLoaderBase {

    @Override
    public final void load(ContextProvider contextProvider,
                           AdClickHandler2 callback,
                           ContentBase adRequestParams,
                           ResourceParams unifiedMediationParams,
                           NetworkAdUnit networkAdUnit) {
        // The casts run before the null checks below. Wrong callback or params types throw
        // ClassCastException, while a null value passes the cast and is then caught by
        // checkNotNullParameter.
        NativeLoadCallback loadCallback = (NativeLoadCallback) callback;
        NativeAdRequestParams requestParams = (NativeAdRequestParams) adRequestParams;
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        Intrinsics.checkNotNullParameter(loadCallback, "callback");
        Intrinsics.checkNotNullParameter(requestParams, "adRequestParams");
        Intrinsics.checkNotNullParameter(unifiedMediationParams, "unifiedMediationParams");
        Intrinsics.checkNotNullParameter(networkAdUnit, "networkAdUnit");
        String title = unifiedMediationParams.getString("title");
        String description = unifiedMediationParams.getString("description");
        String callToAction = unifiedMediationParams.getString("cta");
        Float rating = ((ParamsReader) unifiedMediationParams.reader)
                .readFloat(unifiedMediationParams.getValue("rating", null));
        String iconUrl = unifiedMediationParams.getString("iconUrl");
        String imageUrl = unifiedMediationParams.getString("imageUrl");
        String videoUrl = unifiedMediationParams.getString("videoUrl");
        String videoAdm = unifiedMediationParams.getString("videoAdm");
        String clickUrl = unifiedMediationParams.getString("clickUrl");
        DisclaimerData disclaimer = null;
        try {
            unifiedMediationParams.getValue("adLabel", null);
        } catch (Exception e) {}
        try {
            unifiedMediationParams.getValue("privacySheet", null);
        } catch (Exception e) {}
        // The disclaimer is kept only when the stored value is a DisclaimerData. Any other type, a
        // missing key or an exception from getValue leaves it null, and loading goes on without
        // it.
        try {
            Object value = unifiedMediationParams.getValue("disclaimer", null);
            if (value != null) {
                disclaimer = value instanceof DisclaimerData ? (DisclaimerData) value : null;
            }
        } catch (Exception e) {}
        // The nesting fixes the order of errors: a missing title is reported before a missing cta,
        // and only one error is sent. An empty string counts as missing.
        if (title != null && title.length() != 0) {
            if (callToAction != null && callToAction.length() != 0) {
                AdRequestParameters parameters = requestParams.getAdRequestParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "adRequestParams.getAdRequestParameters()");
                // Each asset check applies only when requireAssets is set and the request lists
                // that asset type, so an ad with no icon still loads when Icon was not asked for.
                if (parameters.requireAssets && parameters.hasAssetType(MediaAssetType.Icon)
                        && (iconUrl == null || iconUrl.length() == 0)) {
                    loadCallback.onLoadFailed(AdErrors.requiredAssetMissing("iconUrl"));
                } else if (parameters.requireAssets && parameters.hasAssetType(MediaAssetType.Image)
                        && (imageUrl == null || imageUrl.length() == 0)) {
                    loadCallback.onLoadFailed(AdErrors.requiredAssetMissing("imageUrl"));
                } else if (parameters.requireAssets && parameters.hasAssetType(MediaAssetType.Video)
                        && (videoAdm == null || videoAdm.length() == 0)
                        && (videoUrl == null || videoUrl.length() == 0)) {
                    // Video counts as present when either videoAdm or videoUrl is non-empty, so
                    // this error needs both of them to be empty.
                    loadCallback.onLoadFailed(AdErrors.requiredAssetMissing("videoAdm or videoUrl"));
                } else {
                    // The visibility source is set on the process callback before the ad data
                    // exists, so it stays set even if a later step fails.
                    VisibilitySource source = VisibilitySource.BidMachine;
                    ((AdProcessCallback) loadCallback.processCallback).setVisibilitySource(source);
                    NativeAdData nativeData = new NativeAdData();
                    nativeData.rating = -1.0F;
                    nativeData.assetsLoaded = true;
                    nativeData.title = title;
                    nativeData.description = description;
                    nativeData.callToAction = callToAction;
                    nativeData.icon = new ImageDataImpl(iconUrl);
                    nativeData.image = new ImageDataImpl(imageUrl);
                    nativeData.videoUrl = videoUrl;
                    nativeData.videoAdm = videoAdm;
                    // hasVideo follows the same rule as the video asset check: it is true when
                    // either field has text, for example videoUrl set and videoAdm null.
                    nativeData.hasVideo = videoAdm != null && videoAdm.length() != 0
                            || videoUrl != null && videoUrl.length() != 0;
                    // A null rating from readFloat becomes -1, the same value set at the start; a
                    // parsed value such as 4.5 is stored as it is.
                    nativeData.rating = rating != null ? rating.floatValue() : -1.0F;
                    nativeData.clickUrl = clickUrl;
                    // assetsLoaded ends up false, so the check further down takes the loadAssets
                    // path.
                    nativeData.assetsLoaded = false;
                    nativeData.disclaimer = disclaimer;
                    AdProcessCallback processCallback = (AdProcessCallback) loadCallback.processCallback;
                    NativeAdImpl nativeAd = loadCallback.nativeAd;
                    try {
                        nativeAd.nativeData = nativeData;
                        nativeAd.icon = new ImageDataImpl(nativeData.icon);
                        nativeAd.image = new ImageDataImpl(nativeData.image);
                        // This second check reads the requireAssets flag of the ad's own request
                        // and also demands a description, which the first pass does not. With
                        // title Sale, cta Install and no description, the load fails here.
                        if (((AdRequestParameters) ((NativeRequest) nativeAd.getAdRequest())
                                .getAdRequestParameters()).requireAssets) {
                            String requiredTitle = nativeData.title;
                            if (requiredTitle == null || requiredTitle.length() == 0) {
                                processCallback.processLoadFail(
                                        AdErrors.loadError("Native ad does not contain all required assets"));
                                return;
                            }
                            String requiredDescription = nativeData.description;
                            if (requiredDescription == null || requiredDescription.length() == 0) {
                                processCallback.processLoadFail(
                                        AdErrors.loadError("Native ad does not contain all required assets"));
                                return;
                            }
                            String requiredCallToAction = nativeData.callToAction;
                            if (requiredCallToAction == null || requiredCallToAction.length() == 0) {
                                processCallback.processLoadFail(
                                        AdErrors.loadError("Native ad does not contain all required assets"));
                                return;
                            }
                        }
                        if (nativeData.assetsLoaded) {
                            processCallback.processLoadSuccess();
                        } else {
                            NativeAdImpl.loadAssets(nativeAd, nativeAd.getApplicationContext(), nativeData);
                        }
                    } catch (Exception e) {
                        LogSource logSource = nativeAd.logSource;
                        ErrorReporter.instance.report(logSource, e);
                        processCallback.processLoadFail(
                                AdErrors.loadException("Exception loading native ad assets", e));
                    }
                }
            } else {
                loadCallback.onLoadFailed(AdErrors.requiredAssetMissing("cta"));
            }
        } else {
            loadCallback.onLoadFailed(AdErrors.requiredAssetMissing("title"));
        }
    }
}
