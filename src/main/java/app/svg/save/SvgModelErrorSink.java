/*
 * A single-method sink that receives only the failure message, no exception.
 */
package app.svg.save;

/**
 * Receives the failure of a model data fetch from SvgDocumentListener.
 */
public interface SvgModelErrorSink {

    void onError(String msg);
}
