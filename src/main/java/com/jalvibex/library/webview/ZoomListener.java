/*
 * Callback receiving the old and new scale whenever zoom changes.
 */
package com.jalvibex.library.webview;

public interface ZoomListener {

    void onZoomChanged(float oldScale, float newScale);
}
