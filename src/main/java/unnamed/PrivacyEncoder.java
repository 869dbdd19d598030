/*
 * Encodes privacy events by casting each one to PrivacyData. It then passes the privacyContext and
 * productIdOrigin values, in that order and each with a descriptor named after its field, to the
 * encoder context. One shared INSTANCE is exposed.
 */
package unnamed;

import java.io.IOException;

public final class PrivacyEncoder implements ObjectEncoder {
  public static final PrivacyEncoder INSTANCE = new PrivacyEncoder();

  public static final FieldDescriptorEncoder PRIVACY_CONTEXT_DESCRIPTOR =
      FieldDescriptorEncoder.of("privacyContext");
  public static final FieldDescriptorEncoder PRODUCT_ID_ORIGIN_DESCRIPTOR =
      FieldDescriptorEncoder.of("productIdOrigin");

  @Override
  public void encode(Object value, Object context) throws IOException {
    // These casts throw ClassCastException if the value is not a PrivacyData or the context is not
    // an ObjectEncoderContext.
    PrivacyEvent privacyEvent = (PrivacyEvent) value;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    PrivacyData privacyData = (PrivacyData) privacyEvent;
    objectEncoderContext.g(PRIVACY_CONTEXT_DESCRIPTOR, privacyData.privacyContext);
    objectEncoderContext.g(PRODUCT_ID_ORIGIN_DESCRIPTOR, privacyData.productIdOrigin);
  }
}
