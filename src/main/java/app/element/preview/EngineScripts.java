/*
 * Builds JavaScript call strings for the animation page, each a decoded function name followed by
 * an argument list and a semicolon. It also loads the engine HTML that RecordingWebView shows. The
 * start and capture calls are identical, so starting the animation and beginning capture send the
 * same script.
 */
package app.element.preview;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import app.bralefen.util.EncodedTextHelper;

public class EngineScripts {
    public static String engineScript;

    public static String stopAnimationScript() {
        return EncodedTextHelper.decode("WqzvmwUPKyLECZkfCRX/yQ==:HpPMdCqueBQZ76RCRMo6VxiT6/nH4X9+eq2ygwWZg6o=:H2uIBNu92xCWj3DppVIPCg5yAd+MgeI3xRup6kFFchA=") + "();";
    }

    /**
     * Starting the animation is the same call the recording sends when capture begins.
     */
    public static String startAnimationScript() {
        return captureScriptCall();
    }

    public static String captureScriptCall() {
        return EncodedTextHelper.decode("8n54EIIg5huJdeyJtaOGmA==:qmyoqC5n+MKRlr26vz191gLsoN04xRcqzSZNo3EkyN8=:s3ce+OSE1BYSJiJJK/PtPP5qy7RTgPSehrCbmtuErcQ=") + "();";
    }

    /**
     * Every single quote in jsonData becomes a double quote so that it cannot end the quoted
     * argument; {'a':1} is sent as ('{"a":1}');
     */
    public static String buildScriptCall(String jsonData) {
        return EncodedTextHelper.decode("kWrX3bKM2RjwVAfxN06Y4w==:coeGrMQSLoVvQOtF5++jLTJihCv8vUb7yN0ShHViggI=:03wa8D9irDrmXtkQ1ETZhvtUbzojbOTafQUriFq/ccg=") + "('" + jsonData.replaceAll("'", "\"") + "');";
    }

    public static String loadEngineScript(Context context) throws UnsupportedEncodingException, GeneralSecurityException {
        // The engine HTML is decoded once per process and kept in the static field; later calls
        // ignore the context.
        if (engineScript == null) {
            engineScript = EncodedTextHelper.decodeAsset(context, "animation_cc/engine.cc");
        }

        return engineScript;
    }
}
