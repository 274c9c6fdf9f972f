// Stand-in for the Facebook-style analytics SDK.
package reporting;

public final class ReportingManager {
    public static final ReportingManager INSTANCE = new ReportingManager();
}
