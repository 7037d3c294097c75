/*
 * Stand-in for EasyImage's ChooserType (pl.aprilapps.easyphotopicker; not served here). Only the
 * constant the app uses.
 */
package pl.aprilapps.easyphotopicker;

public enum ChooserType {
    CAMERA_AND_GALLERY
}
