/*
 * Minimal repository contract: save an entity, observed as LiveData, or delete one.
 */
package com.bralarix.cn.data.dao.base;

import androidx.lifecycle.LiveData;

public interface IBaseRepository<Entity extends BaseDataEntity> {

    void deleteEntity(Entity targetEntity);

    LiveData<Entity> createEntity(Entity targetEntity);

}
