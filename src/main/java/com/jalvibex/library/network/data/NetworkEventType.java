package com.jalvibex.library.network.data;

/** The stage of a page load that an event records. */
public enum NetworkEventType {
    Before,
    Complete
}
