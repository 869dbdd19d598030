/*
 * A one-argument Kotlin function that stores a given Uri as the local Uri of an image on the
 * AdMedia held in a ViewStateHolder's cache. The selector chosen at construction picks the image:
 * 0 targets primaryImage and any other value targets secondaryImage.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import android.net.Uri;

import io.bidmachine.ImageDataImpl;

public final class ImageUriSetter extends Lambda implements Function1 {
    public final int selector;
    public final ViewStateHolder owner;

    public ImageUriSetter(ViewStateHolder adScreenViewState, int selector) {
        // Declares an arity of one to Kotlin's Lambda base, matching Function1.
        super(1);
        this.selector = selector;
        this.owner = adScreenViewState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 0: {
                Uri imagePath = (Uri) value;
                // A null Uri throws here, naming the parameter imagePath.
                Intrinsics.checkNotNullParameter(imagePath, "imagePath");
                // The cast requires the holder's cache to be an AdMedia; any other type throws
                // ClassCastException.
                ImageDataImpl imageDataImpl = ((AdMedia) owner.cache).primaryImage;
                // With no image, nothing is stored, but the call still returns Unit normally.
                if (imageDataImpl != null) {
                    imageDataImpl.setLocalUri(imagePath);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Uri imagePath = (Uri) value;
                Intrinsics.checkNotNullParameter(imagePath, "imagePath");
                ImageDataImpl imageDataImpl = ((AdMedia) owner.cache).secondaryImage;
                if (imageDataImpl != null) {
                    imageDataImpl.setLocalUri(imagePath);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
