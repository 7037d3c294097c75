/*
 * Stand-in for EasyImage's MediaSource (pl.aprilapps.easyphotopicker; not served here): where a
 * result came from. Only the sources the EasyImage stand-in reports.
 */
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    CHOOSER
}
