package app.callback;

/**
 * 描述：空的标记接口
 */
public interface VisibilityCallback {
}
