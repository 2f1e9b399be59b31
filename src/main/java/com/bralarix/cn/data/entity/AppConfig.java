/*
 * Holds the app's configuration as a plain data object: a set of on/off switches, a package
 * version string, and two nested groups, one of contact strings and one of id and key strings.
 * Every value is only stored and returned. Nothing here validates, defaults or derives anything,
 * so callers must handle whatever was set, including null.
 */
package com.bralarix.cn.data.entity;

public class AppConfig {
    /**
     * Boolean wrapper, so it stays null until set; unboxing a null into a boolean condition throws
     * NullPointerException, so check for null or compare with Boolean.TRUE.
     */
    private Boolean advertiseSwitch;

    private Boolean auditSwitch;

    /**
     * Kept as an opaque string; nothing here parses or compares versions.
     */
    private String currentPackageVersion;
    private CustomServiceConfigDTO customServiceConfig;

    private ExtensionConfigDTO extensionConfig;
    /**
     * Unlike the wrapper switches, this and huaweiPaySwitch are public primitives with no
     * accessors: they default to false and are read and written directly.
     */
    public boolean aliPaySwitch;
    /**
     * Same null rule as advertiseSwitch: nothing defaults this wrapper, so getPaySwitch can return
     * null.
     */
    private Boolean paySwitch;
    public boolean huaweiPaySwitch;

    public Boolean getAdvertiseSwitch() {
        return advertiseSwitch;
    }

    public Boolean getAuditSwitch() {
        return auditSwitch;
    }

    public String getCurrentPackageVersion() {
        return currentPackageVersion;
    }

    public CustomServiceConfigDTO getCustomServiceConfig() {
        return customServiceConfig;
    }

    public ExtensionConfigDTO getExtensionConfig() {
        return extensionConfig;
    }

    public Boolean getPaySwitch() {
        return paySwitch;
    }

    public void setAdvertiseSwitch(Boolean advertiseSwitch) {
        this.advertiseSwitch = advertiseSwitch;
    }

    public void setAuditSwitch(Boolean auditSwitch) {
        this.auditSwitch = auditSwitch;
    }

    public void setCurrentPackageVersion(String currentPackageVersion) {
        this.currentPackageVersion = currentPackageVersion;
    }

    public void setCustomServiceConfig(CustomServiceConfigDTO customServiceConfig) {
        this.customServiceConfig = customServiceConfig;
    }

    public void setExtensionConfig(ExtensionConfigDTO extensionConfig) {
        this.extensionConfig = extensionConfig;
    }

    public void setPaySwitch(Boolean paySwitch) {
        this.paySwitch = paySwitch;
    }

    /**
     * Contact strings for customer service; each field is independent, and any of them may be null
     * when not set.
     */
    public static class CustomServiceConfigDTO {
        private String email;

        private String groupQrcode;

        private String phone;

        private String qqId;

        private String wechatId;

        public String getEmail() {
            return email;
        }

        public String getGroupQrcode() {
            return groupQrcode;
        }

        public String getPhone() {
            return phone;
        }

        public String getQqId() {
            return qqId;
        }

        public String getWechatId() {
            return wechatId;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGroupQrcode(String groupQrcode) {
            this.groupQrcode = groupQrcode;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setQqId(String qqId) {
            this.qqId = qqId;
        }

        public void setWechatId(String wechatId) {
            this.wechatId = wechatId;
        }
    }

    /**
     * Holds two id and key string pairs, a Combine pair and a Recognition pair; each getter
     * returns the string exactly as stored, with no checks.
     */
    public static class ExtensionConfigDTO {
        private String tencentVoiceCombineSecretId;

        private String tencentVoiceCombineSecretKey;

        private String tencentVoiceRecognitionSecretId;

        private String tencentVoiceRecognitionSecretKey;

        public String getTencentVoiceCombineSecretId() {
            return tencentVoiceCombineSecretId;
        }

        public String getTencentVoiceCombineSecretKey() {
            return tencentVoiceCombineSecretKey;
        }

        public String getTencentVoiceRecognitionSecretId() {
            return tencentVoiceRecognitionSecretId;
        }

        public String getTencentVoiceRecognitionSecretKey() {
            return tencentVoiceRecognitionSecretKey;
        }

        public void setTencentVoiceCombineSecretId(String tencentVoiceCombineSecretId) {
            this.tencentVoiceCombineSecretId = tencentVoiceCombineSecretId;
        }

        public void setTencentVoiceCombineSecretKey(String tencentVoiceCombineSecretKey) {
            this.tencentVoiceCombineSecretKey = tencentVoiceCombineSecretKey;
        }

        public void setTencentVoiceRecognitionSecretId(String tencentVoiceRecognitionSecretId) {
            this.tencentVoiceRecognitionSecretId = tencentVoiceRecognitionSecretId;
        }

        public void setTencentVoiceRecognitionSecretKey(String tencentVoiceRecognitionSecretKey) {
            this.tencentVoiceRecognitionSecretKey = tencentVoiceRecognitionSecretKey;
        }
    }
}
