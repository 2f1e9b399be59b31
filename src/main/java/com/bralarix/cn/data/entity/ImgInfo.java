/*
 * Holds an image's pixel size, URL and prompt text, exposed through getters.
 */
package com.bralarix.cn.data.entity;

public class ImgInfo {
    public int width;
    public int height;
    public String imgUrl;
    public String prompt;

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
