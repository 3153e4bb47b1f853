/*
 * Plays an exported video whose path arrives as the "link" extra and offers share, rate, save,
 * post and gallery actions through listener objects that each receive this activity. onCreate
 * binds the views and listeners and restores the last playback position into playTime. onStart
 * sets the video source and attaches the prepared, completion and error listeners each time the
 * activity starts. onStop stops playback, and onSaveInstanceState stores the current position
 * under the same "playtime" key that onCreate reads back. The static getters return playTime and
 * the VideoView of a given instance.
 */
package com.galletor.animiteart.ui;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import animated.story.maker.status.poster.R;

import app.preview.FinishVideoListener;
import app.preview.OpenVideoGalleryListener;
import app.preview.SaveVideoListener;
import app.preview.VideoCompletionListener;
import app.preview.VideoErrorListener;
import app.preview.VideoPostListener;
import app.preview.VideoPreparedListener;
import app.preview.VideoRateListener;
import app.preview.VideoShareListener;

import java.io.File;

public class ActPreviewVideo extends AppCompatActivity {


    public VideoView mVideoView;


    public String videoPath;
    public TextView tvfilepath;
    /**
     * Playback position in milliseconds carried across recreation; 0 on a fresh start.
     */
    public int playTime = 0;

    public ImageButton backButton;

 




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_preview_videos);

        tvfilepath = (TextView) findViewById(R.id.tv_FilePath);
        TextView tv_Main_title_id = (TextView) findViewById(R.id.tv_Main_title_id);

        tv_Main_title_id.setText("Exported Video");
        TextView tv_model_name = (TextView) findViewById(R.id.txvModelName);

        tv_model_name.setText(" ");
        mVideoView = (VideoView) findViewById(R.id.videoviewplayer);

        
        // Places the VideoView's surface above the window, so it is drawn over the other views in
        // this layout.
        mVideoView.setZOrderOnTop(true);
        // A non-null bundle means the activity is being recreated, so the position saved by
        // onSaveInstanceState is read back here, before onStart runs.
        if (savedInstanceState != null) {
            playTime = savedInstanceState.getInt("playtime");
        }

        backButton = (ImageButton) findViewById(R.id.iv_back_btn);

        backButton.setOnClickListener(new FinishVideoListener(this));

        androidx.cardview.widget.CardView imgShareFace = (androidx.cardview.widget.CardView) findViewById(R.id.imgShareFace);
        androidx.cardview.widget.CardView imgShareInsta = (CardView) findViewById(R.id.imgShareInsta);
        androidx.cardview.widget.CardView imgShareWhats = (CardView) findViewById(R.id.imgShareWhats);
        androidx.cardview.widget.CardView imgShareMore = (CardView) findViewById(R.id.imgShareMore);


        CardView cv_gallary_btn =(CardView) findViewById(R.id.cv_gallary_btn);
        imgShareFace.setOnClickListener(new VideoShareListener(this));
        imgShareInsta.setOnClickListener(new VideoRateListener(this));
        imgShareWhats.setOnClickListener(new SaveVideoListener(this));
        imgShareMore.setOnClickListener(new VideoPostListener(this));
        cv_gallary_btn.setOnClickListener(new OpenVideoGalleryListener(this));

    
     
    }

   

    @Override
    public void onStart() {
        super.onStart();

        Bundle e = this.getIntent().getExtras();
        // Without extras, videoPath stays null and no source is set.
        if (e != null) {
            this.videoPath = e.getString("link");
            // Setting the path in onStart rather than onCreate means the source is set again each
            // time the activity comes back after onStop has stopped playback.
            this.mVideoView.setVideoPath(this.videoPath);
            File file = new File(this.videoPath);
            this.tvfilepath.setText(this.videoPath);

        }


        // The listeners are attached again on every start, together with the source.
        mVideoView.setOnPreparedListener(new VideoPreparedListener(this));

        mVideoView.setOnCompletionListener(new VideoCompletionListener(this));


        mVideoView.setOnErrorListener(new VideoErrorListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback is released whenever the activity stops; the next onStart sets the path again.
        mVideoView.stopPlayback();
    }

    public static  int getPlayTime(ActPreviewVideo mm){
        return mm.playTime;
    }

    public static  VideoView getVideoView(ActPreviewVideo mm){
        return mm.mVideoView;
    }
  

    @Override
    public void onPause() {
        super.onPause();
        // Before Android N playback is paused here; on N and later it keeps running until onStop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
            mVideoView.pause();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getCurrentPosition reports milliseconds, which onCreate reads back into playTime after
        // recreation.
        outState.putInt("playtime", mVideoView.getCurrentPosition());
    }




}
