package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import timber.log.Timber;
import android.net.Uri;
import com.evvotec.englisheveryday.features.account.ImagePickerActivity;

/** App code of another version merged into {@link CallbackDispatcher4}: the photo picker result of ImagePickerActivity, which no file of the tree declares; no construction builds the dispatcher for it. Kept as it stood; left out of the build. */
final class CallbackDispatcher4UnbuiltCases {
    @Override
    public final void onActivityResult(Object object) {
        ImagePickerActivity activity = (ImagePickerActivity) this.target;
        Uri uri = (Uri) object;
        // A null Uri means no media was chosen. The activity then closes instead of handling an
        // image.
        if (uri != null) {
            activity.handleSelectedImage(uri);
            Timber.Forest logger = Timber.Forest;
            logger.tag("PhotoPicker");
            logger.d("Selected URI: " + uri);
            return;
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("PhotoPicker");
        logger.d("No media selected");
        activity.finish();
    }

    @Override
    public final void startInstallReferrerConnection(InstallCallback installCallback) {
        InstallReferrerSource source = (InstallReferrerSource) this.target;
        // Building the client or starting the connection can throw. The catch still completes the
        // callback, with an empty referrer.
        try {
            InstallReferrerClient client = InstallReferrerClient.newBuilder(source.context).build();
            client.startConnection(new ActionDispatcher3(26, source, client, installCallback));
            return;
        } catch (Exception e) {
            Timber.Forest.e(e, "InstallReferrer: startConnection failed");
            // A cancelled callback is left alone, so it is never completed after cancellation.
            if (!installCallback.isCancelled()) {
                installCallback.complete(ReferrerEmpty.INSTANCE);
            }
            return;
        }
    }

    /**
     * Success and failure go to separate listeners, told apart by kinds 5 and 6.
     */
    @Override
    public final void onEvent(ProductDetailsConsumer emitter) {
        ((FirebaseHolder) this.target).firebase.collection("kol_review").withSource(DataSource2.DEFAULT)
                .addOnCompleteListener(new ResultCallbackListener(emitter, 5))
                .addOnFailureListener(new ResultCallbackListener(emitter, 6));
    }
}
