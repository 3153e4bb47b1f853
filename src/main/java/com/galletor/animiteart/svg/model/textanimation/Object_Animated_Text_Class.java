/*
 * Holds one animated-text row stored through Sugar ORM. The row has the text itself, a style
 * choice, color and CSS references, size, alignment, padding and two font ids. toMap copies most
 * fields into a HashMap keyed by field name. The static helpers query rows by ModelItemID or fetch
 * the referenced color, CSS and font-face rows by id. The id fields here are resolved by passing
 * them to the matching getter.
 */
package com.galletor.animiteart.svg.model.textanimation;

import com.orm.SugarRecord;

import com.galletor.animiteart.svg.model.BaseRecored;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Object_Animated_Text_Class extends BaseRecored<Object_Animated_Text_Class> {

    public long ModelItemID;
    public String AnimatedTextString ;
    public String fKey;
    public String IsTextStyle_CSSOrColorOrUserColor ;

    /**
     * Id of an Object_Color_Class row, resolved with getObject_Color_Class.
     */
    public long TextColor_ID ;
    public String TextColorUserColor ;

    /**
     * Id of an Object_Text_CSS_Class row, resolved with getObject_Text_CSS_Class.
     */
    public long TextCSS_ID ;

    public String AnimateByLetterOrWordAndAll ;


    public String ImageSrc  = " <select name=\"TestDRPModel\" id=\"TestDRPModel\" class=\"form-control\" data-plugin=\"select2\" runat=\"server\">\n" +
            "\n" +
            "                    <option value='true'>true</option>\n" +
            "                    <option value='false'>false</option>\n" +
            "                </select>";

    public String ThumbImageSrc ;

    public long TextSize ;
    public String TextAlign ;
    public String TextPosition ;
    public String TextBold ;
    public String TextItalic ;
    public String TextUnderLined ;
    public String TextTransform ;
    public int TextPadding_Left ;
    public int TextPadding_Right ;
    public int TextPadding_Top ;
    public int TextPadding_Bottom ;

    /**
     * Both are Object_FontFace_Class ids. The English and Arabic getters run the same lookup by
     * id, so which font comes back depends only on which of these two ids is passed.
     */
    public long DefaultFontEnID ;
    public long DefaultFontArID ;

    /**
     * Builds a new map on each call, with "id" taken from getId(). fKey, ImageSrc and
     * ThumbImageSrc are not copied. Primitive fields are boxed, so an unset TextSize appears as 0L
     * and an unset padding as 0.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("id", getId());
        result.put("ModelItemID", ModelItemID);
        result.put("AnimatedTextString", AnimatedTextString);
        result.put("IsTextStyle_CSSOrColorOrUserColor", IsTextStyle_CSSOrColorOrUserColor);
        result.put("TextColor_ID", TextColor_ID);
        result.put("TextColorUserColor", TextColorUserColor);
        result.put("TextCSS_ID", TextCSS_ID);
        result.put("AnimateByLetterOrWordAndAll", AnimateByLetterOrWordAndAll);
        result.put("TextSize", TextSize);
        result.put("TextAlign", TextAlign);
        result.put("TextPosition", TextPosition);
        result.put("TextBold", TextBold);
        result.put("TextItalic", TextItalic);
        result.put("TextCSS_ID", TextCSS_ID);
        result.put("TextTransform", TextTransform);
        result.put("TextUnderLined", TextUnderLined);
        result.put("TextPadding_Left", TextPadding_Left);
        result.put("TextPadding_Right", TextPadding_Right);
        result.put("TextPadding_Top", TextPadding_Top);
        result.put("TextPadding_Bottom", TextPadding_Bottom);
        result.put("DefaultFontEnID", DefaultFontEnID);
        result.put("DefaultFontArID", DefaultFontArID);

        return result;
    }


    /**
     * Sugar maps the field ModelItemID to the column MODEL_ITEM_ID, which this where clause names
     * as Model_Item_ID. The id goes in as a string because find takes String arguments, so 42
     * becomes "42". No match yields an empty list.
     */
    public static List<Object_Animated_Text_Class> getListObject_Animated_Text_Class(long ModelItemID ){
        return SugarRecord.find(Object_Animated_Text_Class.class, "Model_Item_ID=?", String.valueOf(ModelItemID));
    }

    /**
     * Fetches by primary key. The helpers below do the same for the color, CSS and font tables.
     */
    public static Object_Animated_Text_Class getObject_Animated_Text_Class(Long id) {
        return SugarRecord.findById(Object_Animated_Text_Class.class, id);
    }

    public static Object_Color_Class getObject_Color_Class(Long id) {
        return SugarRecord.findById(Object_Color_Class.class, id);
    }

    public static Object_Text_CSS_Class getObject_Text_CSS_Class(Long id) {
        return SugarRecord.findById(Object_Text_CSS_Class.class, id);
    }

    public static Object_FontFace_Class getEnglishObject_FontFace_Class(long id) {
        return SugarRecord.findById(Object_FontFace_Class.class, id);
    }

    public static Object_FontFace_Class getArabicObject_FontFace_Class(long id) {
        return SugarRecord.findById(Object_FontFace_Class.class, id);
    }



}
