/*
 * Checks that Version.compareTo returns exactly -1, 0 or 1, that it compares dotted parts as
 * numbers and that it counts missing parts as zero. A string with anything but dotted numbers must
 * make the constructor throw IllegalArgumentException.
 */
package au.com.prirevio.businessapp.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VersionTest {

    @Test
    public void upgradeIsAskedOnlyWhenTheAppIsBelowTheServerMinimum() {
        Version current = new Version("5.7.5");
        assertEquals(-1, current.compareTo(new Version("5.8.0")));
        assertEquals(0, current.compareTo(new Version("5.7.5")));
        assertEquals(1, current.compareTo(new Version("1.0.0")));
    }

    @Test
    public void partsCompareAsNumbersAndMissingPartsCountAsZero() {
        // Compared as text, "10" would sort before "9"; compared as numbers, 10 beats 9, so 5.10.0
        // is the higher version.
        assertEquals(1, new Version("5.10.0").compareTo(new Version("5.9.9")));
        // The missing third part of 5.8 counts as 0, so it equals 5.8.0, and 5.7 is below 5.7.1.
        assertEquals(0, new Version("5.8").compareTo(new Version("5.8.0")));
        assertEquals(-1, new Version("5.7").compareTo(new Version("5.7.1")));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aVersionThatIsNotDottedNumbersIsRejected() {
        new Version("5.7-beta");
    }
}
