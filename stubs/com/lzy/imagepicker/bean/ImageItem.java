/*
 * Stand-in for ImagePicker's ImageItem (com.lzy.widget:imagepicker, not served here): one picked
 * image.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    /** Display name of the image. */
    public String name;
    /** Absolute file path of the image. */
    public String path;
}
