/*
 * Backs a grid for choosing images: one tile per entry of datas, each loaded from its "path"
 * value, plus a trailing add tile while there is room. Image tiles carry a delete button. It
 * removes the entry from datas, reports the remaining paths through onDataListListener, and
 * refreshes the grid. Tapping an image opens ImageBroseActivity on the full path list. The add
 * tile asks the hosting IndexPublishTaskActivity or CancelTaskActivity to show its picture dialog.
 * Callers swap in a new list through notifyDataSetChanged(List).
 */
package com.lorridor.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ui.ImageBroseActivity;
import com.lorridor.app.R;
import com.lorridor.app.ui.index.IndexPublishTaskActivity;
import com.lorridor.app.ui.mine.CancelTaskActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GridViewAddImgesAdpter extends BaseAdapter {
    private static final String TAG = GridViewAddImgesAdpter.class.getSimpleName();
    // 上下文
    private Context context;
    /**
     * Each map must hold a non-null "path" entry, because binding and the click handlers call
     * toString on it. The list is the caller's own, so deletes here change it too.
     */
    private List<Map<String, Object>> datas;
    private LayoutInflater inflater;
    private int width;
    /**
     * Reused by every delete and image tap. The listener receives this same instance, which later
     * taps clear and refill.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private int maxImages = 9;
    private onDataListListener onDataListListeners;

    public void setOnDataListener(onDataListListener onDataListListeners) {
        this.onDataListListeners = onDataListListeners;
    }

    /**
     * @param width 屏幕宽度
     */
    public GridViewAddImgesAdpter(List<Map<String, Object>> datas, Context context, int width) {
        this.datas = datas;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.width = width;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // With maxImages 9, 3 images give num 4, so 4 tiles with the add tile last. 8 images give
        // num 9, which is not below 9, so 8 tiles and no add tile. A null datas gives the single
        // add tile while maxImages is above 1.
        int num = 1;
        if (datas != null) {
            num = num + datas.size();
        }
        // 达到上限时不显示添加按钮
        if (num < maxImages) {
            return num;
        } else {
            return datas.size();
        }
    }

    /**
     * 刷新适配器
     */
    public void notifyDataSetChanged(List<Map<String, Object>> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grida,
                    parent, false);
            // 初始化各组件
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The side is (width - 60) / 3 minus 10 dp. For width 1080 at density 3 that is 340 - 30 =
        // 310 px. It is set on every bind, fresh or recycled.
        viewHolder.ivimage.setLayoutParams(new FrameLayout.LayoutParams((width - 60) / 3 - dipTopx(context, 10), (width - 60) / 3 - dipTopx(context, 10)));

        // Indexes below the list size are image tiles. The index at the end is the add tile, which
        // getCount only includes while there is room.
        if (datas != null && position < datas.size()) {
            Glide.with(context)
                    .load(datas.get(position).get("path").toString())
                    .apply(new RequestOptions().centerCrop())
                    .into(viewHolder.ivimage);

            viewHolder.btdel.setVisibility(View.VISIBLE);
            viewHolder.btdel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time. The refresh below rebinds the
                    // tiles so that later taps use the shifted indexes.
                    datas.remove(position);
                    imageList.clear();
                    for (int i = 0; i < datas.size(); i++) {
                        imageList.add(datas.get(i).get("path").toString());
                    }
                    // setOnDataListener must be called before any delete, since the listener is
                    // invoked here without a null check.
                    onDataListListeners.onClick(imageList);
                    notifyDataSetChanged();
                }
            });
            viewHolder.ivimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the list has shrunk below the captured position before this tile is
                    // rebound, the tap falls back to the picture dialog instead of opening the
                    // viewer.
                    if (position < datas.size()) {
                        Intent intent = new Intent(context,
                                ImageBroseActivity.class);// 点击图片时跳转到图片查看界面
                        intent.putExtra("current_position",
                                position);
                        imageList.clear();
                        for (int i = 0; i < datas.size(); i++) {
                            imageList.add(datas.get(i).get("path").toString());
                        }
                        intent.putStringArrayListExtra("pics", imageList);
                        context.startActivity(intent);


                    } else {
                        Log.e(TAG, "onClick: " + position);
                        if (context instanceof IndexPublishTaskActivity) {
                            ((IndexPublishTaskActivity) context).showPictureDialog();
                        } else if (context instanceof CancelTaskActivity) {
                            ((CancelTaskActivity) context).showPictureDialog();
                        }

                    }
                }
            });
        } else {
            Glide.with(context)
                    .load(R.drawable.tianjia)
                    .into(viewHolder.ivimage);
            // FIT_XY stretches the add icon to fill the square tile.
            viewHolder.ivimage.setScaleType(ImageView.ScaleType.FIT_XY);
            viewHolder.btdel.setVisibility(View.GONE);
            viewHolder.ivimage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    //点击上传图片  按钮上传
                    if (context instanceof IndexPublishTaskActivity) {
                        ((IndexPublishTaskActivity) context).showPictureDialog();
                    } else if (context instanceof CancelTaskActivity) {
                        ((CancelTaskActivity) context).showPictureDialog();
                    }

                }
            });
        }
        return convertView;
    }

    public class ViewHolder {
        public final ImageView ivimage;
        public final Button btdel;
        public final View root;
        public final FrameLayout rlLogo;

        public ViewHolder(View rootView) {
            this.ivimage = rootView.findViewById(R.id.iv_image);
            this.btdel = rootView.findViewById(R.id.bt_del);
            this.root = rootView;
            this.rlLogo = rootView.findViewById(R.id.rl_logo);
        }
    }

    public interface onDataListListener {
        void onClick(ArrayList<String> imgeList);
    }

    /**
     * Converts dp to px, rounding to the nearest pixel. For example, 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public int dipTopx(Context context, int dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

}
