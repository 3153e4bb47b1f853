/*
 * Action run once storage permission is granted: it resets the activity's media player, then calls
 * a page function whose name is decoded from a stored string, with no arguments.
 */
package app.bralefen;

import java.util.List;

import app.bralefen.util.EncodedTextHelper;
import app.permission.runtime.Action;

public class ResetListener implements Action {
    public final PermissionClickListener owner;

    public ResetListener(PermissionClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(Object obj) {
        List list = (List) obj;
        owner.activity.mediaPlayer.reset();

        owner.activity.jsBridge.webView.loadUrl(EncodedTextHelper.decode(
                "6gh4TqUBZgyyieDnpe6RCQ==:0JANr3vqrBYxJUkBcvbolCJ8pKks1kqpSWNNTjrR9jc=:GrtlzYateLGpZCoHAzrWPlWKqwey12Ww9T2rod/9B3c=") + "();");
    }
}
