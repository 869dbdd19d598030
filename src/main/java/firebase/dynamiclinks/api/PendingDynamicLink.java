/*
 * Wraps a DynamicLinkData, which may be null, and exposes its link as a Uri; getLink returns null
 * when either the data or its link string is absent.
 */
package firebase.dynamiclinks.api;

import android.net.Uri;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.DefaultClock;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import linkdata.LinkDataHelper;

@Deprecated
public class PendingDynamicLink {
	private final DynamicLinkData data;
	private final LinkDataHelper dataHelper;

	@KeepForSdk
	public PendingDynamicLink(DynamicLinkData data) {
		if (data == null) {
			this.data = null;
			this.dataHelper = null;
		} else {
			// When N1 returns zero, T1 is called with the current time in milliseconds before the
			// data is stored and the helper is built.
			if (data.N1() == 0L)
				data.T1(DefaultClock.getInstance().currentTimeMillis());
			this.data = data;
			this.dataHelper = new LinkDataHelper(data);
		}
	}
	@Deprecated
	public Uri getLink() {
		if (this.data == null) {
			return null;
		} else {
			String link = this.data.O1();
			return link != null ? Uri.parse(link) : null;
		}
	}
}
