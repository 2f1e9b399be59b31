/*
 * Static factories for selection lists, each call building a fresh ArrayList. styleData returns an
 * empty list and mJSizeData a fixed list of six aspect-ratio items. modeData parses model configs
 * from the AccountSp JSON, with a hardcoded fallback, and freeData returns three FreeModelBean
 * presets. The ints 6, 4 and 3 recur: freeData tags its presets with them, and modeData uses them
 * for its appended entry and its fallback items.
 */
package com.bralarix.cn.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bralarix.cn.data.entity.ChooseItem;
import com.bralarix.cn.data.entity.FreeModelBean;
import com.bralarix.cn.data.entity.PicConfigBean;
import com.bralarix.cn.data.sp.AccountSp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataMaker {
    public static List<ChooseItem> styleData(){
        List<ChooseItem> datas = new ArrayList<>();
        return datas;
    }

    /**
     * Each item pairs a label with the matching "--aspect W:H" argument. None starts selected, and
     * the trailing int is passed through unchanged.
     */
    public static List<ChooseItem> mJSizeData() {
        List<ChooseItem> datas = new ArrayList<>();
        datas.add(new ChooseItem("1:2", "--aspect 1:2", false, null, null, 2131558722));
        datas.add(new ChooseItem("1:1", "--aspect 1:1", false, null, null, 2131558721));
        datas.add(new ChooseItem("16:9", "--aspect 16:9", false, null, null, 2131558720));
        datas.add(new ChooseItem("9:16", "--aspect 9:16", false, null, null, 2131558725));
        datas.add(new ChooseItem("4:3", "--aspect 4:3", false, null, null, 2131558724));
        datas.add(new ChooseItem("3:4", "--aspect 3:4", false, null, null, 2131558723));
        return datas;
    }

    public static List<ChooseItem> modeData() {
        List<ChooseItem> datas = new ArrayList<>();
        // 模型数据json存储在sp
        String modelJson = AccountSp.getModelType();
        // Four values looked up by position. Indexes 2 and 3 share a value, and configs past index
        // 3 get 0.
        int[] background = new int[]{2131558634, 2131558632, 2131558633, 2131558633};
        Type listType = new TypeToken<ArrayList<PicConfigBean>>() {}.getType();
        try {
            // Gson returns null for a null string, so a missing value throws NullPointerException
            // at isEmpty and lands in the catch. Malformed JSON lands there too.
            ArrayList<PicConfigBean> picConfigBeans = new Gson().fromJson(modelJson, listType);
            if (!picConfigBeans.isEmpty()) {
                for (int i = 0; i < picConfigBeans.size(); i++) {
                    final PicConfigBean picConfigBean = picConfigBeans.get(i);
                    // Example with five configs: item 0 is marked selected, items 0 to 3 take
                    // background[0] to background[3], and item 4 gets 0. Each item keeps its
                    // PicConfigBean.
                    final ChooseItem data = new ChooseItem(picConfigBean.modelType, picConfigBean.description, picConfigBean.modelName, i == 0, i < background.length ? background[i] : 0, picConfigBean);
                    datas.add(data);
                }
                // Appended only after a non-empty list, so an empty JSON array yields an empty
                // result with no extra entry.
                final ChooseItem data2 = new ChooseItem(6, "", "Mjdjourney", false, 0, null);
                datas.add(data2);
            }
        }catch (Exception exception) {
            // Fallback on any exception: three fixed models, with the first selected. Items added
            // before the exception, such as when a later array element is null, stay in the list
            // ahead of them.
            datas.add(new ChooseItem(2, "", "二次元", true, 0, null));
            datas.add(new ChooseItem(4, "", "国风增强版", false, 0, null));
            datas.add(new ChooseItem(3, "", "真人模型", false, 0, null));
        }

        return datas;
    }


    public static List<FreeModelBean> freeData() {
        List<FreeModelBean> datas = new ArrayList<>();
        datas.add(new FreeModelBean("Mj模型", "春天场景中流行的Mart的超级可爱男孩IP，柔和的颜色模型，精细光泽干净的背景，梦幻般的3D渲染，柔焦，OC，最佳质量", 6, true));
        datas.add(new FreeModelBean("国风增强版", "\u8ff7\u4eba\u53ef\u7231\u7f8e\u4e3d\u7684\u5b66\u751f\uff0c\u660e\u4eae\u7684\u5927\u773c\u775b\uff0c\u957f\u776b\u6bdb\uff0c\u6234\u65e0\u6846\u773c\u955c\uff0c\u73b0\u4ee3\uff0c\u8d85\u73b0\u5b9e\uff0c\u903c\u771f\uff0c\u4e0a\u534a\u8eab\u7279\u5199\uff0c\u767d\u8272\u900f\u660e\u886c\u886b\uff0c\u5728\u6559\u5ba4\u91cc\uff0c\u666f\u6df1\uff0c\u8d85\u9ad8\u6e05\u6670\u7cfb\u5217\uff0c\u767d\u8272\u957f\u53d1\uff0c\u51cc\u4e71\u7684\u5934\u53d1\uff0c\u534a\u5f00\u886b\uff0c\u7cbe\u81f4\u7684\u9501\u9aa8\uff0c\u751c\u7f8e\u53ef\u7231\uff0c\u4e01\u8fbe\u5c14\u5149\uff0c\u6d1b\u4e3d\u5854\uff0c\u9876\u7ea7CG\uff0c\u6700\u9ad8\u753b\u8d28\uff0c\u6770\u4f5c\uff0c\u5168\u8eab", 4, false));
        datas.add(new FreeModelBean("真人模型", "\u5927\u5e08\u4f5c\u54c1\uff0c\u6700\u597d\u753b\u8d28\uff0c\u66f4\u9ad8\u8d28\u91cf\uff0c\u6700\u9ad8\u7ec6\u8282\uff0c8k\u5206\u8fa8\u7387\uff0c\u8272\u5f69\u7f24\u7eb7\uff0c\u753b\u9762\u7ec6\u817b\uff0c\u771f\u4eba\u6a21\u5f0f\uff0c\u4e00\u4e2a\u7edd\u4e16\u7f8e\u5c11\u5973\uff0c\u751c\u7f8e\u7684\u7b11\u5bb9\uff0c\u6781\u7cbe\u7ec6\u7684\u9762\u90e8\u523b\u753b\uff0c\u67d4\u987a\u7684\u9ed1\u8272\u957f\u53d1\uff0c\u7cbe\u81f4\u6f02\u4eae\u5927\u773c\u775b\uff0c\u53cc\u773c\u76ae\uff0c\u957f\u957f\u7684\u776b\u6bdb\uff0c\u6709\u5367\u8695\uff0c\u6c34\u6da6\u7684\u5634\u5507\uff0c\uff08\u5929\u84dd\u8272\u534a\u900f\u660e\u7eb1\u88d9\uff09\uff0c\u7d27\u8eab\u8fde\u8863\u88d9\uff0c\u77ed\u88d9\uff0c\u767d\u91cc\u900f\u7ea2\u7684\u808c\u80a4\uff0c\u6de1\u6de1\u7684\u5986\u5bb9\uff0c\u53ef\u7231\u7684\u5fae\u7b11\uff0c\u4f18\u96c5\u6e05\u7eaf\u552f\u7f8e\uff0c\u6b63\u9762\uff0c\u7ad9\u5728\u6d77\u8fb9\u6c99\u6ee9\u4e0a\uff0c\u8fdc\u5904\u662f\u851a\u84dd\u8272\u7684\u5927\u6d77\uff0c\u8d85\u7ec6\u81f4\uff0c\u8d85\u5199\u5b9e\uff0c\u8d85\u7ec6\u8282", 3, false));
        return datas;
    }
}
