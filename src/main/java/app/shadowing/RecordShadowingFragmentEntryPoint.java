/*
 * Entry point installed in the fragment component; its single inject method fills the injected
 * members of a RecordShadowingFragment.
 */
package app.shadowing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({
  FragmentComponent.class
})
@OriginatingElement(
    topLevelClass = RecordShadowingFragment.class
)
@GeneratedEntryPoint
public interface RecordShadowingFragmentEntryPoint {
  void inject(RecordShadowingFragment shadowingFragment);
}
