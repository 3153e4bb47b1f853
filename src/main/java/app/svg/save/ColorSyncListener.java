package app.svg.save;

import c.h.c.e.r;

import com.galletor.animiteart.svg.model.textanimation.Object_Color_Class;

/**
 * Saves every color snapshot locally, keeping each snapshot's key in fKey. Errors are ignored.
 */
public final class ColorSyncListener implements r{
    public ColorSyncListener() {
    }



    @Override
    public void a(c.h.c.e.e_2 e) {

    }

    @Override
    public void a(c.h.c.e.d_2 snapshots) {
        // An empty result saves nothing.
        for (c.h.c.e.d_2 snapshot : snapshots.a()) {
            Object_Color_Class moClass = c.h.c.e.d.c.a.a_2.a(snapshot.a.b.getValue(), Object_Color_Class.class);
            moClass.fKey=snapshot.b();
            moClass.saveSync2();
        }
    }
}
