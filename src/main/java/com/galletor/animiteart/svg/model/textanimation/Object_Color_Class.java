/*
 * Public fields are kept as stored; EditorTest saves one with colorCode FF0000 and sees that code
 * reach the page unchanged.
 */
package com.galletor.animiteart.svg.model.textanimation;

import com.galletor.animiteart.svg.model.BaseRecored;

/**
 * Colour record for the text-style panel; colorCode is the hex code without the leading '#'.
 */
public class Object_Color_Class extends BaseRecored<Object_Color_Class> {

    public String name;
    public String colorCode;
    public String fKey;
}
