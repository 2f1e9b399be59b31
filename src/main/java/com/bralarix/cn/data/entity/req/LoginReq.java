/*
 * Carries a login request made of a code, an anonymous device id and a nested holder of device
 * identifiers (Android id, IDFA, IMEI, OAID, user agent). Both classes are plain mutable beans
 * with no checks. Every field starts null until its setter runs, and the nested holder is stored
 * and returned by reference.
 */
package com.bralarix.cn.data.entity.req;

public class LoginReq {
    private String anonymousDeviceId;
    private String code;
    /**
     * Stays null unless setUniqueDeviceInfo is called, so code reading it through the getter must
     * handle null.
     */
    private UniqueDeviceInfoDTO uniqueDeviceInfo;

    public String getAnonymousDeviceId() {
        return this.anonymousDeviceId;
    }

    public String getCode() {
        return this.code;
    }

    public UniqueDeviceInfoDTO getUniqueDeviceInfo() {
        return this.uniqueDeviceInfo;
    }

    public void setAnonymousDeviceId(String str) {
        this.anonymousDeviceId = str;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setUniqueDeviceInfo(UniqueDeviceInfoDTO uniqueDeviceInfoDTO) {
        this.uniqueDeviceInfo = uniqueDeviceInfoDTO;
    }

    /**
     * Static nested class, so it can be built on its own and attached later through
     * setUniqueDeviceInfo.
     */
    public static class UniqueDeviceInfoDTO {
        private String androidId;
        private String idfa;
        private String imei;
        private String oaid;
        private String ua;

        public String getAndroidId() {
            return this.androidId;
        }

        public String getIdfa() {
            return this.idfa;
        }

        public String getImei() {
            return this.imei;
        }

        public String getOaid() {
            return this.oaid;
        }

        public String getUa() {
            return this.ua;
        }

        public void setAndroidId(String str) {
            this.androidId = str;
        }

        public void setIdfa(String str) {
            this.idfa = str;
        }

        public void setImei(String str) {
            this.imei = str;
        }

        public void setOaid(String str) {
            this.oaid = str;
        }

        public void setUa(String str) {
            this.ua = str;
        }
    }
}
