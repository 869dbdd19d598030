/*
 * Hilt entry point in the fragment component. It declares the method through which a
 * BookListFragment receives its injected members.
 */
package app.bookdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BookListFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BookListFragmentInjector {
    void inject(BookListFragment fragment);
}
