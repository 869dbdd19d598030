/*
 * Supplies a default source as a Single and creates one from LearnSettings.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface DataSourceFactory2 {
    Single getDefaultSource();
    Completable createSource(LearnSettings config);
}
