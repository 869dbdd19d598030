/*
 * Holds the views of one data-binding layout as final fields: a root linear layout, a search text
 * field and a recycler list, plus the SettingViewModel that the binding exposes to its subclasses.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.new4english.learnenglish.R;

/** The data-binding base class that NativeLanguageBinding implements: the views of its layout, by id. */
public abstract class NativeLanguageBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final RecyclerView listViewCountry;

    /**
     * Left unset by this constructor, so it stays null until a subclass or caller assigns it.
     */
    protected SettingViewModel viewModel;

    protected NativeLanguageBindingBase(Object _bindingComponent, View _root, LinearLayout rootLayout, EditText edtSearch, RecyclerView listViewCountry) {
        // The zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.edtSearch = edtSearch;
        this.listViewCountry = listViewCountry;
    }
}
