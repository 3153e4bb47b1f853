/*
 * Record with only AnimatedTextString and fKey. Its static finders repeat those on
 * Object_Animated_Text_Class and read the animated-text, color, CSS and font tables. None of them
 * reads testmodel rows.
 */
package com.galletor.animiteart.svg.model.textanimation;

import com.orm.SugarRecord;

import com.galletor.animiteart.svg.model.BaseRecored;

import java.util.List;

public class testmodel extends BaseRecored<Object_Animated_Text_Class> {


    public String AnimatedTextString;
    public String fKey;

    /**
     * Same query as Object_Animated_Text_Class.getListObject_Animated_Text_Class. ModelItemID is
     * sent as a string bound to the MODEL_ITEM_ID column, and no match gives an empty list.
     */
    public static List<Object_Animated_Text_Class> getListObject_Animated_Text_Class(long ModelItemID ){
        return SugarRecord.find(Object_Animated_Text_Class.class, "Model_Item_ID=?", String.valueOf(ModelItemID));
    }

    public static Object_Animated_Text_Class getObject_Animated_Text_Class(Long id) {
        return SugarRecord.findById(Object_Animated_Text_Class.class, id);
    }

    public static Object_Color_Class getObject_Color_Class(Long id) {
        return SugarRecord.findById(Object_Color_Class.class, id);
    }

    public static Object_Text_CSS_Class getObject_Text_CSS_Class(Long id) {
        return SugarRecord.findById(Object_Text_CSS_Class.class, id);
    }

    /**
     * Both font getters query the same table by id, so only the id passed decides which font is
     * returned.
     */
    public static Object_FontFace_Class getEnglishObject_FontFace_Class(long id) {
        return SugarRecord.findById(Object_FontFace_Class.class, id);
    }

    public static Object_FontFace_Class getArabicObject_FontFace_Class(long id) {
        return SugarRecord.findById(Object_FontFace_Class.class, id);
    }



}
