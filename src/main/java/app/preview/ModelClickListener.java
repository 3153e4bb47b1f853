/*
 * Click handler for one model in the list that asks the adapter's fragment to show the loading
 * dialog for that model.
 */
package app.preview;

import android.view.View;

import com.galletor.animiteart.svg.model.SvgMainModel;
import com.galletor.animiteart.ui.ModelListAdapter;

public class ModelClickListener implements View.OnClickListener {
    public final SvgMainModel model;
    public final ModelListAdapter parent;

    public ModelClickListener(ModelListAdapter parent, SvgMainModel model) {
        this.parent = parent;
        this.model = model;
    }

    public void onClick(View view) {
        // A model without an id is passed on as id 0, so the receiving method always gets a
        // number.
        long id = this.model.getId() == null ? 0 : this.model.getId().longValue();
        this.parent.fragment.showModelDialog(id, this.model.svgModelKey);
    }
}
