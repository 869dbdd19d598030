package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import com.new4english.learnenglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A binding of the stand-in rebinds on the main thread when a LiveData it watches changes. */
@RunWith(RobolectricTestRunner.class)
public class ViewDataBindingTest {

    /** Written the way the generated bindings are: one LiveData field bound to a TextView. */
    static final class CueBinding extends ViewDataBinding {
        static final SparseIntArray IDS = new SparseIntArray();
        static {
            IDS.put(R.id.tvCue, 1);
        }
        final TextView cue;
        MutableLiveData<String> text;
        private long dirty;

        CueBinding(View root) {
            this(root, mapBindings(null, root, 2, null, IDS));
        }

        private CueBinding(View root, Object[] bindings) {
            super(null, root, 1);
            cue = (TextView) bindings[1];
            setRootTag(root);
            invalidateAll();
        }

        @Override public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override public void invalidateAll() {
            dirty = 1;
            requestRebind();
        }

        @Override public boolean hasPendingBindings() {
            return dirty != 0;
        }

        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            dirty |= 1;
            return true;
        }

        @Override protected void executeBindings() {
            dirty = 0;
            updateLiveDataRegistration(0, text);
            cue.setText(text == null ? null : text.getValue());
        }
    }

    @Test
    public void rebindsWhenTheWatchedLiveDataChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.dialog_ielts_speaking_prep);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(() -> null);
        LifecycleOwner owner = () -> lifecycle;
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);

        CueBinding binding = new CueBinding(root);
        binding.text = new MutableLiveData<>("Describe a place");
        binding.setLifecycleOwner(owner);
        binding.executePendingBindings();
        assertEquals("Describe a place", binding.cue.getText().toString());

        binding.text.setValue("Describe a person");
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        assertEquals("Describe a person", binding.cue.getText().toString());
    }
}
