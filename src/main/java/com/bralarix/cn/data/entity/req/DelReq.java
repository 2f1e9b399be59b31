package com.bralarix.cn.data.entity.req;

import java.util.List;

/**
 * Request of the batch record removal.
 */
public class DelReq {
    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
