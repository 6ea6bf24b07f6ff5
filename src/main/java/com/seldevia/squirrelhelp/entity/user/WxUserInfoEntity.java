package com.seldevia.squirrelhelp.entity.user;

/**
 * Reply of WeChat's sns/userinfo, declared by SquirrelApiService.getWxUserInfo. Nothing in the app
 * calls that endpoint or reads a field of the reply, so no field is declared.
 */
public class WxUserInfoEntity {
}
