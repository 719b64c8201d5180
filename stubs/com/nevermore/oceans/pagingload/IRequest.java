/*
 * Stand-in for the Oceans library's IRequest (private module, not published): asked by
 * PagingLoadHelper for one page of a list (pages count from 1).
 */
package com.nevermore.oceans.pagingload;

public interface IRequest {
    void onRequest(int page, int pageSize);
}
