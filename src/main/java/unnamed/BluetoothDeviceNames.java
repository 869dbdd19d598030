package unnamed;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Provides access to a device's connected Bluetooth devices.
 */
public abstract class BluetoothDeviceNames {

  // The profile types to support for Bluetooth device name querying. Only headset devices are
  // supported.
  public static final int[] PROFILE_TYPES = {BluetoothProfile.HEADSET};

  // Maps a Bluetooth profile's type (e.g. headset, health, or GATT_SERVER) to its proxy object.
  public static final HashMap<Integer, BluetoothProfile> profileProxies =
      new HashMap<>(PROFILE_TYPES.length);

  public static final ProfileServiceListener profileListener = new ProfileServiceListener();

  public static boolean profileRegistered = false;

  /**
   * Retrieves the device names of all Bluetooth devices that are currently connected to the
   * user's device.
   *
   * <p>If Bluetooth is not permitted or not available, null is returned. Errors while reading the
   * connected devices are ignored and the names collected so far are returned.
   *
   * @param context Activity or application context.
   * @return All device's connected devices' names (if any), or null.
   */
  public static HashSet<String> getConnectedDeviceNames(Context context) {
    // Null means no permission or no adapter, as opposed to an empty set, which means none were
    // found.
    HashSet<String> connectedDevices = null;
    boolean bluetoothPermitted = Permissions.isGranted(context, Manifest.permission.BLUETOOTH);
    try {
      if (!bluetoothPermitted || BluetoothAdapter.getDefaultAdapter() == null) {
        return null;
      } else {
        // The set exists before any proxy is read, so an exception after this point returns the
        // names gathered so far, never null.
        connectedDevices = new HashSet<>();
      }

      // Build up a set of device names that are available. For example, a single device might
      // result in two BluetoothDevice objects (one for each profile type [e.g. headset,
      // dialer], so we use a set to address duplicates.
      for (Map.Entry<Integer, BluetoothProfile> proxy : profileProxies.entrySet()) {
        // Only headset entries are read, matching PROFILE_TYPES.
        if (proxy.getKey().equals(BluetoothProfile.HEADSET)) {
          BluetoothProfile headsetProfile = proxy.getValue();
          if (headsetProfile != null) {
            List<BluetoothDevice> deviceList = headsetProfile.getConnectedDevices();

            for (BluetoothDevice device : deviceList) {
              String name = device.getName();
              // Null or empty names are skipped, so unnamed devices never appear.
              if (!TextUtils.isEmpty(name)) {
                connectedDevices.add(name);
              }
            }
          }
        }
      }
    } catch (Exception exception) {
      // Ignored; the names collected so far are returned.
    }

    return connectedDevices;
  }

}
