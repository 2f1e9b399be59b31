/*
 * Describes one sale item, including its point credit, prices, subscription cycle and display
 * ordering, and is Serializable. Prices are stored as integer hundredths of the currency unit, and
 * each price getter converts them differently. getFirstPayPrice keeps two decimals as a float,
 * getMarketingPrice and getPayPrice drop the fraction by integer division, and getPricePerDay
 * rounds through a formatted string. The setters take and store raw hundredths, so a value read
 * from a getter must not be passed back to a setter.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class Product implements Serializable {

    /**
     * Public and mutable, with a default of 1 for objects that never assign it.
     */
    public int purchaseType = 1;
    /**
     * Starts empty rather than null, though as a public field it can still be assigned null.
     */
    public String huaweiProductId = "";


    /**
     * 积分点数
     */
    private int credit;

    /**
     * 首次订阅价格 单位:分
     */
    private int firstPayPrice;
    /**
     * 营销价格 单位:分
     */
    private int marketingPrice;
    /**
     * 价格 单位:分
     */
    private int payPrice;
    /**
     * 每日价格 单位:分
     */
    private int pricePerDay;
    /**
     * 功能描述
     */
    private String productDescription;
    /**
     * 商品ID
     */
    private int productId;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品类型
     */
    private int productType;
    /**
     * 商品类型枚举值
     */
    private String productTypeStr;

    /**
     * 是否选中
     */
    private boolean  select;
    /**
     * 显示场景集合
     */
    private List<Integer> showPlaceSet;
    /**
     * 排序顺序
     */
    private int sort;
    /**
     * 是否订阅
     */
    private boolean isSubscription;
    /**
     * 会员周期
     */
    private int vipCycle;
    /**
     * 会员周期数量
     */
    private int vipCycleCount;
    /**
     * 会员周期枚举值
     */
    private String vipCycleStr;
    private int vipFreeDay;

    public int getCredit() {
        return credit;
    }

    /**
     * Multiplying by 1.0f first forces float division: 1999 becomes 19.99f, whereas 1999/100 would
     * give 19.
     */
    public float getFirstPayPrice() {
        return firstPayPrice *1.0f/100f;
    }


    public int getMarketingPrice() {
        // Integer division truncates toward zero: 1999 returns 19 and 99 returns 0, so any
        // fraction of the unit is lost.
        return marketingPrice/100;
    }

    public int getPayPrice() {
        // Truncates the same way as getMarketingPrice, so two prices that differ only in
        // hundredths, such as 1950 and 1999, both return 19.
        return payPrice/100;
    }

    /**
     * Divides as a double, then rounds to two places through the string: 333 gives 3.33 and 1
     * gives 0.01. The result is returned as the nearest float.
     */
    public float getPricePerDay() {
        // Fixed locale so the formatted value always uses '.' and parses back
        return Float.parseFloat(String.format(Locale.US, "%.2f", (double) pricePerDay / 100));
    }

    public String getProductDescription() {
        return productDescription;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }


    public int getProductType() {
        return productType;
    }

    public String getProductTypeStr() {
        return productTypeStr;
    }

    public boolean getSelect() {
        return select;
    }

    public List<Integer> getShowPlaceSet() {
        return showPlaceSet;
    }

    public int getSort() {
        return sort;
    }


    public boolean getSubscription() {
        return isSubscription;
    }

    public int getVipCycle() {
        return vipCycle;
    }

    public int getVipCycleCount() {
        return vipCycleCount;
    }

    public String getVipCycleStr() {
        return vipCycleStr;
    }

    public int getVipFreeDay() {
        return vipFreeDay;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }


    public void setMarketingPrice(int marketingPrice) {
        this.marketingPrice = marketingPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    /**
     * Takes hundredths, the same unit that getPricePerDay divides by 100.
     */
    public void setPricePerDay(int pricePerDay) {
        this.pricePerDay = pricePerDay;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeStr(String productTypeStr) {
        this.productTypeStr = productTypeStr;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShowPlaceSet(List<Integer> showPlaceSet) {
        this.showPlaceSet = showPlaceSet;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    public void setVipCycle(int vipCycle) {
        this.vipCycle = vipCycle;
    }

    public void setVipCycleCount(int vipCycleCount) {
        this.vipCycleCount = vipCycleCount;
    }

    public void setVipCycleStr(String vipCycleStr) {
        this.vipCycleStr = vipCycleStr;
    }

    public void setVipFreeDay(int vipFreeDay) {
        this.vipFreeDay = vipFreeDay;
    }
}
