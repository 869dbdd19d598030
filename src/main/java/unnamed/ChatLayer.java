/*
 * Configures an image request on top of ImageRequest2 that loads through two optional ValueFactory
 * sources and also holds a DecorViewWrapper. The constructor builds a combined loader from both
 * factories and the helper's converter and data-source provider, or passes null when both
 * factories are null. Lifecycle hooks swap transformers: onStart applies the helper's default one
 * and onStop its alternate one. The setters return this for chaining, and createView hands this
 * request and both factories to a BitmapRequestBuilder.
 */
package unnamed;

import android.content.Context;

public final class ChatLayer extends ImageRequest2 {
    public final ValueFactory primaryFactory;
    public final ValueFactory secondaryFactory;
    public final DecorViewWrapper jobFactory;

    public ChatLayer(Class cls, ValueFactory primaryFactory, ValueFactory secondaryFactory, Context context, ImageViewUtil helper, TrackerHandle tracker, LifecycleHandle lifecycle, DecorViewWrapper data) {
        // createLoader runs before the superclass constructor because its result is a constructor
        // argument, which is why it is static and cannot read this object's fields.
        super(context, cls, createLoader(primaryFactory, secondaryFactory, helper), DisplayResource.class, helper, tracker, lifecycle);
        genericHolder = new GenericHolder(19);
        this.primaryFactory = primaryFactory;
        this.secondaryFactory = secondaryFactory;
        this.jobFactory = data;
    }

    // Returns null when neither factory is set
    private static LoadBundle createLoader(ValueFactory first, ValueFactory second,
            ImageViewUtil imageViewUtil) {
        // With both factories null the superclass gets a null loader. If either factory is set,
        // both are wrapped together, even when one of them is null.
        if (first == null && second == null) {
            return null;
        }
        // The converter goes from WrappedResource to DisplayResource, and the provider goes from
        // SourceWrapper to WrappedResource.
        ResourceConverter dataSource = imageViewUtil.getConverter(WrappedResource.class, DisplayResource.class);
        DataSourceProvider dataSourceProvider = imageViewUtil.getDataSourceProvider(SourceWrapper.class, WrappedResource.class);
        CompositeLoader compositeLoader = new CompositeLoader(first, second);
        return new LoadBundle(compositeLoader, dataSource, dataSourceProvider);
    }

    @Override
    public final void onStart() {
        // Starting reapplies the default transformer, the same step as resetState.
        resetState();
    }

    @Override
    public final void onStop() {
        // Calls the superclass directly, so the setItems override below is not involved.
        super.setItems((ResourceTransformer) imageViewUtil.alternateTransformer);
    }

    @Override
    public final Object clone() {
        // Both clone and copy return the superclass copy cast to ChatLayer. A copy of any other
        // type throws ClassCastException.
        return (ChatLayer) super.copy();
    }

    @Override
    public final ImageRequest2 copy() {
        return (ChatLayer) super.copy();
    }

    @Override
    public final ImageRequest2 setLocale(DigestUpdatable digestUpdatable) {
        // Stores the updatable on this request and returns this for chaining.
        this.digestUpdatable = digestUpdatable;
        return this;
    }

    @Override
    public final ImageRequest2 setItems(Transformation2[] transformation2Arr) {
        super.setItems(transformation2Arr);
        return this;
    }

    public final void setDefaults() {
        // Only the scale factor changes, to 0.7; every other setting is left as it was.
        this.scaleFactor = 0.7F;
    }

    public final BitmapRequestBuilder createView() {
        final BitmapRequestBuilder builder = new BitmapRequestBuilder(
                this, this.primaryFactory, this.secondaryFactory
        );
        Object current = this.jobFactory.value;
        return builder;
    }

    public final void addItems(Transformation2... transformations) {
        ResourceTransformer[] arr = new ResourceTransformer[transformations.length];
        for (int i = 0; i < transformations.length; i++) {
            // Each transformation is wrapped with the helper's shared transformer context, so the
            // array keeps the input order and length. An empty call passes an empty array.
            arr[i] = new ResourceTransformer((TransformerContext) imageViewUtil.transformerContext, transformations[i]);
        }
        super.setItems(arr);
    }

    public final void resetState() {
        super.setItems((ResourceTransformer) imageViewUtil.defaultTransformer);
    }

    public final void setRange(int i, int i2) {
        // Passes both values on unchanged as the size.
        super.setSize(i, i2);
    }
}
