/*
 * Groups a model list, example prompts and size options; the outer class only stores and returns
 * the three lists, which start null. The nested ModelsBean and SizeListBean are Serializable while
 * HomeInfo itself is not, so only the entries can be serialised on their own.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;
import java.util.List;

public class HomeInfo {
    private List<ModelsBean> models;
    private List<String> promptExamples;
    private List<SizeListBean> sizeList;

    public List<ModelsBean> getModels() {
        return models;
    }

    public List<String> getPromptExamples() {
        return promptExamples;
    }

    public List<SizeListBean> getSizeList() {
        return sizeList;
    }

    public void setModels(List<ModelsBean> models) {
        this.models = models;
    }

    public void setPromptExamples(List<String> promptExamples) {
        this.promptExamples = promptExamples;
    }

    public void setSizeList(List<SizeListBean> sizeList) {
        this.sizeList = sizeList;
    }

    /**
     * Each model has a detail text, a name and a boxed type, plus a public isSelect flag with no
     * accessor that defaults to false.
     */
    public static class ModelsBean  implements Serializable {
        private String detail;

        private String modelName;

        /**
         * Integer, so getModelType can return null; unboxing it into an int throws
         * NullPointerException.
         */
        private Integer modelType;
        public boolean isSelect = false;


        public String getDetail() {
            return detail;
        }

        public String getModelName() {
            return modelName;
        }

        public Integer getModelType() {
            return modelType;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setModelType(Integer modelType) {
            this.modelType = modelType;
        }
    }

    public static class SizeListBean  implements Serializable {
        private String imageUrl;

        private Integer sizeId;

        private String sizeName;
        public boolean isSelect = false;

        /**
         * Public ints with no accessors, defaulting to 0; unlike sizeId and sizeName they are set
         * directly, and a 0 must be handled before using them as dimensions or in a ratio.
         */
        public int width, height;

        public String getImageUrl() {
            return imageUrl;
        }

        public Integer getSizeId() {
            return sizeId;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSizeId(Integer sizeId) {
            this.sizeId = sizeId;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }
    }
}
