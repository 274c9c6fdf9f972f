/*
 * Compares dotted version strings segment by segment, numerically where possible.
 */
package com.kwai.network.core

object VersionComparator {
    /**
     * 比较两个版本号
     * @param v1 版本号1
     * @param v2 版本号2
     * @return 比较结果：0表示相等，负数表示v1小于v2，正数表示v1大于v2
     */
    fun compareVersions(v1: String, v2: String): Int {
        // Trailing empty segments are dropped, so "1.2." splits like "1.2".
        val v1Parts = v1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val v2Parts = v2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (i in 0 until v1Parts.size.coerceAtMost(v2Parts.size)) {
            if (v1Parts[i] != v2Parts[i]) {
                return try {
                    // "10" vs "9" compares as numbers and gives a positive result. "1a" vs "1b"
                    // fails parsing and falls back to string order. "02" vs "2" differ as text but
                    // parse equal, returning 0 at once.
                    Integer.parseInt(v1Parts[i]).compareTo(Integer.parseInt(v2Parts[i]))
                } catch (e: NumberFormatException) {
                    (v1Parts[i].compareTo(v2Parts[i]))
                }
            }
        }

        // With an equal common prefix, the longer version is greater: "1.2.1" vs "1.2" gives 1.
        // This path yields only -1, 0 or 1.
        return (v1Parts.size - v2Parts.size).compareTo(0)
    }
}
