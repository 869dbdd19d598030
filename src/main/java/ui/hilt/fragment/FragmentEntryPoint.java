/*
 * Hilt entry point installed in the fragment component; HiltFragment casts its generated component
 * to this type to inject a DialogListFragment.
 */
package ui.hilt.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
		topLevelClass = DialogListFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FragmentEntryPoint {
	void injectFragment(DialogListFragment fragment);
}
