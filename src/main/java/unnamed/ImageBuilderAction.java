/*
 * Adapts one of six Builder static helpers into a Function1 over an ImageRequest with a fixed
 * Image bound in; kind, set once at construction, picks the helper.
 */
package unnamed;

import coil3.Image;
import coil3.ImageLoader;
import coil3.request.ImageRequest;
import kotlin.jvm.functions.Function1;

public final class ImageBuilderAction implements Function1 {

    public final int kind;
    public final Image image;

    public ImageBuilderAction(Image image, int i) {
        this.kind = i;
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj) {

        // Kinds 0 to 4 each name a helper; any other kind, including a negative one, falls to
        // ImageRequest.Builder.b.
        switch (this.kind) {

            case 0:
                return ImageLoader.Builder.b(this.image, (ImageRequest) obj);
            case 1:
                return ImageLoader.Builder.c(this.image, (ImageRequest) obj);
            case 2:
                return ImageLoader.Builder.d(this.image, (ImageRequest) obj);
            case 3:
                return ImageRequest.Builder.a(this.image, (ImageRequest) obj);
            case 4:
                return ImageRequest.Builder.c(this.image, (ImageRequest) obj);
            default:
                return ImageRequest.Builder.b(this.image, (ImageRequest) obj);
        }
    }
}
