/*
 * Font-face record stored through Sugar ORM. It holds a name, thumbnail source, type, language,
 * CSS data and a free flag, all as strings. Each setter assigns exactly one field. toMap turns the
 * record into a HashMap keyed by field name, with "id" from getId().
 */
package com.galletor.animiteart.svg.model.textanimation;

import com.galletor.animiteart.svg.model.BaseRecored;

import java.util.HashMap;
import java.util.Map;

public class Object_FontFace_Class extends BaseRecored<Object_FontFace_Class> {


    public String name ;
    public String fKey;
    public String thumbImageSrc;
    public String fontFaceType;
    public String whatLanguage;
    public String fontFaceCssData;
    /**
     * Kept as text rather than a boolean, so any check on it compares strings.
     */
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

    public void setFontFaceCssData(String fontFaceCssData) {
        this.fontFaceCssData = fontFaceCssData;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    /**
     * fKey is the only field left out. Unset fields still get their key, with a null value, which
     * HashMap accepts.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("id", getId());
        result.put("name", name);
        result.put("fontFaceType", fontFaceType);
        result.put("thumbImageSrc", thumbImageSrc);
        result.put("fontFaceCssData", fontFaceCssData);
        result.put("whatLanguage", whatLanguage);
        result.put("isFree", isFree);


        return result;
    }

}
