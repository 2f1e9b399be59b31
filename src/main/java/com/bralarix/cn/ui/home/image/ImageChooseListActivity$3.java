/*
 * Subclasses Gson's TypeToken to keep ArrayList<FileInfo.TaskResultList> as a runtime Type for
 * JSON parsing.
 */
package com.bralarix.cn.ui.home.image;

import com.google.gson.reflect.TypeToken;
import com.bralarix.cn.data.entity.FileInfo;

import java.util.ArrayList;

public final class ImageChooseListActivity$3 extends TypeToken<ArrayList<FileInfo.TaskResultList>> {
    public ImageChooseListActivity$3() {
    }
}
