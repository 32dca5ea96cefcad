package com.company.chaozhiyang.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Asks for the next page when the list is scrolled down to its last row. */
public abstract class LoadMoreOnScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager mLayoutManager;
    private int mCurrentPage = 1;
    private int mLoadedCount;

    public LoadMoreOnScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int count = mLayoutManager.getItemCount();
        if (dy > 0 && count > mLoadedCount && mLayoutManager.findLastVisibleItemPosition() >= count - 1) {
            mLoadedCount = count;
            onLoadMore(++mCurrentPage);
        }
    }

    public abstract void onLoadMore(int currentPage);
}
