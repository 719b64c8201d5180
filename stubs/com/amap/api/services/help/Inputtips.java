package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's Inputtips (the real one asks AMap's place-search servers, which need a key
 * and a network). It searches the small place list shipped beside it (places.txt on the class
 * path: poiId, name, district, address, latitude, longitude, tab-separated) for places whose name,
 * address or district contains the keyword, and answers on the main thread with code 1000, the
 * code of a successful search (an empty list when nothing matches). The list covers central
 * Beijing only, so the query's city does not narrow it.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private static List<Tip> places;

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        List<Tip> found = new ArrayList<>();
        for (Tip tip : places()) {
            if (!keyword.isEmpty() && (tip.getName().contains(keyword) || tip.getAddress().contains(keyword)
                    || tip.getDistrict().contains(keyword))) {
                found.add(tip);
            }
        }
        InputtipsListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onGetInputtips(found, 1000));
        }
    }

    private static synchronized List<Tip> places() {
        if (places == null) {
            List<Tip> list = new ArrayList<>();
            try (InputStream in = Inputtips.class.getResourceAsStream("places.txt")) {
                if (in == null) {
                    throw new IllegalStateException("com/amap/api/services/help/places.txt is not on the class path");
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = reader.readLine()) != null; ) {
                    String[] f = line.split("\t");
                    if (f.length == 6 && !line.startsWith("#")) {
                        list.add(new Tip(f[0], f[1], f[2], f[3],
                                new LatLonPoint(Double.parseDouble(f[4]), Double.parseDouble(f[5]))));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            places = list;
        }
        return places;
    }
}
