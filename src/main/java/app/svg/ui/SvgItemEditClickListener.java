/*
 * Click handler for an item row's first icon. It passes its item to onItemClick of the adapter's
 * listener, which must be an SvgItemListener for the cast to succeed.
 */
package app.svg.ui;

import android.view.View;

import app.bralefen.SvgItemListener;

import com.galletor.animiteart.svg.model.SvgModelItem;

public class SvgItemEditClickListener implements View.OnClickListener {

    public final SvgItemAdapter adapter;
    public final SvgModelItem item;

    public SvgItemEditClickListener(SvgItemAdapter adapter, SvgModelItem modelItem) {
        this.adapter = adapter;
        this.item = modelItem;
    }

    @Override
    public void onClick(View view) {
        ((SvgItemListener) this.adapter.listener).onItemClick(item);
    }
}
