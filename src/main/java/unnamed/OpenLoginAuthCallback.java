package unnamed;

/** The one-key login SDK's OpenLoginAuthListener (stand-in in stubs/sdk) under the name SelectBindViewModel uses. */
public interface OpenLoginAuthCallback extends com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener {}
