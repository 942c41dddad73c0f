/*
 * Inflates activity_about_us through DataBindingUtil and checks the generated DialogBinding. It
 * checks the binding's class, which child the business field points to, that binding tags are
 * cleared, and that bind on the root returns the same binding. It then sets title and content and
 * shows that each change reaches its TextView only after the main looper runs.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import com.alronor.battle.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A data-bound layout (the about page's) through DataBindingUtil and the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class DialogBindingTest {

    @Test
    public void viewsSitInTheirSlotsAndAChangedVariableShowsAfterTheRebind() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // With a null parent and attachToParent false, the root is inflated without being attached
        // anywhere.
        DialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_about_us, null, false);
        assertEquals(DialogBindingImpl.class, binding.getClass());
        ViewGroup root = (ViewGroup) binding.getRoot();
        // business is the third child, at index 2; the first two children are the title and
        // content TextViews.
        assertSame(root.getChildAt(2), binding.business);
        assertEquals(QMUIRadiusImageView.class, binding.business.getClass());
        assertNull("binding tags are cleared", root.getChildAt(0).getTag());
        // bind on a root that is already bound returns the existing binding rather than a new one.
        assertSame(binding, DataBindingUtil.bind(root));

        // Both setters only schedule a rebind, and idle() is what runs it.
        binding.setTitle("service@contact.example");
        binding.setContent("400-000-0000");
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = (TextView) root.getChildAt(0);
        TextView content = (TextView) root.getChildAt(1);
        assertEquals("service@contact.example", title.getText().toString());
        assertEquals("400-000-0000", content.getText().toString());

        // A single changed variable is checked on both sides of idling: before it the old text
        // stays, and after it the new text shows while the title is untouched.
        binding.setContent("400-111-1111");
        assertEquals("a rebind waits for the main thread", "400-000-0000", content.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("400-111-1111", content.getText().toString());
        assertEquals("service@contact.example", title.getText().toString());
    }
}
