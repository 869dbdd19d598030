/*
 * Creates a DefaultWidgetHolder eagerly and shares it through the static INSTANCE field.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public final class DefaultWidgetHolder extends BaseSingleton {
    public static final DefaultWidgetHolder INSTANCE = new DefaultWidgetHolder();
}
