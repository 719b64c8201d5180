/*
 * Stand-in for the Oceans library's PagingLoadHelper (private module, not published): drives a
 * SwipeRefreshView's paged list. start() and pull-to-refresh ask the IRequest for page 1, reaching
 * the list's end asks for the next page, 10 rows a page (the view models send "10" to the API).
 * The caller hands each page's rows to onComplete: page 1 replaces the BaseQuickAdapter's data,
 * later pages are appended, and a page shorter than 10 rows ends load-more until the next start.
 */
package com.nevermore.oceans.pagingload;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nevermore.oceans.widget.SwipeRefreshView;

import java.util.ArrayList;
import java.util.List;

public class PagingLoadHelper {

    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;

    private final SwipeRefreshView view;
    private final IRequest request;
    private int page = FIRST_PAGE;
    private boolean loading;
    private boolean hasMore = true;

    public PagingLoadHelper(SwipeRefreshView view, IRequest request) {
        this.view = view;
        this.request = request;
        view.setOnRefreshListener(this::start);
        view.setOnLoadMoreListener(this::loadMore);
    }

    public void start() {
        page = FIRST_PAGE;
        hasMore = true;
        loading = true;
        view.setLoadMoreText(null);
        request.onRequest(page, PAGE_SIZE);
    }

    private void loadMore() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        page++;
        view.setLoadMoreText("正在加载…");
        request.onRequest(page, PAGE_SIZE);
    }

    @SuppressWarnings("unchecked")
    public void onComplete(List<?> data) {
        List<Object> rows = data == null ? new ArrayList<>() : new ArrayList<>(data);
        BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) view.getAdapter();
        if (page == FIRST_PAGE) {
            adapter.setNewData(rows);
        } else {
            adapter.addData(rows);
        }
        loading = false;
        hasMore = rows.size() >= PAGE_SIZE;
        view.setRefreshing(false);
        view.setLoadMoreText(hasMore || adapter.getData().isEmpty() ? null : "没有更多了");
    }
}
