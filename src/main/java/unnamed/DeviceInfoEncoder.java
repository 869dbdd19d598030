/*
 * Writes a device info object into an encoder context as four named fields: platform as an int,
 * version and build version as plain values, and jailbroken as a boolean. The encoder keeps no
 * per-call state, so one shared INSTANCE is exposed.
 */
package unnamed;

import java.io.IOException;

/** Encodes the fields of a device info object. */
public final class DeviceInfoEncoder implements ObjectEncoder {
  public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
  public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
  public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");
  public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
  public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");

  @Override
  public final void encode(Object o, Object context) throws IOException {
    // The object must be an AndroidDeviceInfo and the context a DataEncoderContext, or these casts
    // throw ClassCastException.
    DeviceInfo deviceInfo = (DeviceInfo) o;
    DataEncoderContext dataEncoderContext = (DataEncoderContext) context;
    dataEncoderContext.addInt(PLATFORM_KEY, ((AndroidDeviceInfo) deviceInfo).platform);
    dataEncoderContext.add(VERSION_KEY, ((AndroidDeviceInfo) deviceInfo).version);
    dataEncoderContext.add(BUILD_VERSION_KEY, ((AndroidDeviceInfo) deviceInfo).buildVersion);
    dataEncoderContext.addBoolean(JAILBROKEN_KEY, ((AndroidDeviceInfo) deviceInfo).jailbroken);
  }
}
