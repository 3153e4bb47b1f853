/*
 * Holds one SVG document as a Sugar ORM record, with its name, the id of its owning main model and
 * its size settings, exposed through getters, setters and a map. saveSync stores the record under
 * the id it already carries and creates the row first when none exists. toMap copies the stored
 * fields into a string-keyed map.
 */
package com.galletor.animiteart.svg.model;

import java.util.HashMap;
import java.util.Map;

public class SvgModel extends BaseRecored<SvgModel> {
    public int mainModelId;
    public String fKey;

    public String theName;
    public int widthType=0;
    public int heightType=0;
    public int width;
    public int height;
    public String data;
    /**
     * Sugar ORM builds instances through this no-argument constructor when it loads rows.
     */
    public SvgModel(){}

    /**
     * Width, height and their type fields keep their default of zero until they are set.
     */
    public SvgModel(int mainModelId,String theName,String data){
        this.mainModelId= mainModelId;
        this.theName=theName;
        this.data=data;
    }

    public String getData() {
        return data;
    }

    public int getHeight() {
        return height;
    }

    public int getHeightType() {
        return heightType;
    }

    public int getMainModelId() {
        return mainModelId;
    }

    public String getTheName() {
        return theName;
    }

    public int getWidth() {
        return width;
    }

    public int getWidthType() {
        return widthType;
    }
    /**
     * An id must be set before the call. The lookup decides whether a row under that id already
     * exists, and in both branches the final save writes the record under that id.
     */
    public void saveSync(){
        SvgModel svgModel = findById(SvgModel.class,getId());

        boolean isSaved = findById(SvgModel.class,getId())!=null;
        if(!isSaved){
            long id = getId();
            setId(null);
            save();
            // The row stored under the automatic id is deleted again, so only the row under the
            // preset id remains.
            delete();
            setId(id);
        }
        save();
    }
    public void setData(String data) {
        this.data = data;
    }

    public void setHeight(int height) {
        this.height = height;
    }
    public void setHeightType(int heightType) {
        this.heightType = heightType;
    }
    public void setMainModelId(int mainModelId) {
        this.mainModelId = mainModelId;
    }



    public void setTheName(String theName) {
        this.theName = theName;
    }


    public void setWidth(int width) {
        this.width = width;
    }


    public void setWidthType(int widthType) {
        this.widthType = widthType;
    }

    /**
     * Numeric fields are boxed as Integer and the id as Long, which is null before the first save.
     */
    public Map<String,Object> toMap() {
        Map<String,Object> result = new HashMap<String,Object>();
        result.put("id",this.getId());
        result.put("mainModelId",this.mainModelId);
        result.put("theName",this.theName);
        result.put("widthType",this.widthType);
        result.put("heightType",this.heightType);
        result.put("width",this.width);
        result.put("height",this.height);
        result.put("data",this.data);
        return result;
    }
}
