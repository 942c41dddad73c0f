package app.util;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ClickThrottleTest {

    /** The first click of a process counts; a second within 300 ms does not; one 300 ms later does. */
    @Test
    public void firstClickValidRepeatsWithin300msNot() {
        ClickThrottle.lastClickTime = 0;
        assertTrue(ClickThrottle.isValidClick());
        assertFalse(ClickThrottle.isValidClick());
        ClickThrottle.lastClickTime = System.currentTimeMillis() - 300;
        assertTrue(ClickThrottle.isValidClick());
    }
}
