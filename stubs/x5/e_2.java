// Stand-in for the Facebook-style analytics SDK (not rebuilt): the filter for crash-shield report files.
package x5;

import java.io.File;
import java.io.FilenameFilter;

public final class e_2 implements FilenameFilter {
    public static final e_2 a = new e_2();

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("shield_log_") && name.endsWith(".json");
    }
}
