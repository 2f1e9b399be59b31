/*
 * Upload request body that names a file and carries a privacy flag.
 */
package com.bralarix.cn.data.entity.req;

import com.google.gson.annotations.SerializedName;

public class UploadReq {
    private String fileName;

    /**
     * Gson writes this field under the JSON key private, a Java keyword that cannot be a field
     * name. It starts true, so a request is private unless set otherwise.
     */
    @SerializedName("private")
    private Boolean privateX  = true;

    public String getFileName() {
        return this.fileName;
    }

    public Boolean getPrivateX() {
        return this.privateX;
    }

    public void setFileName(String str) {
        this.fileName = str;
    }

    public void setPrivateX(Boolean bool) {
        this.privateX = bool;
    }
}
