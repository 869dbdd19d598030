/*
 * Abstract holder for the views of a settings search screen and the SettingViewModel that
 * SettingsSearchBinding stores. The view fields are final and set once by the constructor.
 * getSettings returns whatever model was last stored, or null before any was.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SettingViewModel;

public abstract class SettingsSearchBindingBase extends androidx.databinding.ViewDataBinding {

    // variables
    protected SettingViewModel settings;

    // views
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleText;

    public unnamed.SettingViewModel getSettings() {;
        return this.settings;
    }

    protected SettingsSearchBindingBase(Object component, View root, int localFieldCount
                                                    , LinearLayout searchLayout
                                                    , EditText searchInput
                                                    , RecyclerView recyclerView
                                                    , TextView emptyText
                                                    , TextView titleText
                                ) {
        // localFieldCount is forwarded to ViewDataBinding; SettingsSearchBinding passes 0 because
        // it observes no fields.
        super(component, root, localFieldCount);
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

}
