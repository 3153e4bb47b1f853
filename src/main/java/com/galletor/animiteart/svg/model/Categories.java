/*
 * A plain record with public fields; BaseRecored gets the class itself as its type parameter.
 */
package com.galletor.animiteart.svg.model;

/**
 * One model category: its name, its icon's drawable file name, and fKey, its remote key.
 */
public class Categories extends BaseRecored<Categories> {

    public String theName;
    public String icon;
    public String fKey;
}
