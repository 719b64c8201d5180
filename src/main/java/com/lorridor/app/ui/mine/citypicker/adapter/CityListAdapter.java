/*
 * List adapter for a city picker that shows each city name, with a letter header above the first
 * city of each initial-letter group. The constructor scans the list once to record where each
 * letter group begins, so a side index can jump there through getLetterPosition. getView works out
 * each row's header again by comparing the row with the previous city. Grouping relies on cities
 * with the same first letter being adjacent in the list. Taps on a name are forwarded to the
 * registered OnCityClickListener.
 */
package com.lorridor.app.ui.mine.citypicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.citypicker.model.City;
import com.lorridor.app.ui.mine.citypicker.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_COUNT = 3;

    private Context mContext;

    private LayoutInflater inflater;

    private List<City> mCities;
    private String locatedCity;

    /**
     * Maps a first letter to the position where a run of that letter starts, as built by the
     * constructor.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * Parallel to the list: holds the letter at the first position of each run and null at every
     * other position.
     */
    private String[] sections;
    private int locateState = 111;
    private OnCityClickListener onCityClickListener;
    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    public CityListAdapter(Context context, List<City> data) {
        mContext = context;
        mCities = data;
        inflater = LayoutInflater.from(context);

        // A null list is replaced only for this scan; mCities keeps the null, so getCount reports
        // 0.
        if(data == null) data = new ArrayList<>();
        int size = data.size();
        letterIndexes = new HashMap<>();
        sections = new String[size];
        for (int index = 0; index < size; index++) {
            //当前汉语拼音首字母
            String currentLetter = PinyinUtils.getFirstLetter(data.get(index).getPinyin());
            //上个首字母，如果不存在设为""
            String previousIndex = (index >= 1) ? PinyinUtils.getFirstLetter(data.get(index - 1).getPinyin()) : "";
            // A letter is recorded only when it differs from the previous city's letter. For first
            // letters B, B, C this gives letterIndexes {B=0, C=2} and sections [B, null, C]. If a
            // letter comes back after a different one, its entry is overwritten with the later
            // start.
            if (!TextUtils.equals(currentLetter, previousIndex)) {
                letterIndexes.put(currentLetter, index);
                sections[index] = currentLetter;
            }
        }
    }

    /**
     * Stores the located state and city, then asks the list to redraw.
     */
    public void updateLocateState(int state, String city) {
        locateState = state;
        this.locatedCity = city;
        notifyDataSetChanged();
    }

    /**
     * 获取字母索引的位置
      */
    public int getLetterPosition(String letter) {
        // Returns -1 for a letter that no group starts with, for example a side-index letter that
        // no city begins with, so callers can tell there is nowhere to scroll.
        Integer integer = letterIndexes.get(letter);
        return  integer== null ? -1 : integer;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        CityViewHolder cityViewHolder;
        // A row view is inflated only when the list has none to recycle; the holder stored in the
        // view's tag avoids repeated findViewById calls on reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_city_listview, parent, false);
            cityViewHolder = new CityViewHolder();
            cityViewHolder.letter = convertView.findViewById(R.id.tv_item_city_listview_letter);
            cityViewHolder.name = convertView.findViewById(R.id.tv_item_city_listview_name);
            convertView.setTag(cityViewHolder);
        } else {
            cityViewHolder = (CityViewHolder) convertView.getTag();
        }
            if (position>=0){
                final String city = mCities.get(position).getName();
                cityViewHolder.name.setText(city);

                //当前汉语拼音首字母
                String currentLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                //上个首字母，如果不存在设为""
                String previousIndex = (position >= 1) ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";
                // Uses the same previous-letter comparison as the constructor, so the headers
                // shown match the sections computed there; the first row has no predecessor and is
                // compared with an empty string instead.
                if (!TextUtils.equals(currentLetter, previousIndex)) {
                    cityViewHolder.letter.setVisibility(View.VISIBLE);
                    cityViewHolder.letter.setText(currentLetter);
                } else {
                    cityViewHolder.letter.setVisibility(View.GONE);
                }
                // A new listener is attached on every bind, so a recycled row reports the city it
                // currently shows, not the one it was created for.
                cityViewHolder.name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(city);
                        }
                    }
                });
            }
        return convertView;
    }





    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * Implemented by the picker's host; of its two methods, only onCityClick is called from this
     * adapter.
     */
    public interface OnCityClickListener {
        void onCityClick(String name);

        void onLocateClick();
    }
}
