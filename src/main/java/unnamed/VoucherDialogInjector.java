package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point Hilt uses for VoucherDialogFragment through the fragment component; the dialog has no members to inject.
 */
@OriginatingElement(
    topLevelClass = VoucherDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VoucherDialogInjector {
}
