/*
 * Carries the result of an order lookup in two parts: the order's own state in OrderResultDTO and
 * a snapshot of the account in UserInfoDTO. Each part is a nested static class with paired getters
 * and setters. The two parts are independent, and either one stays null until it is set. The
 * nested UserInfoDTO has the same fields as User.UserInfoDTO but without vipLevel, and it is a
 * separate type, so values must be copied field by field to move between them. Unlike User and
 * Product, this class is not Serializable.
 */
package com.bralarix.cn.data.entity;

public class QueryOrder {

    /**
     * Null until setOrderResult is called. getOrderResult returns it without substituting a
     * default.
     */
    private OrderResultDTO orderResult;
    /**
     * Held separately from orderResult, so an order result can be present while this is still
     * null.
     */
    private UserInfoDTO userInfo;


    public OrderResultDTO getOrderResult() {
        return orderResult;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setOrderResult(OrderResultDTO orderResult) {
        this.orderResult = orderResult;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Order status comes in two forms, a numeric orderStatus and a text orderStatusStr. The class
     * does not keep them in step, so setting one leaves the other unchanged.
     */
    public static class OrderResultDTO {
        /**
         * 商户订单号
         */
        private String orderNo;
        /**
         * 订单状态
         */
        private Integer orderStatus;
        /**
         * 订单状态描述
         */
        private String orderStatusStr;
        /**
         * 支付时间
         */
        private String payTime;

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * A boxed Integer that is null when no status was set, so compare it with equals or check
         * for null before unboxing.
         */
        public Integer getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }

    /**
     * Each coded field has a paired text field, such as memberStatus with memberStatusStr and sex
     * with sexStr. Both halves are stored independently, and nothing here derives one from the
     * other.
     */
    public static class UserInfoDTO {
        /**
         * 头像
         */
        private String avatar;
        /**
         * 电子邮件
         */
        private String email;
        /**
         * 会员到期时间
         */
        private Long memberExpireTime;
        /**
         * 会员到期时间
         */
        private String memberExpireTimeStr;
        /**
         * 会员状态
         */
        private Integer memberStatus;
        /**
         * 会员状态描述
         */
        private String memberStatusStr;
        /**
         * 昵称
         */
        private String nickname;
        /**
         * 注册时间
         */
        private String registerTime;
        /**
         * 剩余次数
         */
        private Integer remainNum;
        /**
         * 性别
         */
        private Integer sex;
        /**
         * 性别描述
         */
        private String sexStr;
        /**
         * 状态
         */
        private Integer status;
        /**
         * 状态描述
         */
        private String statusStr;
        /**
         * 用户ID
         */
        private String userId;

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        /**
         * A Long kept beside the text memberExpireTimeStr. The two are set separately, so one can
         * be null while the other is filled.
         */
        public Long getMemberExpireTime() {
            return memberExpireTime;
        }

        public String getMemberExpireTimeStr() {
            return memberExpireTimeStr;
        }

        public Integer getMemberStatus() {
            return memberStatus;
        }

        public String getMemberStatusStr() {
            return memberStatusStr;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        /**
         * A nullable Integer; unboxing it into an int when unset throws NullPointerException.
         */
        public Integer getRemainNum() {
            return remainNum;
        }

        public Integer getSex() {
            return sex;
        }

        public String getSexStr() {
            return sexStr;
        }

        public Integer getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        /**
         * userId is a String, not a number, so identifiers are compared with equals.
         */
        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMemberExpireTime(Long memberExpireTime) {
            this.memberExpireTime = memberExpireTime;
        }

        public void setMemberExpireTimeStr(String memberExpireTimeStr) {
            this.memberExpireTimeStr = memberExpireTimeStr;
        }

        public void setMemberStatus(Integer memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setMemberStatusStr(String memberStatusStr) {
            this.memberStatusStr = memberStatusStr;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRegisterTime(String registerTime) {
            this.registerTime = registerTime;
        }

        public void setRemainNum(Integer remainNum) {
            this.remainNum = remainNum;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setSexStr(String sexStr) {
            this.sexStr = sexStr;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
