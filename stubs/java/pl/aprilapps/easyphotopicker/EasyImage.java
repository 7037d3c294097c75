/*
 * Stand-in for EasyImage 3.x (pl.aprilapps.easyphotopicker; not served here): openChooser starts
 * the system's chooser for ACTION_GET_CONTENT image/*, and handleActivityResult copies each picked
 * image into the cache dir and hands back its file. There is no camera here: the chooser type,
 * folder name and public-gallery copy, which concern camera shots, are taken and not used. Only
 * the members the app calls.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {

    // Any code below 0x10000, the range a fragment's requests allow.
    private static final int CHOOSER_REQUEST_CODE = 7469;

    private final String chooserTitle;
    private final boolean allowMultiple;

    private EasyImage(String chooserTitle, boolean allowMultiple) {
        this.chooserTitle = chooserTitle;
        this.allowMultiple = allowMultiple;
    }

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    public static class Builder {
        private String chooserTitle = "";
        private boolean allowMultiple = false;

        public Builder(Context context) {
        }

        public Builder setChooserTitle(String chooserTitle) {
            this.chooserTitle = chooserTitle;
            return this;
        }

        public Builder setChooserType(ChooserType chooserType) {
            return this;
        }

        public Builder setFolderName(String folderName) {
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copyImagesToPublicGalleryFolder) {
            return this;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(chooserTitle, allowMultiple);
        }
    }

    public void openChooser(Fragment fragment) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(Intent.createChooser(pick, chooserTitle), CHOOSER_REQUEST_CODE);
    }

    /** Acts only on the result of this chooser's request; any result but RESULT_OK is a cancel. */
    public void handleActivityResult(int requestCode, int resultCode, Intent resultIntent, Activity activity, Callbacks callbacks) {
        if (requestCode != CHOOSER_REQUEST_CODE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(MediaSource.CHOOSER);
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultIntent != null) {
            ClipData clipData = resultIntent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (resultIntent.getData() != null) {
                uris.add(resultIntent.getData());
            }
        }
        if (uris.isEmpty()) {
            callbacks.onImagePickerError(new IllegalStateException("No image was returned by the picker"), MediaSource.GALLERY);
            return;
        }
        MediaFile[] files = new MediaFile[uris.size()];
        try {
            for (int i = 0; i < files.length; i++) {
                files[i] = new MediaFile(uris.get(i), copyToCache(activity, uris.get(i)));
            }
        } catch (IOException e) {
            callbacks.onImagePickerError(e, MediaSource.GALLERY);
            return;
        }
        callbacks.onMediaFilesPicked(files, MediaSource.GALLERY);
    }

    // Copies the content into a new file under cacheDir/EasyImage, named by its MIME type's
    // extension (jpg when the type is unknown).
    private static File copyToCache(Context context, Uri uri) throws IOException {
        File directory = new File(context.getCacheDir(), "EasyImage");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Could not create " + directory);
        }
        String mimeType = context.getContentResolver().getType(uri);
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File file = File.createTempFile("ei_", "." + (extension == null ? "jpg" : extension), directory);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Could not open " + uri);
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file;
    }
}
