/*
 * Uploads local files to an OSS bucket through the Alibaba OSS SDK and returns a presigned public
 * URL. Each public method derives an object key from the path, either from path segments or from a
 * yyyyMM folder plus the HashUtil string for the file, and passes it to upload. upload builds a
 * fresh client, sends a blocking put with CRC64 checking, and returns null if anything throws.
 */
package com.lorridor.app.utils;

import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lorridor.app.MyApp;

import java.io.File;
import java.util.Date;

public class UploadHelper {

    private static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    /**
     * Resolved when the class loads, so MyApp.getInstance() must already return the application by
     * the first use of UploadHelper.
     */
    private static String endPoint = MyApp.getInstance().getString(com.lorridor.app.R.string.oss_endpoint);
    private static String bucketName = "qiaqiaapp";                     //bucketName   对应图片服务器的目录

    private static OSS getOSSClient() {
        OSSPlainTextAKSKCredentialProvider ossCredentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        return new OSSClient(MyApp.getInstance(), endPoint, ossCredentialProvider);
    }

    private static String upload(String objectKey, String imagePath) {
        // 构造上传请求
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, objectKey, imagePath);
        putObjectRequest.setCRC64(OSSRequest.CRC64Config.YES);


        try {

            OSS oss = getOSSClient();
            // 同步上传
            PutObjectResult result = oss.putObject(putObjectRequest);
            Log.e("message", "upload: 上传获取结果" + result);

            String url = oss.presignPublicObjectURL(bucketName, objectKey);
            Log.e("message", "upload: " + url);
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String uploadImage(String imagePath) {
        return upload(getObjectFileKey(imagePath), imagePath);
    }

    public static String uploadPortrait(String imagePath) {
        return upload(getObjectPortraitKey(imagePath), imagePath);
    }

    public static String uploadAudio(String audioPath) {
        return upload(getObjectAudioKey(audioPath), audioPath);
    }

    /**
     * 获取当前时间的 年月
     *
     * @return 年月
     */
    private static String getDateString() {
        // Uses the device's current local time, so keys move to a new folder when the month
        // changes.
        return DateFormat.format("yyyyMM", new Date()).toString();
    }

    public static String getObjectFileKey(String path) {
        String[] split = path.split("/");
        if (split == null) {
            return null;
        }
        // Keeps the last two path segments, e.g. "/sdcard/DCIM/a.jpg" becomes
        // "Android/DCIM/a.jpg". A path without a '/' throws ArrayIndexOutOfBoundsException because
        // split.length - 2 is then negative.
        return String.format("Android/%s/%s", split[split.length - 2], split[split.length - 1]);
    }

    /**
     * 生成文件名称
     *
     * @return portrait/yyyyMM/(MD5).jpg
     */
    private static String getObjectPortraitKey(String imagePath) {
        String md5 = HashUtil.getMD5String(new File(imagePath));
        String date = getDateString();
        return String.format("portrait/%s/%s.jpg", date, md5);
    }

    private static String getObjectAudioKey(String imagePath) {
        String md5 = HashUtil.getMD5String(new File(imagePath));
        String date = getDateString();
        // The extension is always .mp3, whatever the format of the source file.
        return String.format("audio/%s/%s.mp3", date, md5);
    }
}
