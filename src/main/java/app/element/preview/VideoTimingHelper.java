package app.element.preview;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

public class VideoTimingHelper {
    public Context context;

    public File outputDir;
    public File workFile;

    public VideoTimingHelper(Context context, File outputDir, File tempFile) {

        this.context = context;
        this.outputDir = outputDir;
        workFile = tempFile;
    }

    /**
     * Returns the track cut between the samples at the start and end times, with end snapped to the
     * next sync time; both sample indices stay -1 when there are no sample durations.
     */
    public final CroppedTrack findFrameRange(Track origin, double endTime) {
        long startFrame = -1;
        long endFrame = -1;
        double startTime;

        // align the range bounds to sync sample times when the track has sync samples
        long[] syncSamples = origin.getSyncSamples();
        // Only the sync samples are tested for emptiness; an empty array would make frameTimeAt index position
        // -1.
        if (syncSamples != null && origin.getSyncSamples().length > 0) {
            startTime = frameTimeAt(origin, 0, false);
            endTime = frameTimeAt(origin, endTime, true);
        } else {
            startTime = 0;
        }
        double track_current_time = 0;
        double last3 = -1;
        long current = 0;
        for (int i = 0; i < origin.getSampleDurations().length; i++) {
            long delta = origin.getSampleDurations()[i];
            // Picks the last sample whose start time is at or before the bound. With durations
            // of 512 and a timescale of 12800, each sample lasts 0.04 s.
            if (track_current_time > last3 && track_current_time <= startTime) {
                startFrame = current;
            }
            if (track_current_time > last3 && track_current_time <= endTime) {
                endFrame = current;
            }
            last3 = track_current_time;
            track_current_time += (double) delta / origin.getTrackMetaData().getTimescale();
            current++;
        }

        return new CroppedTrack(origin, startFrame, endFrame);
    }

    /**
     * Returns the first sync time after atTime when after is true, otherwise the sync time before
     * it. Example: sync times 0, 2 and 4 s with atTime 3 give 4 or 2. If no sync time exceeds
     * atTime, the last one is returned.
     */
    public static double frameTimeAt(Track track, double atTime, boolean after) {
        double[] frameTimes = new double[track.getSyncSamples().length];

        double now = 0;
        double last = 0;
        long currentSample = 0;
        for (int i = 0; i < track.getSampleDurations().length; i++) {
            long delta = track.getSampleDurations()[i];
            // Sync sample numbers count from 1, so the counter is incremented before the lookup.
            // binarySearch requires the sync samples to be sorted in ascending order.
            currentSample += 1;
            if (Arrays.binarySearch(track.getSyncSamples(), currentSample) >= 0) {
                frameTimes[Arrays.binarySearch(track.getSyncSamples(), currentSample)] = now;
            }
            now += (double) delta / track.getTrackMetaData().getTimescale();
        }
        for (double frameTime : frameTimes) {
            if (frameTime > atTime) {
                return after ? frameTime : last;
            }
            last = frameTime;
        }
        return frameTimes[frameTimes.length - 1];
    }

    public final String getTempVideoDir() {
        String cacheFolder = context.getCacheDir() + File.separator + "tmpvideo";
        File d = new File(cacheFolder);

        if (!d.exists()) {
            // mkdir creates only the last folder level and its result is not checked; the path is
            // returned either way.
            d.mkdir();
        }

        return cacheFolder;
    }
}
