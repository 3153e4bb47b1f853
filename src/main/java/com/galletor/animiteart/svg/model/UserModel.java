/*
 * Keeps a user's copy of an SVG model as a separate Sugar ORM record. It holds the same name, data
 * and size fields, plus the id of the model it was copied from. The copy constructor fills it from
 * an SvgModel, saveSync stores it under a preset id, and toMap exposes the shared fields in a map.
 */
package com.galletor.animiteart.svg.model;

import java.util.HashMap;
import java.util.Map;

public class UserModel extends BaseRecored<SvgModel> {
    /**
     * Id of the SvgModel this record was copied from; only the copy constructor sets it here.
     */
    public long modelId;
    public int mainModelId;
    public String fKey;

    public String theName;
    public int widthType=0;
    public int heightType=0;
    public int width;
    public int height;
    public String data;
    public UserModel(){}

    public UserModel(int mainModelId, String theName, String data){
        this.mainModelId= mainModelId;
        this.theName=theName;
        this.data=data;
    }

    /**
     * The source must already have an id, because its Long id unboxes into modelId. This record's
     * own id stays unset, so saving it creates a new row.
     */
    public UserModel(SvgModel model){
        this.fKey = model.fKey;
        this.mainModelId =model.getMainModelId();
        this.theName=model.getTheName();
        this.widthType=model.getWidthType();
        this.heightType=model.getHeightType();
        this.width=model.getWidth();
        this.height=model.getHeight();
        this.data=model.getData();
        this.modelId= model.getId();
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
     * Runs in the same order as in SvgModel. When no row holds the preset id, a throwaway save and
     * delete run first, and then the final save writes the record under that id.
     */
    public void saveSync(){
        UserModel svgModel = findById(UserModel.class,getId());

        boolean isSaved = findById(UserModel.class,getId())!=null;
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
     * modelId and fKey are not written, so the map carries only the fields shared with SvgModel.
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
