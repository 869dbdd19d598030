/*
 * Declares the entry point, installed in Hilt's fragment component, through which
 * ActivityContextFragmentBase injects a BookmarkBlogFragment's fields.
 */
package app.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = BookmarkBlogFragment.class)
@GeneratedEntryPoint
public interface BookmarkBlogComponent {
    void inject(BookmarkBlogFragment fragment);

}
