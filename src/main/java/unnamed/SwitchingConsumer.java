/*
 * Forwards each accepted value to the delegate's emit. Branch 0 casts it to SegmentInfo, and any
 * other branch casts it to TimeRangeInfo, so a value of the other type fails with
 * ClassCastException before emit is called.
 */
package unnamed;

public final class SwitchingConsumer implements ValueConsumer, ResultConsumer {
   public final int branch;
   public final DelegateSink delegate;

   public SwitchingConsumer(DelegateSink sdk, int index) {
      this.branch = index;
      this.delegate = sdk;
   }

   @Override
   public final void accept(Object value) {
      switch (branch) {
         case 0: {
            var switcher = delegate;
            Object what = (SegmentInfo) value;
            switcher.emit(what);
            break;
         }
         default: {
            var switcher = delegate;
            Object what = (TimeRangeInfo) value;
            switcher.emit(what);
            break;
         }
      }
   }
}
