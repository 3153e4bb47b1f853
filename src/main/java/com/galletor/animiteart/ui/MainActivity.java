/*
 * Sets up the main screen: on first run it writes a fixed list of font entries into the local
 * SugarRecord table, then starts a one-time Firebase read for each of the color, font and text CSS
 * tables that is still empty. Each read targets the node named after the model class's simple name
 * and is handled by its own sync listener. The categories list is bound to the Firebase
 * "Categories" node through CategoriesAdapter, a model list fragment is added into the container
 * on a fresh start, and the gallery card opens sign-in. Each onStart asks AppUpdateHelper to fetch
 * remote config.
 */
package com.galletor.animiteart.ui;

import android.os.Bundle;

import androidx.cardview.widget.CardView;

import animated.story.maker.status.poster.R;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.preview.AppUpdateHelper;
import app.preview.ModelListFragment;
import app.preview.SignInClickListener;
import app.svg.save.ColorSyncListener;
import app.svg.save.FontFaceSyncListener;
import app.svg.save.TextCssSyncListener;

import com.galletor.animiteart.svg.model.Categories;
import com.galletor.animiteart.svg.model.textanimation.Object_Color_Class;
import com.galletor.animiteart.svg.model.textanimation.Object_FontFace_Class;
import com.galletor.animiteart.svg.model.textanimation.Object_Text_CSS_Class;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.FirebaseDatabase;
import com.orm.SugarRecord;

public class MainActivity extends AppUpdateHelper {

    /**
     * Order matters here: the layout must be set before any findViewById, and the local tables are
     * checked before the lists that may read them are created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Supplies rv_categories, container and cv_gallary_btn, which are looked up further down.
        setContentView(R.layout.activity_main);

        // Seed the bundled font list on first run
        if(SugarRecord.listAll(Object_FontFace_Class.class).size() <= 0)
        {


            // One variable is reused, but each block assigns a new object first, so every save()
            // inserts its own row instead of updating the previous one.
            Object_FontFace_Class item;



            // Each entry uses the same string for the display name and the font face type, and
            // points its thumbnail at "FontFace_Images/<name>.png".
            item = new Object_FontFace_Class();
            item.setName("Architects Daughter");
            item.setFontFaceType("Architects Daughter");
            item.setThumbImageSrc("FontFace_Images/Architects Daughter.png");
            item.setWhatLanguage("En");
            // Free status is stored as the text "True", not a boolean.
            item.setIsFree("True");
            // The seed runs only when the table holds no rows at all; once any row exists, this
            // whole block is skipped on later launches.
            item.save();

            item = new Object_FontFace_Class();
            item.setName("Bungee Inline");
            item.setFontFaceType("Bungee Inline");
            item.setThumbImageSrc("FontFace_Images/Bungee Inline.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Orbitron");
            item.setFontFaceType("Orbitron");
            item.setThumbImageSrc("FontFace_Images/Orbitron.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Audiowide");
            item.setFontFaceType("Audiowide");
            item.setThumbImageSrc("FontFace_Images/Audiowide.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Chewy");
            item.setFontFaceType("Chewy");
            item.setThumbImageSrc("FontFace_Images/Chewy.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Luckiest Guy");
            item.setFontFaceType("Luckiest Guy");
            item.setThumbImageSrc("FontFace_Images/Luckiest Guy.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Righteous");
            item.setFontFaceType("Righteous");
            item.setThumbImageSrc("FontFace_Images/Righteous.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Oleo Script");
            item.setFontFaceType("Oleo Script");
            item.setThumbImageSrc("FontFace_Images/Oleo Script.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Playball");
            item.setFontFaceType("Playball");
            item.setThumbImageSrc("FontFace_Images/Playball.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Oswald");
            item.setFontFaceType("Oswald");
            item.setThumbImageSrc("FontFace_Images/Oswald.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Sacramento");
            item.setFontFaceType("Sacramento");
            item.setThumbImageSrc("FontFace_Images/Sacramento.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Wendy One");
            item.setFontFaceType("Wendy One");
            item.setThumbImageSrc("FontFace_Images/Wendy One.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Gloria Hallelujah");
            item.setFontFaceType("Gloria Hallelujah");
            item.setThumbImageSrc("FontFace_Images/Gloria Hallelujah.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Yellowtail");
            item.setFontFaceType("Yellowtail");
            item.setThumbImageSrc("FontFace_Images/Yellowtail.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Monoton");
            item.setFontFaceType("Monoton");
            item.setThumbImageSrc("FontFace_Images/Monoton.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Tangerine");
            item.setFontFaceType("Tangerine");
            item.setThumbImageSrc("FontFace_Images/Tangerine.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Days One");
            item.setFontFaceType("Days One");
            item.setThumbImageSrc("FontFace_Images/Days One.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Anton");
            item.setFontFaceType("Anton");
            item.setThumbImageSrc("FontFace_Images/Anton.png");
            item.setWhatLanguage("En");
            item.setIsFree("True");
            item.save();


            // The first 18 entries are tagged "En"; from here the remaining 17 are tagged "Ar",
            // for 35 seeded fonts in total.
            item = new Object_FontFace_Class();

            item.setName("El Messiri");
            item.setFontFaceType("El Messiri");
            item.setThumbImageSrc("FontFace_Images/El Messiri.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Reem Kufi");
            item.setFontFaceType("Reem Kufi");
            item.setThumbImageSrc("FontFace_Images/Reem Kufi.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Tajawal");
            item.setFontFaceType("Tajawal");
            item.setThumbImageSrc("FontFace_Images/Tajawal.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Lemonada");
            item.setFontFaceType("Lemonada");
            item.setThumbImageSrc("FontFace_Images/Lemonada.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Baloo Bhaijaan");
            item.setFontFaceType("Baloo Bhaijaan");
            item.setThumbImageSrc("FontFace_Images/Baloo Bhaijaan.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Cairo");
            item.setFontFaceType("Cairo");
            item.setThumbImageSrc("FontFace_Images/Cairo.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Markazi Text");
            item.setFontFaceType("Markazi Text");
            item.setThumbImageSrc("FontFace_Images/Markazi Text.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Lateef");
            item.setFontFaceType("Lateef");
            item.setThumbImageSrc("FontFace_Images/Lateef.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Changa");
            item.setFontFaceType("Changa");
            item.setThumbImageSrc("FontFace_Images/Changa.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Aref Ruqaa");
            item.setFontFaceType("Aref Ruqaa");
            item.setThumbImageSrc("FontFace_Images/Aref Ruqaa.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Harmattan");
            item.setFontFaceType("Harmattan");
            item.setThumbImageSrc("FontFace_Images/Harmattan.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Mada");
            item.setFontFaceType("Mada");
            item.setThumbImageSrc("FontFace_Images/Mada.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Katibeh");
            item.setFontFaceType("Katibeh");
            item.setThumbImageSrc("FontFace_Images/Katibeh.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Lalezar");
            item.setFontFaceType("Lalezar");
            item.setThumbImageSrc("FontFace_Images/Lalezar.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Rakkas");
            item.setFontFaceType("Rakkas");
            item.setThumbImageSrc("FontFace_Images/Rakkas.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Jomhuria");
            item.setFontFaceType("Jomhuria");
            item.setThumbImageSrc("FontFace_Images/Jomhuria.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();


            item = new Object_FontFace_Class();
            item.setName("Amiri");
            item.setFontFaceType("Amiri");
            item.setThumbImageSrc("FontFace_Images/Amiri.png");
            item.setWhatLanguage("Ar");
            item.setIsFree("True");
            item.save();
        }

        // Load any still-empty local table from the remote database
        if(SugarRecord.listAll(Object_Color_Class.class).size() <= 0)
        {
            // The read completes asynchronously, so the color table is still empty for the rest of
            // this onCreate; ColorSyncListener receives the snapshot of the "Object_Color_Class"
            // node.
            FirebaseDatabase.getInstance().getReference(Object_Color_Class.class.getSimpleName()).addListenerForSingleValueEvent(new ColorSyncListener());
        }

        // Checked after the seed block, so this request goes out only if the table still has no
        // rows at this point.
        if(SugarRecord.listAll(Object_FontFace_Class.class).size() <= 0)
        {
            // The remote node name is the class's simple name, "Object_FontFace_Class", so
            // renaming the class changes which node is read.
            FirebaseDatabase.getInstance().getReference(Object_FontFace_Class.class.getSimpleName()).addListenerForSingleValueEvent(new FontFaceSyncListener());
        }

        // Each table is tested on its own, so a missing text CSS table is fetched even when colors
        // and fonts are already present.
        if(SugarRecord.listAll(Object_Text_CSS_Class.class).size() <= 0)
        {
            // Like the two reads above, this is a single-value read: later remote changes do not
            // reach the local table until another launch finds it empty.
            FirebaseDatabase.getInstance().getReference(Object_Text_CSS_Class.class.getSimpleName()).addListenerForSingleValueEvent(new TextCssSyncListener());
        }

        // With this activity as lifecycle owner, FirebaseUI starts and stops the adapter's
        // listening with the activity, so no manual startListening or stopListening calls are
        // needed.
        FirebaseRecyclerOptions<Categories> categoriesOptions = new FirebaseRecyclerOptions.Builder<Categories>()
                .setQuery(FirebaseDatabase.getInstance().getReference(Categories.class.getSimpleName()), Categories.class).setLifecycleOwner(this).build();
        // The list is filled only through the adapter; no layout manager is set in this method.
        RecyclerView rvCategories = (RecyclerView)findViewById(R.id.rv_categories);
        // The adapter keeps a reference to this activity in its public field.
        rvCategories.setAdapter(new CategoriesAdapter(MainActivity.this, categoriesOptions));


        // The same string goes in the third and fourth arguments. Changing only one of them makes
        // the two differ.
        // A re-created screen gets its list back from the saved state, so it is added only once.
        if (savedInstanceState == null) {
            // All four arguments are passed to newInstance as they are.
            ModelListFragment modelListFragment = ModelListFragment.newInstance(1L,"thename", "SvgMainModelCategories001/8","SvgMainModelCategories001/8");
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // add rather than replace puts the fragment into R.id.container alongside anything
            // already there, which is why the savedInstanceState check guards it.
            transaction.add(R.id.container, modelListFragment);
            // commit only schedules the transaction; the fragment is attached once the fragment
            // manager runs it, not before onCreate returns.
            transaction.commit();
        }



        // The cast assumes cv_gallary_btn in activity_main is a CardView; a different view type
        // there fails here with a ClassCastException.
        CardView cvGallaryBtn = (CardView)findViewById(R.id.cv_gallary_btn);

        // SignInClickListener gets this activity, presumably to use as its context.
        cvGallaryBtn.setOnClickListener(new SignInClickListener(MainActivity.this));
    }

    /**
     * onStart runs each time the activity becomes visible again, not only after onCreate.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        // The remote config fetch is repeated on every start, so returning to this screen triggers
        // it again.
        AppUpdateHelper.fetchRemoteConfig(MainActivity.this);
    }
}
