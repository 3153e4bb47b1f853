/*
 * Receives calls from page JavaScript through the methods marked @JavascriptInterface and forwards
 * element id, image data, text data and SVG data to abstract callbacks that a subclass supplies.
 * WebView calls these methods on its own background thread, not the UI thread, so subclass
 * callbacks must hand any view work to the main thread. The question id and map methods do
 * nothing.
 */
package app.element.preview;

import android.webkit.JavascriptInterface;

public abstract class ElementJsBridge {
    public abstract void onElementId(String elementId);
    public abstract void onImageElementData(String img1, String img2, String img3);
    public abstract void onTextElementData(String p1, String p2, String p3, String p4, String p5);
    public abstract void onSvgData(String svg);

    @JavascriptInterface
    public void getQuestionID(String quest_id) {

    }

    @JavascriptInterface
    public void getSvgData(String svgData) {
        onSvgData(svgData);
    }

    @JavascriptInterface
    public void getElementId(String el_id) {

        onElementId(el_id);
        String prefixed = "sas" + el_id;

    }

    @JavascriptInterface
    public void getImageElementData(String img_id, String transforms, String center) {
        onImageElementData(img_id, transforms, center);

    }


    @JavascriptInterface
    public void openMapActivity(String message) {

    }

    @JavascriptInterface
    public void getTextElementData(String style, String transforms, String center, String tspanGroup, String textValue) {
        onTextElementData(style, transforms, center, tspanGroup, textValue);

    }
}
