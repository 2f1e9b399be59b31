/*
 * Holds one banner record as boxed fields with paired getters and setters. Nothing is computed or
 * checked, so every getter returns exactly what was set, or null. The two page fields sit beside
 * the banner's own data in the same object.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;

public class HomeBanner implements  Serializable {

    /**
     * Every numeric field is an Integer rather than an int, so each one starts null; unboxing it
     * into an int or using it in arithmetic throws NullPointerException until it is set.
     */
    private Integer aloca;
    private String apic;
    private String atitle;
    private String awebUrl;
    /**
     * Compare these Integer values with equals or intValue, since == on two Integer objects
     * compares references once values fall outside the cached range of -128 to 127.
     */
    private Integer clickThroughput;
    /**
     * A raw string; no date parsing happens here.
     */
    private String ctime;
    private Integer external;
    private Integer id;
    /**
     * pageNum and pageSize are plain stored values; nothing here ties them to the other fields or
     * checks that they are positive.
     */
    private Integer pageNum;
    private Integer pageSize;
    private Integer scId;
    private Integer sid;
    private Integer spId;
    private Integer status;

    public Integer getAloca() {
        return aloca;
    }

    public String getApic() {
        return apic;
    }

    public String getAtitle() {
        return atitle;
    }

    public String getAwebUrl() {
        return awebUrl;
    }

    public Integer getClickThroughput() {
        return clickThroughput;
    }

    public String getCtime() {
        return ctime;
    }

    public Integer getExternal() {
        return external;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getScId() {
        return scId;
    }

    public Integer getSid() {
        return sid;
    }

    public Integer getSpId() {
        return spId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAloca(Integer aloca) {
        this.aloca = aloca;
    }

    public void setApic(String apic) {
        this.apic = apic;
    }

    public void setAtitle(String atitle) {
        this.atitle = atitle;
    }

    public void setAwebUrl(String awebUrl) {
        this.awebUrl = awebUrl;
    }

    public void setClickThroughput(Integer clickThroughput) {
        this.clickThroughput = clickThroughput;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setExternal(Integer external) {
        this.external = external;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setScId(Integer scId) {
        this.scId = scId;
    }

    public void setSid(Integer sid) {
        this.sid = sid;
    }

    public void setSpId(Integer spId) {
        this.spId = spId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
