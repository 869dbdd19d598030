/*
 * Binds the activity_tutor layout's ten views to typed fields: back, avatar, name, message list,
 * input, and the send, more, plus, mic and cancel buttons. A static table gives each view id a
 * slot in the array that mapBindings fills, and the private constructor casts each slot into its
 * field. The constructor then stores the binding on the root and schedules one pass of
 * executeBindings. The layout has no variables and no observed fields, so that pass only clears
 * the dirty flag, and callers use the view fields directly.
 */
package unnamed;


import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.new4english.learnenglish.R;

/** The binding of layout activity_tutor (the class the data-binding compiler writes for it). */
public class ActivityTutorBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the ids take slots 1 to 10; for example
        // R.id.tutor_btn_send maps to slot 6 and so ends up in tutorBtnSend.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutor_btn_back, 1);
        sViewsWithIds.put(R.id.tutor_img_avatar, 2);
        sViewsWithIds.put(R.id.tutor_txt_name, 3);
        sViewsWithIds.put(R.id.message_list, 4);
        sViewsWithIds.put(R.id.tutor_input, 5);
        sViewsWithIds.put(R.id.tutor_btn_send, 6);
        sViewsWithIds.put(R.id.tutor_btn_more, 7);
        sViewsWithIds.put(R.id.tutor_btn_plus, 8);
        sViewsWithIds.put(R.id.tutor_btn_mic, 9);
        sViewsWithIds.put(R.id.tutor_btn_cancel, 10);
    }

    @NonNull
    public final android.widget.ImageView tutorBtnBack;
    @NonNull
    public final android.widget.ImageView tutorImgAvatar;
    @NonNull
    public final android.widget.TextView tutorTxtName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;
    @NonNull
    public final android.widget.EditText tutorInput;
    @NonNull
    public final android.widget.ImageView tutorBtnSend;
    @NonNull
    public final android.widget.ImageView tutorBtnMore;
    @NonNull
    public final android.widget.ImageView tutorBtnPlus;
    @NonNull
    public final android.widget.ImageView tutorBtnMic;
    @NonNull
    public final android.widget.ImageView tutorBtnCancel;

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTutorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: ten mapped ids plus the root in slot 0, so adding a view id
        // means raising it and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityTutorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; with none, onFieldChange is never
        // consulted for a rebind.
        super(bindingComponent, root, 0);
        // Each cast must match the widget class the layout uses at that slot, or construction
        // fails with ClassCastException.
        this.tutorBtnBack = (android.widget.ImageView) bindings[1];
        this.tutorImgAvatar = (android.widget.ImageView) bindings[2];
        this.tutorTxtName = (android.widget.TextView) bindings[3];
        this.messageList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.tutorInput = (android.widget.EditText) bindings[5];
        this.tutorBtnSend = (android.widget.ImageView) bindings[6];
        this.tutorBtnMore = (android.widget.ImageView) bindings[7];
        this.tutorBtnPlus = (android.widget.ImageView) bindings[8];
        this.tutorBtnMic = (android.widget.ImageView) bindings[9];
        this.tutorBtnCancel = (android.widget.ImageView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // After slot 0's tag is cleared, this stores the binding on the root view, which is how
        // bind and DataBindingUtil.getBinding find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single invalidation bit, and requestRebind then schedules executeBindings
            // instead of running it inline.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions there is nothing to write to the views, so binding
            // only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTutorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tutor, root, attachToRoot);
    }

    @NonNull
    public static ActivityTutorBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view, and the root's layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from activity_tutor.
        return (ActivityTutorBinding) DataBindingUtil.bind(view);
    }
}
