/*
 * Stand-in for EasyImage's DefaultCallback (pl.aprilapps.easyphotopicker; not served here):
 * Callbacks whose error and cancel handlers do nothing unless overridden.
 */
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    @Override
    public void onCanceled(MediaSource source) {
    }
}
