/*
 * Wraps the Creator type, whose one call turns a Source into a Request.
 */
package permission.request;

import app.permission.runtime.source.Source;

/**
 * How a runtime permission request is made for a source: a Creator builds the Request.
 */
public class RequestPolicy {

    /**
     * Builds the request for a source; RequestFactory prompts, ExecutorFactory only checks.
     */
    public interface Creator {
        /**
         * Called for each request, with the Source the request is for.
         */
        Request create(Source source);
    }
}
