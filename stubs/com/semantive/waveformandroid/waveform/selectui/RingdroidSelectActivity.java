/*
 * Stand-in for waveform-android's RingdroidSelectActivity (not served): lists the device's audio
 * files from the media store through the app's listeners in app.sound.picker, filters them by the
 * search text, and returns the tapped file's path as the extra "result" (RESULT_OK). Back returns
 * nothing.
 */
package com.semantive.waveformandroid.waveform.selectui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import app.resources.StringIds;
import app.resources.ViewIds;
import app.sound.picker.ActivityItemClickListener;
import app.sound.picker.CursorViewBinder;
import app.sound.picker.FinishClickListener;
import app.sound.picker.SearchCollapseListener;
import app.sound.picker.SearchQueryListener;

public class RingdroidSelectActivity extends Activity {
    private static final int[] ROW_IDS = {ViewIds.row_icon, ViewIds.row_title, ViewIds.row_artist,
            ViewIds.row_album, ViewIds.row_Select_button};

    public SearchView filter;
    public ListView list;
    public SimpleCursorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = new SearchView(this);
        filter.setOnQueryTextListener(new SearchQueryListener(this));
        adapter = new SimpleCursorAdapter(this, 0, null,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media._ID},
                ROW_IDS, 0) {
            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                LinearLayout row = new LinearLayout(context);
                for (int id : ROW_IDS) {
                    View view = id == ViewIds.row_icon ? new ImageView(context) : new TextView(context);
                    view.setId(id);
                    row.addView(view);
                }
                return row;
            }
        };
        adapter.setViewBinder(new CursorViewBinder(this));
        list = new ListView(this);
        // The click listener ignores the position; the list keeps it as its checked item.
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ActivityItemClickListener(this));
        setContentView(list);
        refreshListView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, ViewIds.action_search_filter, Menu.NONE, android.R.string.search_go);
        item.setActionView(filter);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.setOnActionExpandListener(new SearchCollapseListener(this));
        return true;
    }

    /** Queries the media store's audio files whose title, artist or album contain the search text. */
    public void refreshListView() {
        String selection = null;
        String[] args = null;
        String query = filter.getQuery().toString();
        if (query.length() > 0) {
            selection = MediaStore.Audio.Media.TITLE + " LIKE ? OR " + MediaStore.Audio.Media.ARTIST
                    + " LIKE ? OR " + MediaStore.Audio.Media.ALBUM + " LIKE ?";
            String like = "%" + query + "%";
            args = new String[]{like, like, like};
        }
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM},
                selection, args, MediaStore.Audio.Media.TITLE);
        if (cursor == null) {
            new AlertDialog.Builder(this)
                    .setTitle(StringIds.alert_title_failure)
                    .setMessage(StringIds.no_sdcard)
                    .setPositiveButton(StringIds.alert_ok_button, new FinishClickListener(this))
                    .setCancelable(false)
                    .show();
            return;
        }
        adapter.changeCursor(cursor);
    }

    public void setSoundIcon(ImageView view) {
        view.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Returns the checked row's file path to the caller and closes. */
    public void returnSelectedFile() {
        Cursor cursor = adapter.getCursor();
        if (!cursor.moveToPosition(list.getCheckedItemPosition())) return;
        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
        setResult(RESULT_OK, new Intent().putExtra("result", path));
        finish();
    }
}
