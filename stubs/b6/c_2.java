// Stand-in for the Facebook-style analytics SDK (not rebuilt): the filter for error-report files.
package b6;

import java.io.File;
import java.io.FilenameFilter;

public final class c_2 implements FilenameFilter {
    public static final c_2 a = new c_2();

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("error_log_") && name.endsWith(".json");
    }
}
