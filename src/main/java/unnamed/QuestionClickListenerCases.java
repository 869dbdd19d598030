package unnamed;

/** Kind 16 of {@link QuestionClickListener}: no construction in the tree passes it; the ads SDK's native ad view (NativeAdRenderer, TemplateNativeAdView) it serves is left out of the build. Kept as it stood, out of the build too. */
final class QuestionClickListenerCases {
    // from QuestionClickListener, public final void onClick(...)
    public final void onClick(View view) {
        switch (kind) {
            case 16:
                {
                    NativeAdRenderer renderer = (NativeAdRenderer) target;
                    AdRole role = (AdRole) this.payload;
                    try {
                        AdClickHandler handler = renderer.clickHandler;
                        // The click is handled only when there is a handler and no click override
                        // is set.
                        if (handler != null && renderer.getClickOverride() == null) {
                            // The call-to-action role reports "cta", and every other role reports
                            // "asset".
                            String clickSource = role == AdRole.CALL_TO_ACTION ? "cta" : "asset";
                            Context context = renderer.rootView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            handler.handleClick(context, clickSource, "native");
                        }
                    } catch (Throwable e) {
                        AppInitializer initializer = AppInitializer.INSTANCE;
                        BeaconSdk client = AppInitializer.beacon;
                        if (client != null && AppInitializer.getLogLevel() != LogLevel.DISABLED) {
                            beacon = client;
                            result = beacon;
                        }
                        // result is non-null only when a beacon client exists and logging is not
                        // DISABLED.
                        if (result != null) {
                            beacon.reportError("render.layout", e);
                        }
                        try {
                            renderer.reset();
                        } catch (Throwable e1) {}
                    }
                    return;
                }
        }
    }
}
