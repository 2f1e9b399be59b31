/*
 * Two ways to show the preview position indicator: dots or a number.
 */
package preview;

/**
 * 指示器类型
 */

public enum IndicatorStyle {
    Dot,
    Number
}
