/*
 * Hilt entry point in the fragment component, through which ComponentFragment injects
 * AnhVietFragment's dependencies by casting the component to it.
 */
package app.dictionary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AnhVietFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnhVietFragmentInjector {
    void inject(AnhVietFragment AnhVietFragment);
}
