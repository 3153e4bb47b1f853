/*
 * A second font-face record shape with the same string fields as Object_FontFace_Class except the
 * CSS data. Setters assign one field each, and toMap exports the fields by name together with "id"
 * from getId().
 */
package com.galletor.animiteart.svg.model.textanimation;

import com.galletor.animiteart.svg.model.BaseRecored;

import java.util.HashMap;
import java.util.Map;

public class Object_FontFace_Class2 extends BaseRecored<Object_FontFace_Class> {


    public String name ;
    public String fKey;
    public String thumbImageSrc;
    public String fontFaceType;
    public String whatLanguage;

    public String isFree;

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbImageSrc(String thumbImageSrc) {
        this.thumbImageSrc = thumbImageSrc;
    }

    public void setFontFaceType(String fontFaceType) {
        this.fontFaceType = fontFaceType;
    }

    public void setWhatLanguage(String whatLanguage) {
        this.whatLanguage = whatLanguage;
    }



    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    /**
     * Produces the same keys as Object_FontFace_Class.toMap minus fontFaceCssData. fKey is not
     * copied here either.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("id", getId());
        result.put("name", name);
        result.put("fontFaceType", fontFaceType);
        result.put("thumbImageSrc", thumbImageSrc);
        result.put("whatLanguage", whatLanguage);
        result.put("isFree", isFree);


        return result;
    }

}
