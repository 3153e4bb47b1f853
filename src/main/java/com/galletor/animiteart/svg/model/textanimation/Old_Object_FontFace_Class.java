/*
 * Font-face record that extends SugarRecord directly and uses capitalized field names, each stored
 * as its own column. It offers only single-field setters and has no map export.
 */
package com.galletor.animiteart.svg.model.textanimation;

import com.orm.SugarRecord;

public class Old_Object_FontFace_Class extends SugarRecord {


    public String Name ;
    public String ThumbImageSrc;
    public String FontFaceType;
    public String WhatLanguage;
    public String FontFaceCssData;
    /**
     * A string flag, like the other fields, not a boolean.
     */
    public String IsFree;

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setThumbImageSrc(String ThumbImageSrc) {
        this.ThumbImageSrc = ThumbImageSrc;
    }

    public void setFontFaceType(String FontFaceType) {
        this.FontFaceType = FontFaceType;
    }

    public void setWhatLanguage(String WhatLanguage) {
        this.WhatLanguage = WhatLanguage;
    }

    public void setFontFaceCssData(String FontFaceCssData) {
        this.FontFaceCssData = FontFaceCssData;
    }

    public void setIsFree(String IsFree) {
        this.IsFree = IsFree;
    }
}
