/*
 * Holds the values needed for a storage upload: bucket, region, object key and server time, plus a
 * temporary session token with a secret id and key. Each is set and read through plain accessors.
 * The class only stores these values; it performs no upload and checks no expiry itself.
 */
package com.bralarix.cn.data.entity;

public class UploadInfo {


    /**
     * 存储桶名称
     */
    private String bucketName;
    /**
     * 当前服务器时间
     */
    private Integer currentUtcSeconds;
    /**
     * 存储桶目录
     */
    private String key;
    /**
     * 存储桶region
     */
    private String region;
    /**
     * 临时会话token
     */
    private String sessionToken;
    /**
     * 临时SecretId
     */
    private String tmpSecretId;
    /**
     * 临时SecretKey
     */
    private String tmpSecretKey;

    public String getBucketName() {
        return bucketName;
    }

    /**
     * A boxed Integer, so it is null when unset; compare or unbox it only after a null check.
     */
    public Integer getCurrentUtcSeconds() {
        return currentUtcSeconds;
    }

    public String getKey() {
        return key;
    }

    public String getRegion() {
        return region;
    }

    /**
     * The token, id and key are kept as plain strings in this object for as long as it lives.
     */
    public String getSessionToken() {
        return sessionToken;
    }

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCurrentUtcSeconds(Integer currentUtcSeconds) {
        this.currentUtcSeconds = currentUtcSeconds;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setTmpSecretId(String tmpSecretId) {
        this.tmpSecretId = tmpSecretId;
    }

    public void setTmpSecretKey(String tmpSecretKey) {
        this.tmpSecretKey = tmpSecretKey;
    }
}
