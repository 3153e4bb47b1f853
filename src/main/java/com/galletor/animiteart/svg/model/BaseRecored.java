package com.galletor.animiteart.svg.model;

import c.k.g_2;

/**
 * Clears a preset id with no stored row for one save, then restores it.
 */
public class BaseRecored<T> extends g_2 {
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
