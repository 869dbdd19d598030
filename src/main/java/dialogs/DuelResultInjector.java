package dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the fragment component; AbstractHiltFragmentD casts the generated
 * component to this type to inject DuelResultDialog.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = DuelResultDialog.class
)
@GeneratedEntryPoint
public interface DuelResultInjector {
    /**
     * Injects the members into the existing instance of the fragment.
     *
     * @param fragment The fragment into which to inject the members
     */
    void inject(DuelResultDialog fragment);
}
