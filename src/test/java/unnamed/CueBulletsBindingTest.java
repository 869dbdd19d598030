package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.new4english.learnenglish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The data-binding stand-in maps the IELTS speaking-prep layout into its generated binding. */
@RunWith(RobolectricTestRunner.class)
public class CueBulletsBindingTest {

    @Test
    public void findsTheBoundViewsOfTheLayout() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.dialog_ielts_speaking_prep, null, false);
        CueBulletsBinding binding = new CueBulletsBinding(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root, binding.footerLayout);
        assertNull(root.getTag());
        assertEquals(R.id.tvClock, binding.labelView.getId());
        assertEquals(R.id.tvCue, binding.valueView.getId());
        assertEquals(R.id.tvCueVi, binding.hintView.getId());
        assertEquals(R.id.containerBullets, binding.headerLayout.getId());
        assertEquals(R.id.containerNotes, binding.bodyLayout.getId());
        assertEquals(R.id.btnStart, binding.btnStart.getId());
        assertSame(binding, DataBindingUtil.bind(root));

        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
