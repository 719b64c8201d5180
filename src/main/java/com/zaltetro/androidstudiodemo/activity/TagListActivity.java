/*
 * Lists the four topics with the SDK's layout, which KFResUtil looks up by resource name. A tapped
 * row's position picks the matching ZaltetroHelper chat launcher, and each launcher is passed null
 * as its second argument.
 */
package com.zaltetro.androidstudiodemo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltetro.androidstudiodemo.ZaltetroHelper;
import com.zaltetro.lib.utils.KFResUtil;

/** The consulting topics (tags); tapping one opens that topic's customer-service chat. */
public class TagListActivity extends Activity {
    /**
     * The order of this array must match the cases in the click listener, since the rows are
     * mapped by position alone.
     */
    private static final String[] TAGS = {"工商", "会计", "社保", "外勤"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KFResUtil r = KFResUtil.getResofR(this);
        setContentView(r.getLayout("zaltetro_activity_tag_list"));
        ((TextView) findViewById(r.getId("zaltetro_title_text"))).setText("标签列表");
        findViewById(r.getId("zaltetro_title_back")).setOnClickListener(v -> finish());
        ListView list = findViewById(r.getId("zaltetro_tag_list"));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, TAGS));
        list.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0: ZaltetroHelper.startGongshangChat(this, null); break;
                case 1: ZaltetroHelper.startKuaijiChat(this, null); break;
                case 2: ZaltetroHelper.startShebaoChat(this, null); break;
                // Index 3 falls through to default here, so any position past 2 opens the last
                // topic's chat.
                default: ZaltetroHelper.startWaiqinChat(this, null); break;
            }
        });
    }
}
