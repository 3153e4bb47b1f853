/*
 * Forwards text style changes from the editor fragment to the page in the activity's web view.
 * Each callback builds a call of the form prefix('id','value'); where the prefix is decoded from a
 * stored string, then loads it as a URL so the page runs it.
 */
package app.bralefen;

import com.galletor.animiteart.TestWebViewActivity;
import com.galletor.animiteart.svg.model.textanimation.Object_Color_Class;
import com.galletor.animiteart.svg.model.textanimation.Object_FontFace_Class;

import app.element.editor.TextStyleFragment;
import app.bralefen.util.EncodedTextHelper;

public class FontChangeListener implements TextStyleFragment.TextStyleListener {
    public final TestWebViewActivity activity;

    public FontChangeListener(TestWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFontColorChanged(String selId, Object_Color_Class color) {
        new StringBuilder().append(selId).append(" onFontColorChanged:  ").append(color.name).toString();
        // Single quotes in the id and the colour code become double quotes so they cannot close
        // the single-quoted arguments; for example id a'b is sent as a"b.
        activity.jsBridge.webView.loadUrl(EncodedTextHelper.decode(
                "H9YBXuzF3B2a3WyLxVUpwQ==:3JB/HhqQ8DKMkWpPaTXEj4u81+nCb6k3uCv3yzocq30=:zjn9FavsYJZaH6liH4hZ2NkiMW9YR6IDEDUTEFh5kmQ=")
                + "('" + selId.replaceAll("'", "\"") + "','" + color.colorCode.replaceAll("'", "\"") + "');");

    }

    @Override
    public void onFontFaceChanged(String selId, Object_FontFace_Class fontFaceNameAndType) {
        new StringBuilder().append(selId).append(" onFontfaceChanged: ").append(fontFaceNameAndType.name).toString();
        // Same quoting rule as the colour call, applied to the font face type rather than its
        // name.
        activity.jsBridge.webView.loadUrl(EncodedTextHelper.decode(
                "DlVM9MOlURb9dDVmzlHpCA==:3z8oPoiuXW5XM1cADsZnVowq1vhp6otpWT7ukQJV7pI=:X8mjjubgsKjHGhTM+53S9+qglsQhDxOlYyrrVVc0uz8=")
                + "('" + selId.replaceAll("'", "\"") + "','" + fontFaceNameAndType.fontFaceType.replaceAll("'", "\"") + "');");

    }
}
