/*
 * Plain serializable task record with public fields and a list of thumbnail entries, each holding
 * a choice id and a label.
 */
package com.bralarix.cn.data.entity;

import java.io.Serializable;
import java.util.List;

public class MidJourneyBean implements Serializable {

    public String msgUrl;
    public String taskId;
    public String prompt;
    public String mjId;
    public String styleName;
    public List<ThumbnailInfosDTO> thumbnailInfos;

    public static class ThumbnailInfosDTO implements Serializable {
        public String chooseId;
        public String label;
    }
}
