/*
 * Stand-in for ExpandableTextView's StatusType (com.ctetin.expandabletextviewlibrary.app), which
 * Maven Central does not serve: which link of a folding text was tapped.
 */
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
