/*
 * Describes one element of an SVG model as a Sugar ORM record tied to its model through modelID,
 * with type, name, element id, size, padding and an editable flag. Static finders load all items
 * of a model or only its text items, and toMap flattens the fields for callers that work with
 * maps.
 */
package com.galletor.animiteart.svg.model;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SvgModelItem extends BaseRecored<SvgModelItem> {
    public static List<SvgModelItem> getListModelItem(long modelId){
        return find(SvgModelItem.class, "model_ID=?", String.valueOf(modelId));
    }
    public static List<SvgModelItem> getListModelItemTypeText(long modelId){
        // Only rows whose stored item type is exactly the string TEXT match.
        return find(SvgModelItem.class, "model_ID=? and item_Type='TEXT'", String.valueOf(modelId));
    }
    public long modelID;

    public String fKey;
    public String data;
    public String itemType;
    public String theName;
    public String elementID;
    /**
     * Starts false, so a new item is not editable until setEditeable is called.
     */
    public boolean isEditeable=false;
    public int widthType=0;
    public int heightType=0;
    public int width;
    public int height;
    public int padding_Left;
    public int padding_Right;
    public int padding_Top;
    public int padding_Bottom;

    public SvgModelItem(){}

    /**
     * Only the model link is set, and the int argument widens to the long field.
     */
    public SvgModelItem(int modelID){
        this.modelID = modelID;
    }
    public String getData() {
        return data;
    }

    /**
     * When elementID is null or empty, a name is built from the record id. Id 12 gives ele12, and
     * an unsaved record, whose id is null, gives elenull.
     */
    public String getElementID() {
        if(TextUtils.isEmpty(elementID)){
            return "ele".concat(String.valueOf(getId()));
        }
        return elementID;
    }

    public int getHeight() {
        return height;
    }

    public int getHeightType() {
        return heightType;
    }

    public String getItemType2() {
        return itemType;
    }

    /**
     * Uses this item's own id as the model id, so it returns the items whose modelID equals that
     * id, not the items that share this item's model.
     */
    public List<SvgModelItem> getList(){
        return find(SvgModelItem.class, "model_ID=?", String.valueOf(getId()));
    }
    public long getModelID() {
        return modelID;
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

    public boolean isEditeable() {
        return isEditeable;
    }

    public void setData(String data) {
        this.data = data;
    }
    public void setEditeable(boolean editeable) {
        isEditeable = editeable;
    }
    public void setElementID(String elementID) {
        this.elementID = elementID;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public void setHeightType(int heightType) {
        this.heightType = heightType;
    }

    public void setItemType2(String itemType) {
        this.itemType = itemType;
    }

    public void setModelID(long modelID) {
        this.modelID = modelID;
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
     * elementID is written as stored, without the fallback from getElementID, and the item type
     * goes under the key itemType2.
     */
    public Map<String,Object> toMap() {
        Map<String,Object> result = new HashMap<String,Object>();
        result.put("id",this.getId());

        result.put("modelID",this.modelID);
        result.put("itemType2",this.itemType);
        result.put("theName",this.theName);
        result.put("isEditeable",this.isEditeable);
        result.put("widthType",this.widthType);
        result.put("heightType",this.heightType);
        result.put("width",this.width);
        result.put("height",this.height);
        result.put("data",this.data);
        result.put("elementID",this.elementID);
        result.put("padding_Left",this.padding_Left);
        result.put("padding_Right",this.padding_Right);
        result.put("padding_Top",this.padding_Top);
        result.put("padding_Bottom",this.padding_Bottom);
        return result;
    }
}
