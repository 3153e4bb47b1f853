/*
 * Opens the ActFrgmant screen for a tapped category, passing the category's id, name and key as
 * intent extras through the adapter's activity.
 */
package app.preview;

import android.content.Intent;
import android.view.View;

import com.galletor.animiteart.svg.model.Categories;
import com.galletor.animiteart.ui.ActFrgmant;
import com.galletor.animiteart.ui.CategoriesAdapter;

public class CategoryClickListener implements View.OnClickListener {
    public final Categories category;
    public final CategoriesAdapter parent;

    public CategoryClickListener(CategoriesAdapter adapter, Categories categories) {
        this.parent = adapter;
        this.category = categories;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.parent.activity, ActFrgmant.class);
        // The extras use the keys "id", "thename" and "fkey", and the receiving screen has to read
        // these same names.
        intent.putExtra("id", category.getId());
        intent.putExtra("thename", category.theName);
        intent.putExtra("fkey", category.fKey);
        this.parent.activity.startActivity(intent);
    }
}
