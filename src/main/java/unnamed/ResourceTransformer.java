/*
 * Applies an image transformation to composite resources, with the behaviour chosen by
 * constructor. The pair constructor (mode 0) transforms a still/animated resource pair and builds
 * an inner mode-1 transformer for the animated side. Mode 1 resizes an animated image's current
 * frame bitmap and rebuilds the image state around the result. Both modes report the wrapped
 * transformation's id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class ResourceTransformer implements Transformation2 {
    public final int mode;
    public final Transformation2 delegate;
    /**
     * In mode 0, this is the inner mode-1 transformer; in mode 1, it is the CustomEventTracker
     * used as the bitmap pool.
     */
    public final Object secondary;

    public ResourceTransformer(Transformation2 transformation, CustomEventTracker customEventTracker) {
        this.mode = 1;
        this.delegate = transformation;
        this.secondary = customEventTracker;
    }

    public ResourceTransformer(CustomEventTracker customEventTracker, Transformation2 transformation) {
        this.mode = 0;
        // The inner transformer gets the same transformation and tracker, so both halves of a pair
        // use one transformation.
        ResourceTransformer frameTransformer = new ResourceTransformer(transformation, customEventTracker);
        this.delegate = transformation;
        this.secondary = frameTransformer;
    }

    @Override // unnamed.Transformation2
    public final String getId() {
        switch (this.mode) {
            case 0:
                return this.delegate.getId();
            default:
                return this.delegate.getId();
        }
    }

    @Override // unnamed.Transformation2
    public final Result2 resize(Result2 resource, int width, int height) {
        CombinedResource combinedResource;
        switch (this.mode) {
            case 0:
                Result2 first = ((MediaResourcePair) resource.get()).stillResource;
                Result2 second = ((MediaResourcePair) resource.get()).animatedResource;
                // Only one half is transformed: the still resource when it exists and a delegate
                // is set, otherwise the animated one.
                if (first != null && this.delegate != null) {
                    Result2 resize = this.delegate.resize(first, width, height);
                    // An unchanged result returns the original resource; a changed one yields a
                    // new pair that keeps the other half.
                    if (!first.equals(resize)) {
                        MediaResourcePair currentPair = (MediaResourcePair) resource.get();
                        Result2 animated = currentPair.animatedResource;
                        MediaResourcePair updatedPair = new MediaResourcePair(resize, animated);
                        combinedResource = new CombinedResource(updatedPair);
                        resource = combinedResource;
                    }
                    return resource;
                }
                if (second != null) {
                    Result2 resize2 = ((ResourceTransformer) this.secondary).resize(second, width, height);
                    if (!second.equals(resize2)) {
                        MediaResourcePair currentPair2 = (MediaResourcePair) resource.get();
                        Result2 still = currentPair2.stillResource;
                        MediaResourcePair updatedPair2 = new MediaResourcePair(still, resize2);
                        combinedResource = new CombinedResource(updatedPair2);
                        resource = combinedResource;
                    }
                    return resource;
                }
                return resource;
            default:
                AnimatedImage image = (AnimatedImage) resource.get();
                AnimatedImageState state = ((AnimatedImage) resource.get()).state;
                Bitmap bitmap = state.frame;
                // The frame is wrapped in a BitmapResource with the tracker as its pool before the
                // delegate resizes it.
                CustomEventTracker bitmapPool = (CustomEventTracker) this.secondary;
                BitmapResource bitmapResource = new BitmapResource(bitmap, bitmapPool);
                Bitmap bitmap2 = (Bitmap) this.delegate.resize(bitmapResource, width, height).get();
                // When the resized frame differs, a new state copies the old header, data,
                // context, target size, frame provider and pool, and records this delegate and the
                // new frame.
                if (!bitmap2.equals(bitmap)) {
                    AnimatedImageState oldState = image.state;
                    ImageHeader header = oldState.header;
                    byte[] data = oldState.data;
                    Context context = oldState.context;
                    int i = oldState.targetWidth;
                    int i2 = oldState.targetHeight;
                    FrameBitmapProvider frameProvider = oldState.frameProvider;
                    CustomEventTracker statePool = oldState.bitmapPool;
                    AnimatedImageState newState = new AnimatedImageState(header, data, context, this.delegate, i, i2, frameProvider, statePool, bitmap2);
                    AnimatedImage updatedImage = new AnimatedImage(newState);
                    resource = new StoppableTask(updatedImage);
                }
                return resource;
        }
    }
}
