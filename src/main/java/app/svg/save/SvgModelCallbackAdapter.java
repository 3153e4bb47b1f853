/*
 * Reports one of two outcomes: onError with a message, or onLoaded with the model.
 */
package app.svg.save;

import com.galletor.animiteart.svg.model.SvgModel;

/**
 * Told by SvgModelSyncer and SvgModelSaver how loading one model ended.
 */
public interface SvgModelCallbackAdapter {

    void onError(String error);

    void onLoaded(SvgModel model);
}
