package unnamed;

import kotlin.Lazy;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.security.SecureRandom;
import java.util.Objects;

/** Members of {@link AppInitializer} that only Cases files reach (the beacon SDK's start and its lazy initializers), naming
 * classes no file declares. Kept as they stood; left out of the build. */
final class AppInitializerCases {
    public static final Lazy lazyHolder = LazyFactory.lazy(LazyInitializers.PRIMARY);

    static {
        LazyFactory.lazy(LazyInitializers.SECONDARY);
    }

    public final synchronized void init(@NonNull Context context, @NonNull StreamStore f) {
        // Runs at most once: afterwards either client or configState is set for good.
        if (client == null && configState == null) {
            KeyMatcher matcher = KeyPattern.INSTANCE;
            boolean isValid = SlugPattern.DEFAULT.matches("four_english");
            if (isValid && KeyPattern.INSTANCE.matches("k5cdaf39c")) {
                // The application context is preferred, so an activity is not retained.
                Context appContext = context.getApplicationContext();
                if (appContext != null) {
                    context = appContext;
                }
                SecureRandom random = BeaconSdk.secureRandom;
                SelectionConfig options = SelectionConfig.DEFAULT;
                BeaconSdk ar = client = new BeaconSdk(context, f, options);
                String processName = context.getApplicationInfo().processName;
                // Falls back to the package name when processName is null. initialize receives
                // true only in that main process. Application.getProcessName needs API 28.
                String packageName = processName == null ? context.getPackageName() : processName;
                ar.initialize(Objects.equals(Application.getProcessName(), packageName));
            } else {
                configState = ConfigState.CONFIG_INVALID;
            }

        }
    }
}
