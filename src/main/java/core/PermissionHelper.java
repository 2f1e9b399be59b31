/*
 * Two static slots, an instance and its TokenStore, stay null until assigned.
 */
package core;

import token.TokenStore;

/**
 * PermissionUtils.getInstance 返回的共享对象，持有 TokenStore
 */
public class PermissionHelper {
    public static PermissionHelper instance;
    public static TokenStore store;
}
