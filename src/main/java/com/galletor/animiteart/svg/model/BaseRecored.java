package com.galletor.animiteart.svg.model;

import com.orm.SugarRecord;

/**
 * Clears a preset id with no stored row for one save, then restores it.
 */
public class BaseRecored<T> extends SugarRecord {
    public void saveSync2(){
        boolean isSaved = findById(getClass(),getId())!=null;
        if(!isSaved&&getId()!=null){
            long id = getId();
            setId(null);
            save();
            // The row stored under the automatic id is deleted again, so only the row under the
            // preset id remains.
            delete();
            setId(id);
        }
        save();
    }
}
