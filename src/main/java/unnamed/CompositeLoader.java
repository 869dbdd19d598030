/*
 * Combines up to two ValueFactory loaders into one. create asks the stream loader and then the
 * file-descriptor loader, with the same width, height and model, and wraps both results in a
 * single OtherToolsBinding tagged 9. The constructor requires at least one loader, so a null field
 * only means that loader is skipped.
 */
package unnamed;

public final class CompositeLoader implements ValueFactory {
   public final ValueFactory fileDescriptorLoader;
   public final ValueFactory streamLoader;

   public CompositeLoader(ValueFactory streamLoader, ValueFactory fileDescriptorLoader) {
      if (streamLoader == null && fileDescriptorLoader == null) {
         throw new NullPointerException("At least one of streamLoader and fileDescriptorLoader must be non null");
      } else {
         this.streamLoader = streamLoader;
         this.fileDescriptorLoader = fileDescriptorLoader;
      }
   }

   @Override
   public final LoadResult create(int width, int height, Object model) {
      LoadResult fileDescriptorResult = null;
      LoadResult streamResult;
      if (this.streamLoader != null) {
         streamResult = this.streamLoader.create(width, height, model);
      } else {
         streamResult = null;
      }

      if (this.fileDescriptorLoader != null) {
         fileDescriptorResult = this.fileDescriptorLoader.create(width, height, model);
      }

      // Returns null only when both results are null; if one result is null, the wrapper is still
      // built and carries a null in that slot.
      if (streamResult == null && fileDescriptorResult == null) {
         return null;
      }
      return new OtherToolsBinding(9, streamResult, fileDescriptorResult);
   }
}
