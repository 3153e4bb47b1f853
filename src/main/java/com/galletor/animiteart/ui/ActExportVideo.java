/*
 * Drives video export. onCreate loads an SvgModel and a UserModel's data by the intent's ids, and
 * configureVideoSize picks frame dimensions from the 720p camcorder profile. An ExportTask then
 * shows a waiting dialog before setupRecorder attaches a RecordingWebView built from those fields,
 * with an ExportResultHandler as its listener. exportVideo rewrites the recorded video twice
 * through temporary files with mp4parser, copies the sound, cuts it to the video length when
 * longer, and writes both to the destination. onExportFinished closes the dialog and passes the
 * result link to ActPreviewVideo. The public fields carry the state between these steps, so they
 * must be filled before the recorder is built.
 */
package com.galletor.animiteart.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.CamcorderProfile;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import animated.story.maker.status.poster.R;

import app.preview.AppUpdateHelper;
import app.preview.ExportCloseListener;
import app.preview.ExportResultHandler;
import app.preview.ExportStartListener;
import app.preview.WaitingDialogFragment;
import app.element.preview.RecordingWebView;
import app.element.preview.VideoTimingHelper;

import androidx.fragment.app.DialogFragment;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.MediaBox;
import com.coremedia.iso.boxes.MediaInformationBox;
import com.coremedia.iso.boxes.MovieBox;
import com.coremedia.iso.boxes.SampleTableBox;
import com.coremedia.iso.boxes.TimeToSampleBox;
import com.coremedia.iso.boxes.TrackBox;
import com.galletor.animiteart.svg.model.SvgModel;
import com.galletor.animiteart.svg.model.UserModel;
import com.orm.SugarRecord;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class ActExportVideo extends AppUpdateHelper {
    /**
     * setupRecorder detaches the previous recorder before attaching a new one, so repeated setups
     * keep a single attached view.
     */
    public RecordingWebView recorderView;

    /**
     * Initial values only. configureVideoSize overwrites both and only then starts the ExportTask
     * that reads them.
     */
    public int videoHeight = 300;
    public int videoWidth = 533;
    /**
     * Passed unchanged to every RecordingWebView.
     */
    public int recordLimit = 10000;
    public SvgModel svgModel;
    /**
     * Text from UserModel.getData for the uid extra, handed to the recorder.
     */
    public String userData;
    /**
     * Assigned by showProgressDialog and dismissed by onExportFinished. That call hits null unless
     * a dialog was shown first.
     */
    public DialogFragment progressDialog;
    /**
     * Nothing in this class assigns it, so the recorder receives null unless the public field is
     * set from outside.
     */
    public Bitmap previewBitmap = null;
    public ImageButton backButton;
    /**
     * Set only when the intent has a soundpath extra; otherwise null.
     */
    public String soundPath;


    /**
     * Makes a new non-cancelable waiting dialog on every call. Only the newest is kept in
     * progressDialog, and that is the one later dismissed.
     */
    public void showProgressDialog() {
        WaitingDialogFragment waitingDialog = new WaitingDialogFragment();
        waitingDialog.setArguments(new Bundle());
        progressDialog = waitingDialog;
        progressDialog.setCancelable(false);
        progressDialog.show(getSupportFragmentManager(), "dialog");
    }


    /**
     * Starts a fresh ExportTask when the first permission result is granted. The length check
     * keeps an empty result array from indexing out of bounds, and that case falls into the toast
     * branch.
     */
    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] result) {
        super.onRequestPermissionsResult(code, permissions, result);
        if (result.length > 0 && result[0] == PackageManager.PERMISSION_GRANTED) {
                ExportTask exportTask = new ExportTask();
                exportTask.execute();
        }
        else {
            Toast.makeText(getApplicationContext(), "You must grant permission", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Follows AsyncTask order. The dialog appears on the UI thread, a one-second sleep runs on a
     * worker thread, and recorder setup runs back on the UI thread, where view changes must
     * happen.
     */
    class ExportTask extends AsyncTask<Void,Void,Void>{

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgressDialog();

        }

        @Override
        public Void doInBackground(Void... params) {
            try {

                // An interruption is only printed. The method still returns null, so onPostExecute
                // still builds the recorder.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;

        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
             setupRecorder(ActExportVideo.this);

        }
    }

    /**
     * Creates a new RecordingWebView from the activity's current size, limit, model, user data and
     * bitmap on every call. An existing recorder is removed from its parent first. Each new view
     * gets a new ExportResultHandler bound to this activity.
     */
    public static void setupRecorder(ActExportVideo activity) {
        if (activity.recorderView == null) {
            activity.recorderView = new RecordingWebView(activity, activity.videoHeight, activity.videoWidth, activity.recordLimit, activity.svgModel, activity.userData, activity.previewBitmap );
            activity.addContentView(activity.recorderView, new ViewGroup.LayoutParams(activity.videoHeight, activity.videoWidth));
        } else {
            ((ViewGroup) activity.recorderView.getParent()).removeView(activity.recorderView);
            activity.recorderView = new RecordingWebView(activity, activity.videoHeight, activity.videoWidth, activity.recordLimit, activity.svgModel, activity.userData, activity.previewBitmap);
            activity.addContentView(activity.recorderView, new ViewGroup.LayoutParams(activity.videoHeight, activity.videoWidth));
        }

        ExportResultHandler resultHandler = new ExportResultHandler(activity);
        activity.recorderView.setRecordListener(resultHandler);
    }




    /**
     * Both ids fall back to 1 when the extra is missing. The models must be loaded before
     * configureVideoSize runs, because that call starts the task whose setup reads svgModel and
     * userData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_export_video);
        TextView textView = (TextView) findViewById(R.id.tv_Main_title_id);
        textView.setText("Export Video");

        Intent intent = getIntent();
        long modelID = intent.getLongExtra("id",1);
        long userModelID = intent.getLongExtra("uid",1);

        if(intent.getExtras() .containsKey("soundpath")){
            soundPath = intent.getExtras().getString("soundpath");


        }

        Button button = (Button)findViewById(R.id.btnTestNew);


        svgModel = SugarRecord.findById(SvgModel.class, modelID);
        userData = SugarRecord.findById(UserModel.class, userModelID).getData();

        TextView modelNameTextView = (TextView) findViewById(R.id.txvModelName);
        modelNameTextView.setText(svgModel.getTheName());

        backButton = (ImageButton) findViewById(R.id.iv_back_btn);

        backButton.setOnClickListener(new ExportCloseListener(this));

        button.setOnClickListener(new ExportStartListener(this));

        // Must stay last, since it starts the export task that reads the fields set above.
        configureVideoSize();
    }

    /**
     * Uses the 720p profile's frame size when a 720p or 1080p profile is reported, and otherwise
     * falls back to width 720 and height 1280. For example, a 720p profile of 1280x720 yields
     * videoWidth 1280 and videoHeight 720. It ends by starting an ExportTask.
     */
    public void configureVideoSize() {
        CamcorderProfile camcorderProfile = null;
        try {
            // Any exception from the check or the lookup is logged and leaves camcorderProfile
            // null, which selects the defaults below.
            if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P) || CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)) {
                camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_720P);
            }
        } catch (Exception e) {
            Log.e("Campcorder profile", e.getMessage());
        }

        int width = 720;
        int height = 1280;

        if (camcorderProfile != null) {
            width = camcorderProfile.videoFrameWidth;
            height = camcorderProfile.videoFrameHeight;

        }

        videoHeight = height;

        videoWidth = width;


        Log.e(" vidsizee profile", String.format("%s %s", videoWidth, videoHeight));

        ExportTask exportTask = new ExportTask();
        exportTask.execute();
    }


    /**
     * source is the recorded video and audioPath the sound file, handed to VideoTimingHelper.
     * destination receives the final file. Each intermediate file is deleted once the next one
     * replaces it.
     */
    public final void exportVideo(String source, String audioPath, String destination ) throws IOException {
        File audioFile = new File(audioPath);

        File videoFile = new File(source);


        VideoTimingHelper videoTimingHelper = new VideoTimingHelper(this ,audioFile, videoFile  );


        // First pass keeps only the first track whose handler is "vide", the ISO handler type for
        // video. Sound and any later video tracks are dropped.
        Movie movie = MovieCreator.build(videoTimingHelper.workFile.getPath());
        List<Track> tracks = new ArrayList<Track>();
        for (Track track : movie.getTracks()) {
            if (track.getHandler().equals("vide")) {
                tracks.add(track);
                break;
            }
        }
        Movie out = new Movie();
        out.setTracks(tracks);
        // from here I get the video that I want
        Container back =  new DefaultMp4Builder().build(out);

        // Children are taken by position, so each cast holds only while the built container keeps
        // this box order; any other order throws ClassCastException.
        MovieBox moov = (MovieBox) back.getBoxes().get(1);
        TrackBox trak = (TrackBox) moov.getBoxes().get(1);
        MediaBox mdia = (MediaBox) trak.getBoxes().get(1);
        MediaInformationBox minf = (MediaInformationBox) mdia.getBoxes().get(2);
        SampleTableBox stbl = (SampleTableBox) minf.getBoxes().get(2);
        TimeToSampleBox stts = (TimeToSampleBox) stbl.getBoxes().get(1);
        List<TimeToSampleBox.Entry> entries = stts.getEntries();
        for(TimeToSampleBox.Entry entry : entries){

            long delta = entry.getDelta();
        }

        // The base name is the text before the first dot. For example, rec.mp4 gives rec and the
        // new path tempdir/rec_SPEEDADJUSTED.mp4.
        String n = videoTimingHelper.workFile.getName().split("\\.")[0];

        String videoPath = videoTimingHelper.getTempVideoDir() + File.separator + n+"_SPEEDADJUSTED"+".mp4";

        // try-with-resources closes the stream, and with it the channel, even when writing fails.
        try (FileOutputStream fos = new FileOutputStream(new File(videoPath))) {
            FileChannel fc = fos.getChannel();
            back.writeContainer(fc);
        }

        // The old working file is deleted only after the new one is written. workFile then points
        // at the new file, so later steps read it.
        videoTimingHelper.workFile.delete();

        videoTimingHelper.workFile = new File(videoPath);

        Movie speedAdjusted = MovieCreator.build(videoTimingHelper.workFile.getPath());



        IsoFile moviemp4  = new IsoFile (videoTimingHelper.workFile.getPath());

        double lengthInSeconds = (double)moviemp4.getMovieBox().getMovieHeaderBox().getDuration()/moviemp4.getMovieBox().getMovieHeaderBox().getTimescale();
        moviemp4.close();


        List<Track> videoTracks = new ArrayList<Track>();

        // Unlike the first pass, there is no break here, so every video track of the rewritten
        // file is kept.
        for (Track track : speedAdjusted.getTracks()) {

            if (track.getHandler().equals("vide")) {
                videoTracks.add(track);
            }

        }



        Movie videoOnly = new Movie();
        videoOnly.setTracks(videoTracks);

        Container backOut =  new DefaultMp4Builder().build(videoOnly);

        String vname = videoTimingHelper.workFile.getName().split("\\.")[0];
        // Removes the earlier suffix so names do not pile up: rec_SPEEDADJUSTED becomes rec and is
        // written as rec_LENGTHADJUSTED.mp4.
        String vname2 = vname.replace("_SPEEDADJUSTED","");

        String vvideoPath = videoTimingHelper.getTempVideoDir() + File.separator + vname2+"_LENGTHADJUSTED"+".mp4";

        try (FileOutputStream fosOut = new FileOutputStream(new File(vvideoPath))) {
            FileChannel fcOut = fosOut.getChannel();
            backOut.writeContainer(fcOut);
        }

        // After this, workFile is the length-adjusted file that supplies the final video tracks.
        videoTimingHelper.workFile.delete();

        videoTimingHelper.workFile = new File(vvideoPath);

        Movie Out = MovieCreator.build(videoTimingHelper.workFile.getPath());

        // copy the sound file into the temp folder
        // outputDir is read as the sound file. Bytes are copied in 1 KB chunks until read returns
        // -1.
        try (FileInputStream audioInSt = new FileInputStream(videoTimingHelper.outputDir);
             FileOutputStream audioOutSt = new FileOutputStream(new File(videoTimingHelper.getTempVideoDir() + File.separator + "tempAudio.m4a"))) {
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = audioInSt.read(buf)) > 0) {
                audioOutSt.write(buf, 0, bytesRead);
            }
        }

        Movie audioOut = MovieCreator.build(videoTimingHelper.getTempVideoDir() + File.separator + "tempAudio.m4a");

        Movie lengthAdjusted = MovieCreator.build(videoTimingHelper.workFile.getPath());


        System.gc();

        IsoFile videoMovie  = new IsoFile (videoTimingHelper.workFile.getPath());

        // Casting to double before dividing keeps the fraction. A duration of 25500 at timescale
        // 1000 gives 25.5 s rather than 25.
        double videoLengthSeconds = (double)videoMovie.getMovieBox().getMovieHeaderBox().getDuration()/videoMovie.getMovieBox().getMovieHeaderBox().getTimescale();
        videoMovie.close();

        // The audio length is read from outputDir itself, not from the tempAudio.m4a copy.
        IsoFile audioMovie  = new IsoFile (videoTimingHelper.outputDir.getPath());

        double audioLengthSeconds = (double)audioMovie.getMovieBox().getMovieHeaderBox().getDuration()/audioMovie.getMovieBox().getMovieHeaderBox().getTimescale();
        audioMovie.close();

        List<Track> finalTracks = new ArrayList<Track>();
        // Final track order is every video track first, then each "soun" track taken from
        // outputDir.
        for (Track track : lengthAdjusted.getTracks()) {

            if (track.getHandler().equals("vide")) {
                finalTracks.add(track);
            }

        }


        for (Track track : MovieCreator.build(videoTimingHelper.outputDir.getPath()).getTracks()) {
            if (track.getHandler().equals("soun")) {

                Track aacTrack = track;

                // We're cuting audiotrack

                if ((audioLengthSeconds > videoLengthSeconds)){

                    // Only audio longer than the video is replaced by findFrameRange's track for
                    // videoLengthSeconds; audio of equal or shorter length is added whole. For
                    // example, 30.0 s of audio over 25.5 s of video is cut, while 20.0 s is not.
                    aacTrack = videoTimingHelper.findFrameRange(track, videoLengthSeconds);

                }

                finalTracks.add(aacTrack);
            }
        }


        Movie finalMovie = new Movie();
        finalMovie.setTracks(finalTracks);


        Container finalContainer  =  new DefaultMp4Builder().build(finalMovie);

        // destination is created or overwritten with the combined video and sound tracks.
        try (FileOutputStream fosFinal = new FileOutputStream(new File(destination))) {
            FileChannel fcFinal = fosFinal.getChannel();
            finalContainer.writeContainer(fcFinal);
        }


        // After this only the file at destination remains.
        new File(videoTimingHelper.getTempVideoDir() + File.separator + "tempAudio.m4a").delete();

        videoTimingHelper.workFile.delete();
    }

    /**
     * Dismisses the dialog from showProgressDialog and opens ActPreviewVideo with the url under
     * the "link" extra. It then finishes, so going back does not return here.
     */
    public void onExportFinished(String Url) {

        progressDialog.dismiss();
        Intent intent = new Intent(this, ActPreviewVideo.class);
        intent.putExtra("link",Url);
        startActivity(intent);
        finish();


    }


    /**
     * Copies in 1 KB chunks, creating or truncating toFilePath, and returns toFilePath as given.
     * Both streams close even when a read or write throws.
     */
    public String copyFile(String fromFilePath, String toFilePath) throws IOException {

        try (FileInputStream fis = new FileInputStream(fromFilePath);
             FileOutputStream fos = new FileOutputStream(toFilePath)) {
            byte[] buf = new byte[1024];
            int bytesRead;
            while ((bytesRead = fis.read(buf)) > 0) {
                fos.write(buf, 0, bytesRead);
            }
        }
        return toFilePath;

    }
}
