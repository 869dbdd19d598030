/*
 * Abstract binding base for a settings screen layout. It stores the content frame, list layout,
 * settings recycler, and title and footer text views, along with the SettingViewModel. It holds
 * references only and computes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.layout.ContentFrame;
import unnamed.SettingViewModel;

public abstract class SettingsScreenBinding extends ViewDataBinding {
    @NonNull
    public final ContentFrame contentFrame;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView settingsList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView footerText;
    /**
     * Left null here; no code in this class assigns it.
     */
    protected SettingViewModel viewModel;

    /**
     * localFieldCount passes straight to ViewDataBinding; each view reference is stored once.
     */
    protected SettingsScreenBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ContentFrame contentFrame,
            LinearLayout listLayout,
            RecyclerView settingsList,
            AppCompatTextView titleText,
            TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.listLayout = listLayout;
        this.settingsList = settingsList;
        this.titleText = titleText;
        this.footerText = footerText;
    }
}
