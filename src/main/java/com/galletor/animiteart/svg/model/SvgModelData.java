/*
 * Stores a text payload under a string key as a Sugar ORM record.
 */
package com.galletor.animiteart.svg.model;

public class SvgModelData extends BaseRecored<SvgModelData>  {

    public String fkey;
    public String data;
    public SvgModelData(){
    }
    public SvgModelData(String fkey,String data){
        this.fkey = fkey;
        this.data=data;
    }

}
