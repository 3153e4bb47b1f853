/*
 * Persists one main-model record through Sugar ORM, with thumbnail strings, a name and new/hot
 * flags, and converts it to a string-keyed map. The static lookup returns every row whose category
 * id matches the argument.
 */
package com.galletor.animiteart.svg.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class SvgMainModel extends BaseRecored<SvgMainModel> {
    /**
     * The id is passed as decimal text to fill the placeholder, and an unknown category yields an
     * empty list.
     */
    public  static List<SvgMainModel> getSvgMainModelByCategoriesID(long categoriesID){
        return find(SvgMainModel.class, "categories_ID=?", String.valueOf(categoriesID));
    }
    public long categoriesID;
    public String fKey;
    public String thumbData;
    public String thumbPath;
    public String thumbData9_9;
    public String thumbData16_9;
    public String thumbData9_16;
    public String theName;
    public boolean isNew;
    public boolean isHot;
    public String svgModelKey;
    /**
     * The id entry is null for a record that has never been saved, and the long category id is
     * boxed as a Long.
     */
    public Map<String,Object> toMap() {
        Map<String,Object> result = new HashMap<String,Object>();
        result.put("id",this.getId());
        result.put("categoriesID",this.categoriesID);
        result.put("theName",this.theName);
        result.put("thumbData",this.thumbData);
        result.put("thumbPath",this.thumbPath);
        result.put("thumbData9_9",this.thumbData9_9);
        result.put("thumbData9_16",this.thumbData9_16);

        return result;
    }
}
