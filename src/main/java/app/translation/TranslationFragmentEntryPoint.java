/*
 * Hilt entry point installed in the fragment component. HiltFragmentBase.inject casts the
 * generated component to it and injects TranslationResultFragment.
 */
package app.translation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TranslationResultFragment.class
)
@GeneratedEntryPoint
public interface TranslationFragmentEntryPoint {
  void inject(TranslationResultFragment unused);
}
