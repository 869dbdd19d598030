/*
 * Abstract holder for the views of a settings list screen and the SettingViewModel that
 * SettingsListBinding stores. The view fields are final and set once by the constructor, so
 * subclasses and callers share one fixed set of references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SettingViewModel;

public abstract class SettingsListBindingBase extends androidx.databinding.ViewDataBinding {

    // variables
    protected SettingViewModel settings;

    // views
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleText;

    protected SettingsListBindingBase(Object component, View root, int localFieldCount
                                                    , LinearLayout listLayout
                                                    , RecyclerView recyclerView
                                                    , TextView emptyText
                                                    , TextView titleText
                                ) {
        // localFieldCount is forwarded to ViewDataBinding; SettingsListBinding passes 0 because it
        // observes no fields.
        super(component, root, localFieldCount);
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

}
