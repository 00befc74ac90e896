/*
 * Names the gesture modes a touch on a movable item can be in.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

enum TouchAction {
    NONE, DRAG, ZOOM_WITH_TWO_FINGER, ZOOM_WITH_ICON, DELETE,
    FLIP_HORIZONTAL, CLICK
}
