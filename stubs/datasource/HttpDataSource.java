// Stand-in for the media engine's HTTP data source: its factory, which keeps the user agent.
package datasource;

public interface HttpDataSource {
    final class Factory implements DataSourceFactory {
        public String userAgent;
    }
}
