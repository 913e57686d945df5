/*
 * Compares dotted numeric version strings component by component.
 */
package app.util;

import util.StringUtils;

public class VersionUtils {

    /**
     * 判断version1是否小于version2
     *
     * @param version1 要判断的版本1
     * @param version2
     * @return -1 version1小于version2<br>
     * 0 version1等于version2<br>
     * 1 version1大于version2<br>
     */
    public static int compareVersion(String version1, String version2) {

        // An empty argument compares as equal (0) to anything.
        if (StringUtils.isEmpty(version1) || StringUtils.isEmpty(version2)) {
            return 0;
        }

        if (version1.equals(version2)) {
            return 0;
        } else {

            String[] version1Array = version1.split("\\.");
            String[] version2Array = version2.split("\\.");
            int index = 0;
            int minLen = Math.min(version1Array.length, version2Array.length);
            int first = 0;
            // Common leading components are compared as integers until one differs: "1.10" against
            // "1.9" stops at 10 - 9 = 1 and returns 1. A non-numeric part makes parseInt throw
            // NumberFormatException.
            while (index < minLen && (first = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index])) == 0) {
                index++;
            }
            // When the common prefix ties, the extra components decide only if one is above zero,
            // so "1.2.0" equals "1.2" and "1.2.1" is greater.
            if (first == 0) {
                for (int i = index; i < version1Array.length; i++) {
                    if (Integer.parseInt(version1Array[i]) > 0) {
                        return 1;
                    }
                }

                for (int i = index; i < version2Array.length; i++) {
                    if (Integer.parseInt(version2Array[i]) > 0) {
                        return -1;
                    }
                }
                return 0;
            } else {
                return first > 0 ? 1 : -1;
            }
        }

    }
}
