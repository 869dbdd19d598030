package unnamed;

/** Kinds 0 of {@link DictionaryUpdateTask}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DictionaryUpdateTaskCases {
    // from DictionaryUpdateTask, public final void onDataChanged(...)
    public final void onDataChanged() {
        switch (kind) {
            case 0: {
                NewsFeedLoader loader = (NewsFeedLoader) this.target;
                AppPreferences prefs = AppPreferences.getInstance();
                String pushToken = (String) this.payload;

                SharedPreferences.Editor editor = (SharedPreferences.Editor) prefs.editor;
                editor.putString("PushTokeOneSignal", pushToken);
                editor.commit();

                SharedPreferences.Editor regEditor = (SharedPreferences.Editor) AppPreferences.getInstance().editor;
                regEditor.putBoolean("key_push_notification_reg", true);
                regEditor.commit();

                HashMap<String, String> map = new HashMap<>();
                // An empty stored token falls back to the holder's token. This happens, for
                // instance, when the payload itself was empty.
                String token = AppPreferences.getInstance().getPushToken();
                if (TextUtils.isEmpty(token)){
                    token = ((PushTokenHolder) this.context).token;
                }

                map.put("notificationToken", token);
                // The loader receives the call's callback.
                loader.api.updateNotificationToken(map, loader.options).enqueue(loader);
                break;
            }
            // Same store-and-upload steps as kind 0, but registers through sync.api without
            // options.
        }
    }
}
