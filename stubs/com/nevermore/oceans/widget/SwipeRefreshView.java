/*
 * Stand-in for the Oceans library's SwipeRefreshView (private module, not published): a
 * SwipeRefreshLayout around a RecyclerView (vertical LinearLayoutManager until another is set)
 * with a footer line for load-more. Pull-to-refresh goes to the SwipeRefreshLayout's refresh
 * listener; showing the list's last item asks the load-more listener for the next page
 * (PagingLoadHelper sets both).
 */
package com.nevermore.oceans.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeRefreshView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private final TextView footer;
    private boolean loadMoreViewGone;
    private Runnable onLoadMore;

    public SwipeRefreshView(Context context) {
        this(context, null);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        content.addView(recyclerView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.parseColor("#999999"));
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
        footer.setVisibility(GONE);
        content.addView(footer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                RecyclerView.Adapter adapter = rv.getAdapter();
                if (onLoadMore != null && !isRefreshing() && adapter != null && adapter.getItemCount() > 0
                        && !rv.canScrollVertically(1)) {
                    onLoadMore.run();
                }
            }
        });
    }

    @Override
    public boolean canChildScrollUp() {
        return recyclerView.canScrollVertically(-1);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(enabled);
        }
    }

    /** true hides the load-more footer ("正在加载…" / "没有更多了") for good. */
    public void setLoadMoreViewGone(boolean gone) {
        loadMoreViewGone = gone;
        if (gone) {
            footer.setVisibility(GONE);
        }
    }

    /** Called when the last item shows; the listener decides whether a page is due. */
    public void setOnLoadMoreListener(Runnable listener) {
        onLoadMore = listener;
    }

    /** Footer text, or null to hide it. */
    public void setLoadMoreText(CharSequence text) {
        footer.setText(text);
        footer.setVisibility(text == null || loadMoreViewGone ? GONE : VISIBLE);
    }
}
