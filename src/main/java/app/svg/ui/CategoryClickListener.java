/*
 * Forwards a tap on a category row to the holder's clickListener with the fixed category. The
 * handler is read at click time, so one set after binding still gets the tap, and with none set
 * the tap does nothing.
 */
package app.svg.ui;

import android.view.View;

import com.galletor.animiteart.svg.model.Categories;

public class CategoryClickListener implements View.OnClickListener {


    public final CategoryViewHolder holder;
    public final Categories category;

    public CategoryClickListener(CategoryViewHolder holder, Categories category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        if (holder.clickListener!=null)
            holder.clickListener.selectCategory(category);
    }
}
