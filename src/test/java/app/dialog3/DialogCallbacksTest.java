/*
 * Shows dialogs on a plain Robolectric activity and records in called which callbacks run.
 * showConfirmDialog takes a cancel lambda and a confirm lambda. ConfirmDialog takes a tip text and
 * only a confirm lambda. Each test clicks one button, checks that the dialog closed and what was
 * recorded, then clicks the other button on a new or reshown dialog.
 */
package app.dialog3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import app.ResourceIds;
import app.dialog.DialogKt;
import com.alronor.battle.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The confirm dialogs: each button closes the dialog and reaches its own callback. */
@RunWith(RobolectricTestRunner.class)
public class DialogCallbacksTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own activity and an
     * empty called list.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> called = new ArrayList<>();

    /**
     * The lambdas return Unit.INSTANCE because Kotlin function types that return Unit must return
     * it when called from Java.
     */
    private Dialog logoutDialog() {
        return DialogKt.showConfirmDialog(screen, () -> {
            called.add("cancel");
            return Unit.INSTANCE;
        }, () -> {
            called.add("confirm");
            return Unit.INSTANCE;
        });
    }

    @Test
    public void logoutDialogAsksAndEachButtonReachesItsCallback() {
        Dialog dialog = logoutDialog();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        // The message is the logout tip, which identifies this as the logout confirm.
        assertEquals(screen.getString(R.string.tip_logout), ((TextView) dialog.findViewById(ResourceIds.messageText)).getText().toString());
        dialog.findViewById(ResourceIds.negativeButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel"), called);

        // A second dialog is needed because the first one closed. called still holds the earlier
        // cancel, so the expected order is cancel, then confirm.
        dialog = logoutDialog();
        dialog.findViewById(ResourceIds.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("cancel", "confirm"), called);
    }

    @Test
    public void confirmDialogShowsItsTipAndOnlyConfirmRunsTheCallback() {
        // The tip text is passed in and shown exactly as given.
        ConfirmDialog dialog = new ConfirmDialog(screen, "确认支付10元？", () -> {
            called.add("confirm");
            return Unit.INSTANCE;
        });
        dialog.show();
        assertEquals("确认支付10元？", ((TextView) dialog.findViewById(ResourceIds.tipText)).getText().toString());
        dialog.findViewById(ResourceIds.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog without running any callback.
        assertTrue(called.isEmpty());

        // The same dialog is shown again after the cancel; confirm closes it and runs the callback
        // exactly once.
        dialog.show();
        dialog.findViewById(ResourceIds.confirmButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("confirm"), called);
    }
}
