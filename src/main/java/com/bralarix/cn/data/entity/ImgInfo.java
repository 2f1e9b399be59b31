package com.bralarix.cn.data.entity;

/**
 * One example picture of a gallery tab.
 */
public class ImgInfo {
    private int width;
    private int height;
    private String imgUrl;
    private String prompt;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPrompt() {
        return prompt;
    }
}
