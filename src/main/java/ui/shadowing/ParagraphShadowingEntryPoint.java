/*
 * Declares the inject method that HiltFragment.injectIfNeeded reaches through the fragment's
 * component to fill ParagraphShadowingFragment's dependencies.
 */
package ui.shadowing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated class from {@link ParagraphShadowingFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ParagraphShadowingFragment.class
)
public interface ParagraphShadowingEntryPoint {
  void inject(ParagraphShadowingFragment parageraphShadowingEntryPoint);
}
