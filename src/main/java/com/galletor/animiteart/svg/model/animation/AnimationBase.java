/*
 * Stores a named animation definition as a Sugar ORM record: its CSS text, keyframe text and class
 * name. Other records refer to it by id or look it up by key. findByKey does the lookup by key,
 * and toMap flattens the record into a map.
 */
package com.galletor.animiteart.svg.model.animation;

import com.galletor.animiteart.svg.model.BaseRecored;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnimationBase extends BaseRecored<AnimationBase>{
    public String thetype2;
    public String theName;
    public String cssData;
    public String keyframeData;
    public String clssName;
    public String fKey;


    /**
     * Returns the first row whose f_key equals the key, or null when none matches. A null key is
     * searched as the text null.
     */
    public static AnimationBase findByKey(String key){


        List<AnimationBase> f =  find(AnimationBase.class, "f_key=?", String.valueOf(key));
        if(f.size()==0){
            return null;
        }else{
            return f.get(0);
        }
    }


    public String getClssName() {
        return clssName;
    }

    public String getCssData() {
        return cssData;
    }

    public String getKeyframeData() {
        return keyframeData;
    }

    public String getTheName() {
        return theName;
    }

    /**
     * This getter and its setter, named thetype, read and write the field thetype2, and toMap uses
     * the key thetype.
     */
    public String getThetype() {
        return thetype2;
    }

    public void setClssName(String clssName) {
        this.clssName = clssName;
    }

    public void setCssData(String cssData) {
        this.cssData = cssData;
    }

    public void setKeyframeData(String keyframeData) {
        this.keyframeData = keyframeData;
    }

    public void setTheName(String theName) {
        this.theName = theName;
    }

    public void setThetype(String thetype) {
        this.thetype2 = thetype;
    }

    public Map<String,Object> toMap() {
        Map<String,Object> result = new HashMap<String,Object>();
        result.put("id",this.getId());
        result.put("thetype",this.thetype2);
        result.put("theName",this.theName);
        result.put("clssName",this.clssName);
        result.put("cssData",this.cssData);
        result.put("keyframeData",this.keyframeData);

        return result;
    }
}
