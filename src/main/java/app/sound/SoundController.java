package app.sound;

/**
 * Holds the callback type a sound screen reports to.
 */
public class SoundController {

    /**
     * Declares no methods. WaveformFragment casts it to ActivityRef to reach the editor.
     */
    public interface Callback {
    }
}
