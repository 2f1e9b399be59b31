/*
 * Shared save logic for repositories of BaseDataEntity subclasses. Subclasses perform the actual
 * insert through insertNewEntityData; this class stamps the timestamps and copies the returned row
 * ids back onto the entities. createEntity and updateOrInsertEntityData run on a background thread
 * through ActivityUtils.runInBackground. They decide per entity by its id: a null id means insert,
 * with both dates set, and any other id means update, with only lastUpdated set. In this class the
 * updateModifiedDate overloads change the timestamp in memory only, so writing an existing row is
 * left to a subclass override.
 */
package com.bralarix.cn.data.dao.base;

import util.ActivityUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public abstract class BaseRepository<Entity extends BaseDataEntity>
        implements IBaseRepository<Entity> {

    public abstract List<Long> insertNewEntityData(Collection<Entity> entityList);

    public Entity getNewEntityData(Entity entity) {

        entity.setDateCreated(DateTime.now());
        entity.setLastUpdated(DateTime.now());

        Collection<Entity> list = Collections.singletonList(entity);

        List<Long> ids = insertNewEntityData(list);

        int i = 0;

        for (BaseDataEntity s : list) {

            // Ids are matched to entities by position; if fewer ids come back than entities, the
            // unmatched entity gets a null id.
            s.setId(ids.size() > i ? ids.get(i) : null);

            i++;
        }

        // This is the same instance the caller passed in, now carrying its new id.
        return new ArrayList<>(list).get(0);
    }

    public void updateModifiedDate(Collection<Entity> entityCollection) {

        for (Entity entity : entityCollection) {
            entity.setLastUpdated(DateTime.now());
        }
    }

    public void updateModifiedDate(Entity targetEntity) {

        targetEntity.setLastUpdated(DateTime.now());

        // This dispatches to a subclass override of the collection overload when one exists, so
        // the subclass's write runs from here too.
        updateModifiedDate(Collections.singletonList(targetEntity));
    }

    @Override
    public LiveData<Entity> createEntity(Entity targetEntity) {

        MutableLiveData<Entity> target = new MutableLiveData<>();

        ActivityUtils.runInBackground(() -> {

            // A non-null id is taken to mean the row already exists. The value is posted from the
            // background thread, so observers receive it some time after this method has returned.
            boolean update = targetEntity.getId() != null;

            if (update) {

                this.updateModifiedDate(targetEntity);

                target.postValue(targetEntity);

            } else {

                target.postValue(getNewEntityData(targetEntity));
            }

        });

        // The LiveData is returned at once and holds no value until the background task posts one.
        return target;
    }

    public void updateOrInsertEntityData(Collection<Entity> saveItems) {

        ActivityUtils.runInBackground(() -> {

            Collection<Entity> itemsInsert = new ArrayList<>();
            Collection<Entity> itemsUpdate = new ArrayList<>();

            for (Entity item : saveItems) {

                // Every item gets a fresh lastUpdated, but only items without an id also get
                // dateCreated and join the insert batch.
                item.setLastUpdated(DateTime.now());

                if (item.getId() == null) {

                    item.setDateCreated(DateTime.now());

                    itemsInsert.add(item);

                } else {

                    itemsUpdate.add(item);
                }
            }

            // Ids are assigned back by position in itemsInsert's iteration order, as in
            // getNewEntityData.
            List<Long> ids = this.insertNewEntityData(itemsInsert);

            int i = 0;

            for (Entity s : itemsInsert) {

                s.setId(ids.size() > i ? ids.get(i) : null);

                i++;
            }

            // Existing items go through the collection overload, which writes them only if a
            // subclass overrides it.
            this.updateModifiedDate(itemsUpdate);

        });
    }

}
