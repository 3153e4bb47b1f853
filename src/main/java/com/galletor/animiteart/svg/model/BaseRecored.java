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
            setId(id);
        }
        save();
    }
}
