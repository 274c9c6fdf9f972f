// Stand-in for the media engine's data source factory (type only here).
package datasource;

public interface DataSourceFactory {
}
