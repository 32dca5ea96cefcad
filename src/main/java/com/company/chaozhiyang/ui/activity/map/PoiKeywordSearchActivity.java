/*
 * Looks up places with the Amap search SDK. Each edit of the keyword box asks Inputtips for
 * suggestions shown in its drop-down, and searchButton runs a PoiSearch for the keyword and shows
 * the places in the result list. Past keywords are held in mHistory, newest first, and saved as
 * JSON in the "poi" shared preferences on every search. Both callbacks compare their code with
 * SUCCESS and otherwise show it in the error text. Tapping a place returns RESULT_OK with its
 * title as "name" and its snippet as "address", and closes the screen.
 */
package com.company.chaozhiyang.ui.activity.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.ui.adapter.Location.LocationEditTextAdapter;
import com.company.chaozhiyang.ui.adapter.Location.LocationHis;
import com.company.chaozhiyang.ui.adapter.Location.LocationHisAdapter;
import com.company.chaozhiyang.ui.adapter.Location.LocationRecycleViewAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places by keyword on Amap: suggestions while typing, results on search, and past
 * searches kept on the device. A failure of the service is shown as its code. A tapped place is
 * the screen's result (extras "name" and "address").
 */
public class PoiKeywordSearchActivity extends MyActivity implements TextWatcher,
        Inputtips.InputtipsListener, PoiSearch.OnPoiSearchListener {
    /**
     * Code the Amap callbacks report on success; any other value is shown as an error.
     */
    private static final int SUCCESS = 1000;
    @BindView(R.id.actv_poi_keyword)
    AutoCompleteTextView mKeywordView;
    @BindView(R.id.tv_poi_error)
    TextView mErrorView;
    @BindView(R.id.lv_poi_history)
    ListView mHistoryView;
    @BindView(R.id.rv_poi_result)
    RecyclerView mResultView;
    /**
     * Past keywords, newest first; the same list is shown, saved and read back.
     */
    private final List<LocationHis> mHistory = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poi_keyword_search;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_poi_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // the user agreed to the privacy terms on first start (PrivacyFragment)
        ServiceSettings.updatePrivacyShow(this, true, true);
        // Both privacy settings are made before any PoiSearch or Inputtips is created in this
        // screen.
        ServiceSettings.updatePrivacyAgree(this, true);
        mKeywordView.addTextChangedListener(this);
        mResultView.setLayoutManager(new LinearLayoutManager(this));
        // Setting the text also fires afterTextChanged, so tapping a past keyword requests
        // suggestions as well as running the search.
        mHistoryView.setOnItemClickListener((parent, view, position, id) -> {
            mKeywordView.setText(mHistory.get(position).getAddress_name());
            searchButton();
        });
    }

    @Override
    protected void initData() {
        // If nothing is saved yet, the history stays empty.
        String json = getSharedPreferences("poi", Context.MODE_PRIVATE).getString("history", null);
        if (json != null) {
            mHistory.addAll(new Gson().<List<LocationHis>>fromJson(json, new TypeToken<List<LocationHis>>() {
            }.getType()));
        }
        showHistory();
    }

    /**
     * The list view shows only each entry's keyword, rebuilt from mHistory with a new adapter each
     * time.
     */
    private void showHistory() {
        List<String> names = new ArrayList<>();
        for (LocationHis his : mHistory) {
            names.add(his.getAddress_name());
        }
        mHistoryView.setAdapter(new LocationHisAdapter(this, names));
    }

    @OnClick(R.id.tv_poi_search)
    public void onClick(View view) {
        searchButton();
    }

    /** Searches the places named by the keyword, and keeps the keyword among the past searches. */
    public void searchButton() {
        String keyword = mKeywordView.getText().toString().trim();
        // Blank input is ignored silently; it is neither saved nor searched.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Walking backwards keeps the indexes valid while removing: for [a, b, a] and keyword a,
        // index 2 and then index 0 go, leaving [b].
        for (int i = mHistory.size() - 1; i >= 0; i--) {
            if (mHistory.get(i).getAddress_name().equals(keyword)) {
                mHistory.remove(i);
            }
        }
        // The keyword then goes in front, so [b] becomes [a, b].
        mHistory.add(0, new LocationHis(keyword));
        // The whole history is saved before the search starts, so it is kept even if the search
        // fails.
        getSharedPreferences("poi", Context.MODE_PRIVATE).edit().putString("history", new Gson().toJson(mHistory)).apply();
        showHistory();
        try {
            // The query has empty category and city arguments; the result arrives later in
            // onPoiSearched.
            PoiSearch search = new PoiSearch(this, new PoiSearch.Query(keyword, "", ""));
            search.setOnPoiSearchListener(this);
            search.searchPOIAsyn();
        } catch (AMapException e) {
            showError(e.getErrorCode());
        }
    }

    private void showError(int code) {
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setText("地图服务出错（" + code + "）");
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // On failure or a null result, the previous result list stays in place.
        if (code != SUCCESS || result == null) {
            showError(code);
            return;
        }
        // A success hides any earlier error.
        mErrorView.setVisibility(View.GONE);
        LocationRecycleViewAdapter adapter = new LocationRecycleViewAdapter(this, mResultView, result.getPois());
        // a tapped place goes back to the screen that asked, with its name and address
        adapter.setOnItemClick((view, pos) -> {
            // pos indexes the same list the adapter was given, so it maps to the tapped place.
            PoiItem place = result.getPois().get(pos);
            setResult(RESULT_OK, new Intent().putExtra("name", place.getTitle()).putExtra("address", place.getSnippet()));
            finish();
        });
        mResultView.setAdapter(adapter);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    @Override
    public void onGetInputtips(List<Tip> tips, int code) {
        if (code != SUCCESS) {
            showError(code);
            return;
        }
        // A new adapter with the latest tips replaces the drop-down content each time.
        mKeywordView.setAdapter(new LocationEditTextAdapter(this, tips, mKeywordView));
        mKeywordView.showDropDown();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the box sends no request; every other change sends one, with an empty city
        // argument.
        if (s.length() > 0) {
            Inputtips inputtips = new Inputtips(this, new InputtipsQuery(s.toString(), ""));
            inputtips.setInputtipsListener(this);
            inputtips.requestInputtipsAsyn();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
    }
}
