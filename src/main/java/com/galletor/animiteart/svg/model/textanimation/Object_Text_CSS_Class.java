/*
 * Text CSS style record stored through Sugar ORM. It holds a display name, class name, thumbnail
 * source, the CSS text and a free flag. Single-field setters fill it, and toMap exports it by
 * field name with "id" from getId().
 */
package com.galletor.animiteart.svg.model.textanimation;

import com.galletor.animiteart.svg.model.BaseRecored;

import java.util.HashMap;
import java.util.Map;

public class Object_Text_CSS_Class extends BaseRecored<Object_Text_CSS_Class> {


    public String name ;
    public String className ;
    public String fKey;
    public String thumbImageSrc;
    /**
     * The CSS text itself, while className holds the class name it is stored with.
     */
    public String classCSS;
    public String isFree;

    public void setName(String name) {
        this.name = name;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setThumbImageSrc(String thumbImageSrc) {
        this.thumbImageSrc = thumbImageSrc;
    }

    public void setClassCSS(String classCSS) {
        this.classCSS = classCSS;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    /**
     * fKey is the only field not exported. Null fields appear as keys with null values.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("id", getId());
        result.put("name", name);
        result.put("className", className);
        result.put("thumbImageSrc", thumbImageSrc);
        result.put("classCSS", classCSS);
        result.put("isFree", isFree);


        return result;
    }

}
