package com.lorridor.app.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.SparseArray;

import com.lorridor.app.MyApp;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a photo with the camera app or picks images from the gallery. Each call starts the other
 * app for a result under the given request code; the screen hands its onActivityResult to
 * handResult, which turns the result into ImageItems whose path is a real file (gallery images
 * are copied into the cache folder, since uploads go by file path) and gives them to the
 * listener registered for that code.
 */
public class ImagePickerUtil {
    private static final String AUTHORITY = "com.lorridor.app.fileprovider";
    private static final SparseArray<Request> requests = new SparseArray<>();

    public interface OnImagePickListener {
        void onPicked(List<ImageItem> images);
    }

    private static class Request {
        final OnImagePickListener listener;
        final File photo;
        final int max;

        Request(OnImagePickListener listener, File photo, int max) {
            this.listener = listener;
            this.photo = photo;
            this.max = max;
        }
    }

    public static void takePhoto(Activity activity, int requestCode, OnImagePickListener listener) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        requests.put(requestCode, new Request(listener, photo, 1));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void pickSingleImage(Activity activity, int requestCode, OnImagePickListener listener) {
        pick(activity, requestCode, 1, listener);
    }

    public static void pickMultiImage(Activity activity, int requestCode, int max, OnImagePickListener listener) {
        pick(activity, requestCode, max, listener);
    }

    private static void pick(Activity activity, int requestCode, int max, OnImagePickListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        requests.put(requestCode, new Request(listener, null, max));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hands a result to the listener of its request code; results of other requests, and
     * cancelled ones, are ignored.
     */
    public static void handResult(int requestCode, int resultCode, Intent data) {
        Request request = requests.get(requestCode);
        if (request == null) {
            return;
        }
        requests.remove(requestCode);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        List<ImageItem> images = new ArrayList<>();
        if (request.photo != null) {
            if (request.photo.length() > 0) {
                images.add(item(request.photo));
            }
        } else if (data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                File file = toFile(uri);
                if (file != null && images.size() < request.max) {
                    images.add(item(file));
                }
            }
        }
        if (!images.isEmpty()) {
            request.listener.onPicked(images);
        }
    }

    private static ImageItem item(File file) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        return item;
    }

    /** The image as a file: a file: URI as it is, a content: URI copied into the cache folder. */
    private static File toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(MyApp.getInstance().getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
        try (InputStream in = MyApp.getInstance().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
