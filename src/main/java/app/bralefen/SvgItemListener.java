/*
 * Receives item click and long-click callbacks from the SVG item adapter; it keeps no reference to
 * the activity it is given and holds no state.
 */
package app.bralefen;

import com.galletor.animiteart.TestWebViewActivity;
import com.galletor.animiteart.svg.model.SvgModelItem;

import app.svg.ui.SvgItemAdapter;

public class SvgItemListener implements SvgItemAdapter.SvgItemAdapterListener {

    public SvgItemListener(TestWebViewActivity testWebViewActivity) {

    }

    @Override
    public void onItemClick(SvgModelItem svgModelItem) {
    }

    @Override
    public void onItemLongClick(SvgModelItem svgModelItem) {
    }
}
