/*
 * Fixes where the two checks flip between accept and reject, using one accepted value per check
 * and variations that each change a single detail of it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone check of phone login / bind phone, and the 15- or 18-digit ID check of real-name auth. */
public class RegexUtilsTest {

    @Test
    public void mobileIsOneFollowedByTenDigits() {
        assertTrue(RegexUtils.isMobileSimple("13812345678"));
        // Rejected in turn are a leading 2, one digit too few, one digit too many, and a letter in
        // the last place.
        assertFalse(RegexUtils.isMobileSimple("23812345678"));
        assertFalse(RegexUtils.isMobileSimple("1381234567"));
        assertFalse(RegexUtils.isMobileSimple("138123456789"));
        assertFalse(RegexUtils.isMobileSimple("1381234567a"));
    }

    @Test
    public void idCardHas15Or18DigitsWithABirthDate() {
        assertTrue(RegexUtils.isIDCard15("110105491231002"));
        // Only the digits 12 change to 13 here, so the check looks inside the digits and not just
        // at their count.
        assertFalse(RegexUtils.isIDCard15("110105491331002"));
        assertTrue(RegexUtils.isIDCard18("11010519491231002X"));
        assertTrue(RegexUtils.isIDCard18("110105194912310021"));
        assertFalse(RegexUtils.isIDCard18("11010519491232002X"));
        assertFalse(RegexUtils.isIDCard18("01010519491231002X"));
        assertFalse(RegexUtils.isIDCard18("110105194912310"));
    }
}
