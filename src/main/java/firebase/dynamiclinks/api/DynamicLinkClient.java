/*
 * Resolves the link client registered as a component on an AppConfig; subclasses turn an incoming
 * Intent into a Task of PendingDynamicLink.
 */
package firebase.dynamiclinks.api;

import unnamed.AppConfig;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

@Deprecated
public abstract class DynamicLinkClient {

	@Deprecated
	public abstract Task<PendingDynamicLink> getDynamicLink(Intent intent);

	@Deprecated
	public static DynamicLinkClient getInstance() {
		synchronized (DynamicLinkClient.class) {
			// Java monitors are reentrant, so taking the class lock again inside getInstanceFrom
			// does not block.
			return getInstanceFrom(AppConfig.getDefault());
		}
	}
	
	@Deprecated
	public static DynamicLinkClient getInstanceFrom(AppConfig app) {
		synchronized (DynamicLinkClient.class) {
			return app.getComponent(DynamicLinkClient.class);
		}
	}
}
