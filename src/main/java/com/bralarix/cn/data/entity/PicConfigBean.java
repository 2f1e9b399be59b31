/*
 * Image-generation settings held in public fields with no accessors. Unset fields keep the Java
 * defaults of zero, false or null.
 */
package com.bralarix.cn.data.entity;

public class PicConfigBean {
    public int modelType;


    /**
     * 描述
     */
    public String description;


    public boolean enable_hr;
    public long seed;

    /**
     * 反向提示词
     */
    public String negative_prompt;
    /**
     * 风格强度
     */
    public int cfg_scale;
    /**
     * 生成步数
     */
    public int steps;
    /**
     * 模型名
     */
    public String modelName;
    public String sampler_index;
}
