/*
 * Tests VersionComparator.compareVersions. The pinned results are: numeric parts compare as
 * numbers, a longer version with equal leading parts is greater, a trailing dot is ignored, and a
 * part that is not a number compares as text.
 */
package com.kwai.network.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionComparatorTest {

    private static int compare(String v1, String v2) {
        return VersionComparator.INSTANCE.compareVersions(v1, v2);
    }

    @Test
    public void partsCompareAsNumbersAndTheLongerEqualVersionIsGreater() {
        assertEquals(1, compare("1.10", "1.9"));
        // Leading zeros vanish when the parts are compared as numbers, so "01" equals "1".
        assertEquals(0, compare("01", "1"));
        assertEquals(1, compare("1.2.0", "1.2"));
        assertEquals(-1, compare("1.0", "1.0.0"));
        // The empty part after the trailing dot does not count, so "1.2." equals "1.2".
        assertEquals(0, compare("1.2.", "1.2"));
    }

    @Test
    public void aPartThatIsNoNumberComparesAsText() {
        // Compared as text, "v2" follows "v10", because '2' sorts after '1'; only the sign of the
        // result is checked.
        assertEquals(1, Integer.signum(compare("v2", "v10")));
    }
}
