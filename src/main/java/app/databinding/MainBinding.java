/*
 * Abstract data-binding base exposing a layout's frame container, app bar, ContentFrame and
 * toolbar as final fields filled by a subclass constructor. It declares no view model field, so
 * nothing in it is bound to data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evvotec.englisheveryday.layout.ContentFrame;

public abstract class MainBinding extends ViewDataBinding {

    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, AppBarLayout appBarLayout, ContentFrame contentFrame, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.appBarLayout = appBarLayout;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }

    public final FrameLayout frameContainer;

    public final AppBarLayout appBarLayout;

    public final ContentFrame contentFrame;

    public final Toolbar toolbar;

}
