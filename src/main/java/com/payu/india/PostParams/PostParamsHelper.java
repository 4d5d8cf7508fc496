package com.payu.india.PostParams;

/**
 * The sdk_platform value PostDataHolder.setPostData puts back into the post data.
 */
public final class PostParamsHelper {
    public static int platformMode;

    /**
     * Returns the platform value as given.
     */
    public static String updateSdkPlatform(String platform) {
        return platform;
    }
}
