/*
 * Declares the entry point, installed in Hilt's fragment component, through which
 * ContextFragmentBaseA injects a FavoriteTabFragment's fields.
 */
package app.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FavoriteTabFragment.class)
@GeneratedEntryPoint
public interface FavoriteTabComponent {

    void inject(FavoriteTabFragment fragment);

}
