/*
 * Pairs a HomeStyleInfo with a prompt string, read through getters.
 */
package com.bralarix.cn.data.entity;

public class StyleEventBean {
    public HomeStyleInfo styleInfo;
    public String prompt;

    public HomeStyleInfo getStyleInfo() {
        return styleInfo;
    }

    public String getPrompt() {
        return prompt;
    }
}
