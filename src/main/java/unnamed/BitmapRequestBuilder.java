/*
 * Builds a Bitmap-typed ImageRequest2 from a ChatLayer, copying its context, request manager,
 * registry and executors, plus its placeholder, error drawable, transition, thumbnail and
 * signature defaults. createLoader pairs the main and thumb ValueFactory sources in a
 * CompositeLoader with the registry's Bitmap transcoder and StreamData-to-Bitmap loader. The
 * overrides narrow copy and clone to this type and return this so that calls can chain.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRequestBuilder extends ImageRequest2 {
    @Override
    public final Object clone() {
        return (BitmapRequestBuilder) super.copy();
    }

    public BitmapRequestBuilder(ChatLayer glideExtension, ValueFactory main, ValueFactory thumb) {
        super(glideExtension.context, glideExtension.requestManager, createLoader(glideExtension, main, thumb), Bitmap.class, glideExtension.registry, glideExtension.requestExecutor, glideExtension.callbackExecutor);
        this.placeholder = glideExtension.placeholder;
        this.errorDrawable = glideExtension.errorDrawable;
        this.transitionOptions = glideExtension.transitionOptions;
        this.thumbnail = glideExtension.thumbnail;
        this.signature = glideExtension.signature;
    }

    private static LoaderPair createLoader(ChatLayer glideExtension, ValueFactory main, ValueFactory thumb) {
        ImageViewUtil registry = glideExtension.registry;
        // With neither source there is nothing to load, so the superclass receives a null loader.
        // If only one source is null, a pair is still built.
        if (main == null && thumb == null) {
            return null;
        }
        return new LoaderPair(new CompositeLoader(main, thumb), registry.getTranscoder(Bitmap.class, Bitmap.class), registry.getLoader(StreamData.class, Bitmap.class));
    }

    @Override
    public final void applyStaticOptions() {
        // The placeholder is wrapped as a one-element transformation array, and the cast throws
        // ClassCastException if it is not a DrawableHolder.
        super.applyOptions(new BitmapTransformation[]{(DrawableHolder) this.options.placeholder});
    }

    @Override
    public final void applyDefaultOptions() {
        // Same as applyStaticOptions, but it uses the error drawable instead of the placeholder.
        super.applyOptions(new BitmapTransformation[]{(DrawableHolder) this.options.errorDrawable});
    }

    @Override
    public final ImageRequest2 copy() {
        return (BitmapRequestBuilder) super.copy();
    }

    @Override
    public final ImageRequest2 setTransitionOptions(DigestUpdatable digestUpdatable) {
        // Replaces any earlier transition outright and returns this for chaining.
        this.transitionOptions = digestUpdatable;
        return this;
    }

    @Override
    public final ImageRequest2 applyOptions(Transformation2[] transformations) {
        super.applyOptions(transformations);
        return this;
    }
}
