/*
 * A Hilt entry point installed in the fragment component; it declares a method that injects
 * members into a ChatFragment instance.
 */
package app.items;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ChatFragment.class)
public interface ChatFragmentEntryPoint {
  void inject(ChatFragment chatFragment);
}
