/*
 * Data-binding class for a layout with a root LinearLayout, two text views, a search field and a
 * recycler list. It binds no expressions: executeBindings only clears the dirty flags. The class
 * therefore mainly wires views to fields and accepts the view model variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class NativeLanguageBinding extends NativeLanguageBindingBase {
   /**
    * Maps view ids to slots in the array filled by mapBindings. Slot 0 is not listed here and
    * holds the root layout passed to super.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Starts at -1 so that hasPendingBindings reports true before the first executeBindings;
    * invalidateAll sets it to 2.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(R.id.txt_native_language, 1);
      VIEWS_WITH_IDS.put(R.id.txt_native_language_msg, 2);
      VIEWS_WITH_IDS.put(R.id.edt_search, 3);
      VIEWS_WITH_IDS.put(R.id.list_view_country, 4);
   }

   public NativeLanguageBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
   }

   private NativeLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout) bindings[0], (EditText) bindings[3], (RecyclerView) bindings[4]);
      TextView nativeLanguageText = (TextView) bindings[1];
      TextView nativeLanguageMessage = (TextView) bindings[2];
      this.rootLayout.setTag(null);
      // Stores this binding on the root view so it can later be retrieved from that view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only variable id 6 is accepted, and it is stored as the view model; any other id returns
      // false.
      if (6 == variableId) {
         this.viewModel = (SettingViewModel) variable;
         return true;
      }
      return false;
   }
}
