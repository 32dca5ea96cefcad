/*
 * Edits the user's channel list. The full catalog comes from the Presenter and is split into my
 * channels and the rest, using the ids saved in ACache "catalog". Taps in the two grids move items
 * between mMine and mOthers and rebuild both adapters, and the title bar's right button toggles
 * edit mode. Leaving by a channel tap or by back goes through finishWith, which saves the id order
 * locally, sends it to the server when a token exists, and sets result 10012.
 */
package com.company.chaozhiyang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.ACacheString;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.HomeCatalogRes;
import com.company.chaozhiyang.http.bean.HomeCatalogResItem;
import com.company.chaozhiyang.http.bean.SaveCatalogReq;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.company.chaozhiyang.ui.adapter.SortAdapter;
import com.company.chaozhiyang.ui.adapter.SortAddAdapter;
import com.company.chaozhiyang.ui.drag.DragHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * My channels (drag to reorder, remove in edit mode; fixed ones stay) and the others (tap to add).
 * The choice is kept in ACache "catalog" and, when signed in, on the server; the home screen gets
 * result 10012 with the channel to show under "indexId".
 */
public class SortActivity extends MyActivity implements LoginBlock.View,
        SortAdapter.SortAdapterListener, SortAddAdapter.SortAddAdapterListener {
    /**
     * Result code set on every exit through finishWith.
     */
    public static final int RESULT_SORTED = 10012;
    @BindView(R.id.rv_sort_mine)
    RecyclerView mMineView;
    @BindView(R.id.rv_sort_add)
    RecyclerView mAddView;
    /**
     * The two lists the grids show; the adapters and the drag helper are built over these same
     * lists.
     */
    private final ArrayList<HomeCatalogResItem> mMine = new ArrayList<>(), mOthers = new ArrayList<>();
    private SortAdapter mMineAdapter;
    private DragHelper mDragHelper;
    /**
     * Edit mode, applied to the adapters when they are built and to the mine adapter when toggled.
     */
    private boolean mEdit;
    private Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sort;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_sort_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMineView.setLayoutManager(new GridLayoutManager(this, 4));
        mAddView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    protected void initData() {
        mPresenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        mPresenter.catalog();
    }

    @Override
    public void getDataSuccess(Object object) {
        // Only the catalog response fills the lists; anything else is ignored.
        if (!(object instanceof HomeCatalogRes)) {
            return;
        }
        HomeCatalogRes all = (HomeCatalogRes) object;
        String saved = ACache.get(this).getAsString("catalog");
        List<String> ids = TextUtils.isEmpty(saved) ? null : new Gson().fromJson(saved, new TypeToken<List<String>>() {
        }.getType());
        mMine.clear();
        mOthers.clear();
        // With nothing saved yet, every channel counts as mine and the other grid stays empty.
        if (ids == null) {
            mMine.addAll(all);
        } else {
            // The saved order comes first; ids that no longer match a catalog item are skipped.
            for (String id : ids) {
                for (HomeCatalogResItem item : all) {
                    if (item.getIndexid().equals(id)) {
                        mMine.add(item);
                    }
                }
            }
            // Channels not in the saved list go to mine if fixed (canedit 0), otherwise to the
            // others. For example, saved [3, 1] and a catalog of 1, 2, 3, 4 with 4 fixed give mine
            // [3, 1, 4] and others [2].
            for (HomeCatalogResItem item : all) {
                if (!ids.contains(item.getIndexid())) {
                    (item.getCanedit() == 0 ? mMine : mOthers).add(item);
                }
            }
        }
        showLists();
    }

    private void showLists() {
        // Rebuilt after every move so both grids and the drag helper see the current lists and
        // edit flag.
        mMineAdapter = new SortAdapter(this, mMine, this, mEdit);
        mMineView.setAdapter(mMineAdapter);
        mDragHelper = new DragHelper(mMineView, mMineAdapter, mMine);
        mAddView.setAdapter(new SortAddAdapter(this, mOthers, this, mEdit));
    }

    @Override
    public void getDataFail(Throwable e) {
        toast("频道加载失败");
    }

    @Override
    public void onRightClick(View v) {
        mEdit = !mEdit;
        if (getTitleBar() != null) {
            getTitleBar().setRightTitle(mEdit ? "完成" : "编辑");
        }
        // Null until the catalog has arrived. The add grid keeps the flag it was built with until
        // the next showLists.
        if (mMineAdapter != null) {
            mMineAdapter.setEdit(mEdit);
        }
    }

    @Override
    public void onStartDrag(View view, HomeCatalogResItem item) {
        // Only reached from the mine adapter, which showLists creates together with mDragHelper,
        // so the helper is set.
        mDragHelper.startDrag(view, item);
    }

    @Override
    public void onItemClick(View view, HomeCatalogResItem item, int position) {
        finishWith(item);
    }

    @Override
    public void onDeleteClick(View view, HomeCatalogResItem item, int position) {
        // Moves the channel to the other grid and redraws both.
        mMine.remove(item);
        mOthers.add(item);
        showLists();
    }

    @Override
    public void onItemAddClick(View v, HomeCatalogResItem item, int pos) {
        mOthers.remove(item);
        mMine.add(item);
        showLists();
    }

    @Override
    public void onBackPressed() {
        // Saves and leaves without choosing a channel; finishWith calls finish() itself.
        finishWith(null);
    }

    /** Keeps my channels and goes back to the home screen, showing the chosen channel if any. */
    private void finishWith(HomeCatalogResItem chosen) {
        // Ids in the order shown in my grid, which is the order saved.
        ArrayList<String> ids = new ArrayList<>();
        for (HomeCatalogResItem item : mMine) {
            ids.add(item.getIndexid());
        }
        // An empty selection is not saved, so the previously saved order stays.
        if (!mMine.isEmpty()) {
            ACache.get(this).put("catalog", new Gson().toJson(ids));
            String token = ACacheString.getToken();
            if (!TextUtils.isEmpty(token)) {
                // The sign is made from the same path, "1" and JSON id list that go into the
                // request.
                String sign = NetWorkManager.getSign("app/catalog/save", "1", new Gson().toJson(ids));
                mPresenter.saveCatalog(token, new SaveCatalogReq("app/catalog/save", "1", ids, sign));
            }
        }
        Intent data = new Intent();
        if (chosen != null) {
            // the home screen finds the channel's tab by its title
            data.putExtra("indexId", chosen.getTitle());
        }
        // Also set on back, with no extra, so the caller always gets this code.
        setResult(RESULT_SORTED, data);
        finish();
    }
}
