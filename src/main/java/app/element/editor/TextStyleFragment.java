/*
 * Builds the text style panel for the element named by the elementId argument. The panel has two
 * horizontal lists, one of font faces and one of colors, each filled with every row of its Sugar
 * ORM table. Each adapter gets a bridge object holding this fragment for reporting selections, and
 * the color image gets a ColorClickListener. The arguments Bundle must hold elementId, because
 * onCreateView and the click listener both read it.
 */
package app.element.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animated.story.maker.status.poster.R;

import app.preview.adapter.FontColorAdapter;
import app.preview.adapter.FontFaceAdapter;

import com.galletor.animiteart.svg.model.textanimation.Object_Color_Class;
import com.galletor.animiteart.svg.model.textanimation.Object_FontFace_Class;
import com.orm.SugarRecord;

import java.util.ArrayList;
import java.util.List;

public class TextStyleFragment extends Fragment {
    public interface TextStyleListener {
        void onFontColorChanged(String selId, Object_Color_Class color);

        void onFontFaceChanged(String selId, Object_FontFace_Class fontFace);
    }

    /**
     * Receives font color and font face changes keyed by element id; this class never assigns it.
     */
    public TextStyleListener listener;

    public String elementId;
    public FontFaceAdapter fontAdapter;
    public FontColorAdapter colorAdapter;

    /**
     * Starts empty and is replaced in onCreateView by the query result, the same list that is
     * given to fontAdapter.
     */
    public List<Object_FontFace_Class> fontFaces = new ArrayList<>();

    public TextStyleFragment() {
    }

    public void onStyleSelected(String fontface) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lay_element_text_style, container, false);

        elementId = getArguments().getString("elementId");

        RecyclerView rcyFontFase = root.findViewById(R.id.rcyFontFase);
        // HORIZONTAL with reverseLayout set to false lays the items left to right in a single row.
        rcyFontFase.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcyFontFase.setItemAnimator(new DefaultItemAnimator());
        rcyFontFase.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL));

        // listAll loads every row of the table, so an empty table gives an empty list and an empty
        // strip.
        fontFaces = SugarRecord.listAll(Object_FontFace_Class.class);

        fontAdapter = new FontFaceAdapter(getContext(), fontFaces, new FontSelectBridge(this));
        rcyFontFase.setAdapter(fontAdapter);
        // Assigned again after construction, then the adapter is refreshed through notifyDataSetChanged().
        fontAdapter.fontFaces = fontFaces;
        fontAdapter.notifyDataSetChanged();

        RecyclerView rcyFontColor = root.findViewById(R.id.rcyFontColor);
        rcyFontColor.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcyFontColor.setItemAnimator(new DefaultItemAnimator());
        rcyFontColor.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL));

        // The color list is held only by colorAdapter, not by a field of this fragment.
        List<Object_Color_Class> colors = SugarRecord.listAll(Object_Color_Class.class);
        colorAdapter = new FontColorAdapter(getContext(), colors, new ColorSelectBridge(this));
        rcyFontColor.setAdapter(colorAdapter);

        ImageView imgColorSelect = root.findViewById(R.id.imgColorSelect);
        imgColorSelect.setOnClickListener( new ColorClickListener(this));

        return root;
    }
}
