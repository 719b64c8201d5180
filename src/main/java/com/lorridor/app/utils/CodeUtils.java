/*
 * Draws a 200×80 captcha bitmap of four random characters and keeps their text in one shared
 * instance, so getCode returns what the latest createBitmap drew; each call replaces it.
 */
package com.lorridor.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * The local image captcha of SMS login: createBitmap draws a new 4-character code, getCode tells
 * the last one drawn (compared with what the user types, case included).
 */
public class CodeUtils {
    /**
     * Pool of digits and letters; every character is equally likely, since nextInt spans its whole
     * length.
     */
    private static final String CHARS = "0123456789abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int WIDTH = 200, HEIGHT = 80, LENGTH = 4, LINES = 5;
    private static final CodeUtils instance = new CodeUtils();
    private final Random random = new Random();
    private String code = "";

    public static CodeUtils getInstance() {
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        // step is 200/5 = 40, so character i starts at 40i + 20 plus 0–19 px of jitter (from 20 to
        // 159), with its baseline at 52 plus 0–15 px; the text size is 48.
        int step = WIDTH / (LENGTH + 1);
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(randomColor());
            // A skew between -0.5 and 0.5 tilts each character its own way.
            paint.setTextSkewX(random.nextFloat() - 0.5f);
            canvas.drawText(code.substring(i, i + 1), step * i + step / 2f + random.nextInt(step / 2),
                    HEIGHT * 0.65f + random.nextInt(HEIGHT / 5), paint);
        }
        paint.setStrokeWidth(3);
        for (int i = 0; i < LINES; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT),
                    random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    /**
     * Channels below 160 keep every colour darker than the light grey (238) background.
     */
    private int randomColor() {
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
