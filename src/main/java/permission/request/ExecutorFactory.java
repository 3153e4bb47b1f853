/*
 * Creator that builds a RequestExecutor, which only checks the current grants and reports them.
 */
package permission.request;

import app.permission.runtime.source.Source;

public class ExecutorFactory implements RequestPolicy.Creator {
    @Override
    public Request create(Source source) {
        return new RequestExecutor(source);
    }
}
