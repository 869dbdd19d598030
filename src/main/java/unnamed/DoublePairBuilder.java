/*
 * Protobuf-lite builder whose two setters write a LatLngProto's latitude and longitude.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder for {@link LatLngProto}. */
  public final class DoublePairBuilder extends GeneratedMessageLite.Builder<LatLngProto, DoublePairBuilder> implements MessageLiteOrBuilder {

      public final void setFirstValue(double value) {
          // copyOnWrite comes first so a message already produced by build is not changed by this
          // setter.
          this.copyOnWrite();
                  LatLngProto.setLatitude(this.instance, value);
      }

      public final void setSecondValue(double value) {
          this.copyOnWrite();
                  LatLngProto.setLongitude(this.instance, value);
      }

      public DoublePairBuilder(LatLngProto generatedMessageLite) {
          super(generatedMessageLite);
      }
  }
