/*
 * Records each connected Bluetooth profile proxy in BluetoothDeviceNames.profileProxies under its
 * profile number; a disconnect leaves the stored proxy in place.
 */
package unnamed;

import android.bluetooth.BluetoothProfile;

public final class ProfileServiceListener implements BluetoothProfile.ServiceListener {

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        BluetoothDeviceNames.profileProxies.put(profile, proxy);
    }

    @Override
    public final void onServiceDisconnected(int i) {
    }
}
