// Stand-in for the Facebook-style analytics SDK (not rebuilt): the callback of the error reports' upload,
// which deletes their files.
package b6;

import java.util.List;

public final class b_2 {
    public final List<a_2> reports;

    public b_2(List<a_2> reports) {
        this.reports = reports;
    }

    /** Called once the upload succeeded. */
    public void onCompleted() {
        for (a_2 report : reports) {
            report.file.delete();
        }
    }
}
