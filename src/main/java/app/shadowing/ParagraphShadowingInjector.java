/*
 * Hilt entry point installed in FragmentComponent; ParagraphFragmentBase casts its generated
 * component to this type and calls inject on the fragment.
 */
package app.shadowing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ParagraphShadowingFragment.class
)
@GeneratedEntryPoint
public interface ParagraphShadowingInjector {
    void inject(ParagraphShadowingFragment fragment);
}
