package app.element.preview;

import app.bralefen.util.EncodedTextHelper;

public class StartRecordingTask implements Runnable {
    public final RecordingWebView previewView;

    public StartRecordingTask(RecordingWebView previewView) {
        this.previewView = previewView;
    }

    @Override
    public void run() {
        try {
            // The recorder starts before the page is told the delay. A recorder that failed to
            // prepare throws here; that is caught, and nothing more is recorded.
            previewView.recorder.start();
            previewView.wrapper.webView.loadUrl(EncodedTextHelper.decode("1eofR+LHxbPrPB2mTYzDeA==:IpcOiOrrMYXJESS5NI6tZ0HQ+HVM7BcGyCEaXXNfQI4=:fMjiWM1g4E3CoNlfE2HsUJeKGb0c//eoPO41mFU/5Zc=") + "('" + previewView.delayMs + "');");

            // Blocks the calling thread for delayMs, 500 by default. startRecording calls run()
            // directly, so the thread that calls startRecording waits.
            Thread.sleep(previewView.delayMs);
            previewView.wrapper.webView.loadUrl(EngineScripts.captureScriptCall());

            // finished is set only after surface is assigned; onDraw copies frames only when both
            // are set.
            previewView.surface = previewView.recorder.getSurface();
            previewView.finished = true;

        } catch (InterruptedException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
