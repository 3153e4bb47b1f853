/*
 * Enum with two relation constants, startwith and startafter.
 */
package com.galletor.animiteart.svg.model.base;

public enum    RelatedType {
    startwith ,
    startafter
}
