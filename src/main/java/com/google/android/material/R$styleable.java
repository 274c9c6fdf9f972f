/*
 * Holds constant int tables, one per field, each listing its entries in ascending order, so
 * positions within a table are fixed by that order.
 */
package com.google.android.material;

public final class R$styleable {
    public static final int[] a = { 2130969324, 2130969325, 2130969326 };
    /**
     * Zero-length table: any indexed read throws ArrayIndexOutOfBoundsException, while a loop over
     * it runs no iterations.
     */
    public static final int[] b = new int[0];
    public static final int[] c = new int[0];
    public static final int[] d = { 2130968826, 2130968829 };
    public static final int[] e = { 2130968827, 2130969387, 2130969585 };
    public static final int[] f = { 2130968726, 2130968727 };
    public static final int[] g = { 2130968726 };
    /**
     * Mixes values of two magnitudes; the smaller ones come first, which keeps the table
     * ascending.
     */
    public static final int[] h = { 16843017, 16843264, 2130969157 };
    public static final int[] i = { 16843296, 16843916, 2130969038, 2130969612, 2130969613, 2130969614, 2130969615 };
    public static final int[] j = new int[0];
    public static final int[] k = { 16842766, 2130968791, 2130969584, 2130969618 };
    public static final int[] l = new int[0];
    public static final int[] m = new int[0];
    public static final int[] n = new int[0];
    public static final int[] o = { 2130968775, 2130969846 };
    public static final int[] p = { 2130969588, 2130969596 };
    public static final int[] q = { 16843958, 16844159, 2130969331 };
    /**
     * Differs from q only in its first entry; its last two entries match q's.
     */
    public static final int[] r = { 16842804, 16844159, 2130969331 };
    public static final int[] s = { 2130969352, 2130969354, 2130969493, 2130969661, 2130969792 };
    public static final int[] t = { 2130969387 };
    public static final int[] u = { 2130968733 };
    /**
     * With ten entries this is the longest table; the explicit new int[] form yields the same
     * array as the brace shorthand.
     */
    public static final int[] v = new int[] {
        2130968954, 2130968955, 2130968956, 2130968957, 2130968958,
        2130968960, 2130968961, 2130968962, 2130968963, 2130968964
    };
    public static final int[] w = new int[0];
    public static final int[] x = new int[0];
    public static final int[] y = new int[0];
    public static final int[] z = { 2130969758 };
    public static final int[] A = new int[0];
    /**
     * Shares its first entry with r.
     */
    public static final int[] B = { 16842804, 2130969062, 2130969063 };
}
