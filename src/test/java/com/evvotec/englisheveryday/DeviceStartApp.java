package com.evvotec.englisheveryday;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The app as a device starts it: after attaching the application, Android creates the content providers the manifest
 * declares (such as the Facebook SDK's initializer), before Application.onCreate; Robolectric's tests leave that out.
 */
public class DeviceStartApp extends App {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance()).attachInfo(this, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** On a device the application is known before its providers start; here it is named directly. */
    @Override
    public Context getApplicationContext() {
        return this;
    }
}
