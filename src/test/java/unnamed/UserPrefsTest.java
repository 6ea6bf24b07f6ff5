/*
 * Writes UserEntity and UserInfoEntity JSON straight into UserPrefs under "SP_USER" and
 * "SP_USER_INFO". It then checks what isLogin, getToken, getUserInfoEntity and getPhoneNum read
 * back. A Messenger listener on "token_loginviewmodel_not" counts how often isLogin asks for the
 * login page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.seldevia.squirrelhelp.entity.user.UserEntity;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Logged in = a stored user with a non-blank token_app and is_bind_phone != 0; otherwise the login page is asked for. */
@RunWith(RobolectricTestRunner.class)
public class UserPrefsTest {
    private final List<String> messages = new ArrayList<>();

    @Before
    public void setUp() {
        Messenger.getDefault().register(this, "token_loginviewmodel_not", () -> messages.add("token_loginviewmodel_not"));
    }

    @After
    public void tearDown() {
        Messenger.getDefault().unregister(this);
    }

    /**
     * Puts the user under the key isLogin reads, so the tests need no login flow.
     */
    private static void storeUser(String token, int isBindPhone) {
        UserEntity user = new UserEntity();
        user.setToken_app(token);
        user.setIs_bind_phone(isBindPhone);
        UserPrefs.getInstance().putString("SP_USER", JsonUtils.toJson(user));
    }

    @Test
    public void loggedInNeedsTokenAndBoundPhone() {
        storeUser("tok-1", 1);
        assertTrue(UserPrefs.getInstance().isLogin(true));
        assertEquals("tok-1", UserPrefs.getInstance().getToken());
        assertTrue(messages.isEmpty());
    }

    @Test
    public void notLoggedInAsksForLoginOnlyWhenTold() {
        // With false, a failed check returns false and sends no message.
        assertFalse(UserPrefs.getInstance().isLogin(false));
        assertTrue(messages.isEmpty());

        // A token of only spaces fails like a missing one; this failed check and the next both
        // pass true, so each adds one message, giving 2.
        storeUser("   ", 1);
        assertFalse(UserPrefs.getInstance().isLogin(true));
        storeUser("tok-1", 0);
        assertFalse(UserPrefs.getInstance().isLogin(true));
        assertEquals(2, messages.size());
    }

    @Test
    public void userInfoIsReadFromItsOwnKey() {
        UserInfoEntity info = new UserInfoEntity();
        info.setPhone_num("13812345678");
        // This test stores only the info key, so getPhoneNum is shown to need no "SP_USER" entry.
        UserPrefs.getInstance().putString("SP_USER_INFO", JsonUtils.toJson(info));

        assertNotNull(UserPrefs.getInstance().getUserInfoEntity());
        assertEquals("13812345678", UserPrefs.getInstance().getPhoneNum());
    }
}
