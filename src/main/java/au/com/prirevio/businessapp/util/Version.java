/*
 * Checks the version string once in the constructor; compareTo splits both strings again on every
 * call and compares the parts as numbers.
 */
package au.com.prirevio.businessapp.util;

/**
 * A dotted version number such as "5.7.5", compared part by part as numbers, so "5.10.0" is higher
 * than "5.9.0". Missing trailing parts count as zero: "5.8" equals "5.8.0".
 */
public class Version implements Comparable<Version> {

    private final String version;

    public Version(String version) {
        if (version == null) {
            throw new IllegalArgumentException("Version can not be null");
        }
        // Only digits separated by single dots pass: "5.7.5" is accepted, while "5.7-beta", "v5"
        // and "5..7" throw, so every part compareTo parses is made of digits.
        if (!version.matches("[0-9]+(\\.[0-9]+)*")) {
            throw new IllegalArgumentException("Invalid version format");
        }
        this.version = version;
    }

    /**
     * Returns -1, 0 or 1 as this version is lower than, equal to or higher than the other.
     */
    @Override
    public int compareTo(Version that) {
        // Any version sorts above null.
        if (that == null) {
            return 1;
        }
        String[] thisParts = this.version.split("\\.");
        String[] thatParts = that.version.split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            // Parts beyond the end of the shorter version count as zero: comparing "5.8" with
            // "5.8.1" reaches the third part, compares 0 with 1, and returns -1.
            int thisPart = i < thisParts.length ? Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ? Integer.parseInt(thatParts[i]) : 0;
            if (thisPart < thatPart) {
                return -1;
            }
            if (thisPart > thatPart) {
                return 1;
            }
        }
        return 0;
    }
}
