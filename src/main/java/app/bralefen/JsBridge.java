/*
 * Receives callbacks from the page's script bridge and hands each one straight to a matching
 * activity method: an element id hides a fragment, text data opens the editor, SVG data starts a
 * video export and image data sets dimensions.
 */
package app.bralefen;

import com.galletor.animiteart.TestWebViewActivity;

import app.element.preview.ElementJsBridge;

public class JsBridge extends ElementJsBridge {

    public final TestWebViewActivity activity;

    public JsBridge(TestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onElementId(String elId) {
        activity.hideFragment(elId);
    }

    @Override
    public void onTextElementData(String elId, String txt, String fontUrl, String fontFace, String rgb) {
        activity.showEditor(elId, txt, fontUrl, fontFace, rgb);
    }

    @Override
    public void onSvgData(String str) {
        activity.exportVideo(str);
    }

    @Override
    public void onImageElementData(String elId, String frameUrl, String maskUrl) {
        activity.setDimensions(elId, frameUrl, maskUrl);
    }
}
