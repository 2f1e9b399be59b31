/*
 * Request body listing the ids of the items to delete.
 */
package com.bralarix.cn.data.entity.req;

import java.util.List;

public class DelReq {
    public List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
