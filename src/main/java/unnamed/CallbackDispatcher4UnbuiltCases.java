package unnamed;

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
}
