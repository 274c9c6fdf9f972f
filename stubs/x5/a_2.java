// Stand-in for the Facebook-style analytics SDK (not rebuilt): the callback of a report's upload, which
// deletes the report's file.
package x5;

public final class a_2 {
    public final c_2 report;

    public a_2(c_2 report) {
        this.report = report;
    }

    /** Called once the upload succeeded. */
    public void onCompleted() {
        report.file.delete();
    }
}
