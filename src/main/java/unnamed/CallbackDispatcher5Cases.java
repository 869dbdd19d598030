package unnamed;

/** Kinds 0 of {@link CallbackDispatcher5}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackDispatcher5Cases {
    // from CallbackDispatcher5, public final void onReceiveValue(...)
    public final void onReceiveValue(Object s) {
        switch (type) {
            case 0: {
                String value = (String) s;
                WebProgressClient client = (WebProgressClient) this.target;
                // A literal "null" string is treated like an empty result and ignored.
                if (!TextUtils.isEmpty(value) && !value.equals("null")) {
                    try {
                        double offsetPx = Double.parseDouble(value);
                        ReadStatusDetailActivity activity = (ReadStatusDetailActivity) client.host;
                        // Scaling by display density gives device pixels, truncated toward zero;
                        // e.g. 100 at density 2.0 gives 200.
                        int newDistance = (int) (offsetPx * activity.getResources().getDisplayMetrics().density);
                        activity.topAdsView.getHeight();
                        // The top ad view's height is added to the scaled offset.
                        activity.nestedScrollView.w(activity.topAdsView.getHeight() + newDistance);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            break;
        }
    }

    // from CallbackDispatcher5, public final void onReceiveValue(...)
    public final void onReceiveValue(Object s) {
        switch (type) {
            case 1: {
                String s1 = (String) s;
                TranslateBrowserActivity activity = (TranslateBrowserActivity) ((WebProgressClient) ((DispatchRunnable13) this.target).target).host;
                // Nothing happens when the activity has no report button.
                if (activity.reportButton != null) {
                    // Only the exact string "true" enables the button; null or any other text
                    // disables it.
                    if (s1 != null && s1.equals("true")) {
                        ((TranslateBrowserActivity) ((WebProgressClient) ((DispatchRunnable13) this.target).target).host).reportButton.setEnabled(true);
                    } else {
                        ((TranslateBrowserActivity) ((WebProgressClient) ((DispatchRunnable13) this.target).target).host).reportButton.setEnabled(false);
                    }
                }
            }
            break;
        }
    }
}
