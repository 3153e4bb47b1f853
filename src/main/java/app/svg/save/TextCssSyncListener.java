package app.svg.save;

import c.h.c.e.r;

import com.galletor.animiteart.svg.model.textanimation.Object_Text_CSS_Class;

 /**
  * Saves every text CSS snapshot locally, keeping each snapshot's key in fKey. Errors are ignored.
  */
 public final class TextCssSyncListener implements r{
    public TextCssSyncListener() {
    }



    @Override
    public void a(c.h.c.e.e_2 e) {

    }

    @Override
    public void a(c.h.c.e.d_2 snapshots) {
        // An empty result saves nothing.
        for (c.h.c.e.d_2 snapshot : snapshots.a()) {
            Object_Text_CSS_Class moClass = c.h.c.e.d.c.a.a_2.a(snapshot.a.b.getValue(), Object_Text_CSS_Class.class);
            moClass.fKey=snapshot.b();
            moClass.saveSync2();
        }
    }
}
