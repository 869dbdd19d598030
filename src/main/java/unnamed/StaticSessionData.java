/*
 * Immutable value holding app, OS and device data, with equality and hashing over all three
 * fields.
 */
package unnamed;

public final class StaticSessionData {
	public final AppData appData;
	public final OsData osData;
	public final DeviceData deviceData;

	public StaticSessionData(AppData appData, OsData osData, DeviceData deviceData) {
		this.appData = appData;
		this.osData = osData;
		this.deviceData = deviceData;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (obj instanceof StaticSessionData) {
			StaticSessionData other = (StaticSessionData) obj;
			AppData otherAppData = other.appData;
			// Each field is compared with its own equals, so a null field in this instance throws
			// instead of returning false.
			return this.appData.equals(otherAppData) &&
					this.osData.equals(other.osData) &&
					this.deviceData.equals(other.deviceData);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes the three field hashes in a fixed order, multiplying by 1000003 between steps in
		// wrapping int arithmetic, so swapping two fields' values usually changes the hash.
		return ((((this.appData.hashCode() ^ 1000003) * 1000003) ^ this.osData.hashCode()) * 1000003) ^
				this.deviceData.hashCode();
	}

	@Override
	public final String toString() {
		return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
	}
}
