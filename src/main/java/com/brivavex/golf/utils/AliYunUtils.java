package com.brivavex.golf.utils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.brivavex.golf.base.BaseApplication;

/**
 * Uploads files to Aliyun OSS. The endpoint, bucket, keys and the public addresses of uploaded objects are settings.
 */
public class AliYunUtils {
    public static String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    public static String BUCKET_NAME = "golf-assets";
    public static String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    public static String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";
    /** Where an uploaded avatar, and an uploaded team icon or album photo, is served: the address plus the object name. */
    public static String AVATAR_URL = "https://avatar-bucket.example/";
    public static String TEAM_ASSETS_URL = "https://team-assets.example/";

    /**
     * Uploads filePath as object fileName. The callback runs on an OSS worker thread.
     */
    public static OSSAsyncTask<PutObjectResult> updateToAliYun(String filePath, String fileName, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        OSSClient oss = new OSSClient(BaseApplication.getContext(), ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET));
        return oss.asyncPutObject(new PutObjectRequest(BUCKET_NAME, fileName, filePath), callback);
    }
}
