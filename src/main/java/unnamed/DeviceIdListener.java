package unnamed;

/**
 * Told the device id that the account's learning session was last bound to (ProxyHolder kind 21
 * warns when it is another device's).
 */
public interface DeviceIdListener {
    void showMultiDeviceWarning(String deviceId);
}
