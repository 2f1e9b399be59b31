/*
 * Represents an account as an access token in jwt plus a profile in the nested UserInfoDTO, both
 * reached through getters and setters. The two are set independently, so a User can hold a token
 * with a null profile, or the reverse. UserInfoDTO stores each coded value next to its text form,
 * such as status with statusStr, without deriving one from the other. It also adds a public
 * vipLevel that has no accessor.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * access token
     */
    private String jwt;
    /**
     * This is the nested type User.UserInfoDTO, which is distinct from QueryOrder.UserInfoDTO even
     * though their field names match.
     */
    private UserInfoDTO userInfo;

    /**
     * Returned as stored, with no check of expiry or format.
     */
    public String getJwt() {
        return jwt;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Boxed numeric fields stay null when unset, while vipLevel is a primitive int and reads 0
     * instead. Absent and zero can be told apart only for the boxed fields.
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
         * 会员有效期
         */
        private Long memberExpireTime;
        /**
         * 会员有效期
         */
        private String memberExpireTimeStr;
        /**
         * 会员状态
         */
        private Integer memberStatus;
        /**
         * 会员说明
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
         * 性别说明
         */
        private String sexStr;
        /**
         * 用户状态
         */
        private Integer status;
        /**
         * 用户状态说明
         */
        private String statusStr;
        /**
         * 用户ID
         */
        private String userId;

        /**
         * vip等级
         */
        public int vipLevel;

        public String getAvatar() {
            return avatar;
        }

        public String getEmail() {
            return email;
        }

        /**
         * Kept apart from memberExpireTimeStr; setting one leaves the other as it was.
         */
        public Long getMemberExpireTime() {
            return memberExpireTime;
        }

        public String getMemberExpireTimeStr() {
            return memberExpireTimeStr;
        }

        /**
         * A nullable Integer paired with memberStatusStr; unboxing an unset value throws
         * NullPointerException.
         */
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
         * Returns null, not 0, when no count was set.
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

        /**
         * status and statusStr are independent fields, so updating the number does not update the
         * text.
         */
        public Integer getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Accepts null, which clears the expiry rather than setting it to 0.
         */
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
