/*
 * Abstract source of advertising data for a given Context, paired with an atomic flag that starts
 * out true.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdvertisingDataManager$AdvertisingData;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdvertisingDataProvider {
    public final AtomicBoolean active = new AtomicBoolean(true);

    /**
     * Subclasses signal a failed fetch by throwing IOException.
     */
    public abstract AdvertisingDataManager$AdvertisingData fetchAdvertisingData(Context context) throws IOException;
}
