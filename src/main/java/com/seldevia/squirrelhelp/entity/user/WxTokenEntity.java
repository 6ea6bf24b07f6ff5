package com.seldevia.squirrelhelp.entity.user;

/**
 * Reply of WeChat's sns/oauth2/access_token, declared by SquirrelApiService.getWxToken. Nothing in
 * the app calls that endpoint or reads a field of the reply, so no field is declared.
 */
public class WxTokenEntity {
}
