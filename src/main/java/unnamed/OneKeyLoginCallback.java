package unnamed;

/** The one-key login SDK's OneKeyLoginListener (stand-in in stubs/sdk) under the name SelectBindViewModel uses. */
public interface OneKeyLoginCallback extends com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener {}
