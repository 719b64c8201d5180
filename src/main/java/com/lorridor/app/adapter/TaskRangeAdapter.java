/*
 * Shows each TaskBean's name as a tag in a TagFlowLayout inside each list row, with the selected
 * bean's tag in green and the rest in hui. Tapping a tag clears the selected flag on every bean
 * and sets it on the tapped one. It then hands the list to AttrCallback and redraws, so after any
 * tap exactly one bean is selected. Selection lives in the TaskBean objects themselves, which the
 * caller shares even though the list holding them is copied.
 */
package com.lorridor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorridor.app.R;
import com.lorridor.app.bean.mine.TaskBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskRangeAdapter extends BaseAdapter {

    private static final String TAG = "TaskRangeAdapter";
    private Context mContext;
    /**
     * Filled with a copy of the caller's list, so later additions or removals there are not seen
     * here. The TaskBean objects stay shared.
     */
    private List<TaskBean> list = new ArrayList<>();
    /**
     * Holds the holder of the row bound most recently, and the tag views read it when they
     * inflate.
     */
    private ViewHolder mViewHolder;
    private AttrCallback callback;

    public TaskRangeAdapter(Context context, List<TaskBean> list, AttrCallback callback) {
        this.mContext = context;
        this.list.addAll(list);
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public boolean isEnabled(int position) {
        // No row is clickable as a list item. Only taps on the tags inside it are handled.
        return false;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_main, parent, false);


            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }


        // Clears tags left in a recycled row before the new tag adapter rebuilds them.
        mViewHolder.myFlowLayout.removeAllViews();

        final LayoutInflater mInflater = LayoutInflater.from(mContext);

        // Names are copied in list order, so position1 in the tag adapter and in the click
        // listener indexes the same bean in list.
        final String[] mVals = new String[list.size()];
        //获取每个类的名称
        for (int i = 0; i < list.size(); i++) {
            mVals[i] = list.get(i).getName();
        }

        mViewHolder.myFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position1, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.commodity_attr_item, mViewHolder.myFlowLayout, false);
                tv.setText(o);
                //记得判断是否选中
                if (list.get(position1).getSelected()) {
                    //选中的文字颜色为绿色
                    tv.setTextColor(mContext.getResources().getColor(R.color.green));
                } else {
                    tv.setTextColor(mContext.getResources().getColor(R.color.hui));
                }

                return tv;
            }
        });

        mViewHolder.myFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position1, FlowLayout parent) {
                //取消上一个选中
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);//遍历选空
                }
                //将当前点击选中
                list.get(position1).setSelected(true);

                callback.getAttrName(list);
                // The refresh reruns getView, which builds a fresh TagAdapter, so the new colours
                // show.
                notifyDataSetChanged();
                return false;

            }
        });

        return convertView;
    }

    public interface AttrCallback {
        void getAttrName(List<TaskBean> list);
    }

    public class ViewHolder {


        TagFlowLayout myFlowLayout;

        public ViewHolder(View view) {
        }
    }
}
