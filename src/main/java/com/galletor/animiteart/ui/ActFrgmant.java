/*
 * Shows a list fragment for one category. The intent supplies the id, the title shown in the
 * header and an fkey that is passed both raw and as a path under SvgMainModelCategories001. The
 * back button gets a FragmentCloseListener.
 */
package com.galletor.animiteart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import animated.story.maker.status.poster.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.preview.FragmentCloseListener;
import app.preview.ModelListFragment;

public class ActFrgmant extends AppCompatActivity {
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_frgmant);

        ImageButton backButton  = (ImageButton) findViewById(R.id.iv_back_btn);
        backButton.setOnClickListener(new FragmentCloseListener(this));


        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing.
        long id = intent.getLongExtra("id", 0);
        String theName= intent.getStringExtra("thename");
        // A missing fkey extra is null, and string concatenation then yields
        // "SvgMainModelCategories001/null".
        String catTheName = "SvgMainModelCategories001/" + intent.getStringExtra("fkey");

        TextView textView = (TextView) findViewById(R.id.txvModelName);
        textView.setText(theName);


        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would show it twice.
        if (savedInstanceState == null) {
            ModelListFragment frgmant = ModelListFragment.newInstance(id, theName, catTheName, intent.getStringExtra("fkey"));

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.container, frgmant, null);
            fragmentTransaction.commit();
        }
    }


}
