/*
 * Enum of the three item kinds: IMAGE, TEXT and SVG.
 */
package com.galletor.animiteart.svg.model.base;

public enum ItemType {
    IMAGE, TEXT,SVG;
}
