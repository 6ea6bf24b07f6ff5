/*
 * Wraps the default MMKV store to hold login and app data. User, user info, version-update and
 * publish-task objects are stored as JSON strings under fixed keys and parsed back into entities,
 * while the typed put and get methods expose the store directly. getToken, getPhoneNum, getSafePwd
 * and isLogin derive their answers from the parsed entities, and clearKey drops the login-related
 * entries.
 */
package unnamed;

import com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity;
import com.seldevia.squirrelhelp.entity.share.VersionUpdateEntity;
import com.seldevia.squirrelhelp.entity.user.UserEntity;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.tencent.mmkv.MMKV;

public class UserPrefs {

    private static UserPrefs instance;
    /**
     * The default MMKV instance, so every UserPrefs sees the same data even though getInstance
     * builds a new wrapper each time.
     */
    private MMKV store;

    public UserPrefs() {
        store = MMKV.defaultMMKV();
    }

    /**
     * Returns a new wrapper on each call; all state lives in MMKV, not in the object.
     */
    public static UserPrefs getInstance() {
        instance = new UserPrefs();
        return instance;
    }


    /**
     * Returns null when nothing is stored under SP_USER or when the JSON does not produce an
     * entity; the other entity getters follow the same pattern.
     */
    public UserEntity getUserEntity() {
        if (contains(SP_USER)) {
            UserEntity userEntity = JsonUtils.fromJson(getString(SP_USER), UserEntity.class);
            if (userEntity != null) {
                return userEntity;
            }
        }
        return null;
    }


    public UserInfoEntity getUserInfoEntity() {
        if (contains(SP_USER_INFO)) {
            UserInfoEntity userInfoEntity = JsonUtils.fromJson(getString(SP_USER_INFO), UserInfoEntity.class);
            if (userInfoEntity != null) {
                return userInfoEntity;
            }
        }
        return null;
    }


    public VersionUpdateEntity getVersionUpdateEntity() {
        if (contains(SP_VERSION_UPDATE)) {
            VersionUpdateEntity versionUpdateEntity = JsonUtils.fromJson(getString(SP_VERSION_UPDATE), VersionUpdateEntity.class);
            if (versionUpdateEntity != null) {
                return versionUpdateEntity;
            }
        }
        return null;
    }

    /**
     * Reads SP_PUBLISH_TASK, which clearKey leaves in place.
     */
    public HelpEarnEntity getPublishTask() {
        if (contains(SP_PUBLISH_TASK)) {
            HelpEarnEntity userInfoEntity = JsonUtils.fromJson(getString(SP_PUBLISH_TASK), HelpEarnEntity.class);
            if (userInfoEntity != null) {
                return userInfoEntity;
            }
        }
        return null;
    }


    /**
     * 获取登录成功后的令牌
     *
     * @return
     */
    public String getToken() {
        // Stays "" when no user is stored; getPhoneNum and getSafePwd fall back the same way.
        String token = "";
        UserEntity userEntity = getUserEntity();
        if (userEntity != null) {
            token = userEntity.getToken_app();
        }
        return token;
    }

    /**
     * 获取手机号
     *
     * @return
     */
    public String getPhoneNum() {
        String phone_num = "";
        UserInfoEntity userInfoEntity = getUserInfoEntity();
        if (userInfoEntity != null) {
            phone_num = userInfoEntity.getPhone_num();
        }
        return phone_num;
    }

    /**
     * 获取安全密码
     *
     * @return
     */
    public String getSafePwd() {
        String safePwd = "";
        UserInfoEntity userInfoEntity = getUserInfoEntity();
        if (userInfoEntity != null) {
            safePwd = userInfoEntity.getSafe_pwd();
        }
        return safePwd;
    }

    /**
     * 判断用户是否已经登录
     *
     * @return true：已登录   false:未登录
     */
    public boolean isLogin(boolean bool) {

        // Counts as logged in only with a stored user whose token is non-blank and whose
        // is_bind_phone is not 0; a token without a bound phone still returns false.
        UserEntity userEntity = getUserEntity();
        if (userEntity != null) {
            if (StringUtils.isTrimEmpty(userEntity.getToken_app()) || userEntity.getIs_bind_phone() == 0) {
                // When bool is true, each false result also sends "token_loginviewmodel_not"
                // through Messenger so listeners can react to the logged-out state.
                if (bool){
                    Messenger.getDefault().sendNoMsg("token_loginviewmodel_not");
                }
                return false;
            }
            return true;
        }else {
            if (bool){
                Messenger.getDefault().sendNoMsg("token_loginviewmodel_not");
            }
            return false;
        }
    }


    private final static String SP_USER = "SP_USER";
    private final static String SP_USER_INFO = "SP_USER_INFO";
    private final static String SP_VERSION_UPDATE = "SP_VERSION_UPDATE";
    private final static String SP_PUBLISH_TASK = "SP_PUBLISH_TASK";

    /**
     * 清除某些登录相关信息
     */

    public void clearKey() {
        // Removes user, user info and version-update data; SP_PUBLISH_TASK and all other keys
        // survive, unlike clearAll.
        removeKey(SP_USER);
        removeKey(SP_USER_INFO);
        removeKey(SP_VERSION_UPDATE);
    }

    public void putInt(String key, int value) {
        store.encode(key, value);
    }

    public int getInt(String key) {
        // A missing key yields MMKV's default int value.
        return store.decodeInt(key);
    }

    public void putString(String key, String value) {
        store.encode(key, value);
    }

    public String getString(String key) {
        // A missing key returns "", which the entity getters never parse because they check
        // contains first.
        return store.decodeString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        store.encode(key, value);
    }

    public boolean getBoolean(String key) {
        // A missing key gives false.
        return store.decodeBool(key, false);
    }

    public void putLong(String key, long value) {
        store.encode(key, value);
    }

    public long getLong(String key) {
        return store.decodeLong(key);
    }

    public boolean contains(String key) {
        return store.contains(key);
    }

    public void removeKey(String key) {
        store.removeValueForKey(key);
    }

    public void clearAll() {
        // Wipes every key in the default MMKV store, not only the ones named in this class.
        store.clearAll();
    }
}
