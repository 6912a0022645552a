// Stands in for daimajia swipelayout 1.2.0's Attributes, which the registry serves built against the support library; this one runs on androidx.
package com.daimajia.swipe.util;

public class Attributes {

    /** Single: opening a row closes the others; Multiple: rows open and close on their own. */
    public enum Mode {
        Single,
        Multiple
    }
}
