package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.security.SecureRandom;
import java.util.Objects;

public final class AppInitializer {
    public static volatile BeaconSdk client;
    public static volatile ConfigState configState;

    public static final AppInitializer INSTANCE = new AppInitializer();

    // The SDK's lazy initializers and init(), which only Cases files call and which name classes no file declares: moved to AppInitializerCases.

    @NonNull
    public static LogLevel getState() {
        // A config failure overrides any client state and reports DISABLED.
        if (configState != null) {
            return LogLevel.DISABLED;
        }
        BeaconSdk ar = client;
        return (ar != null && ar.state != null) ? ar.state : LogLevel.UNINITIALIZED;
    }
}
