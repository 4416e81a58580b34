/*
 * Lists the we-media sources. onCreate wires WeMediaListAdapter to the wemediaInfos list, and
 * every onResume requests the list for this device's uid and replaces the list's contents in
 * place. The adapter holds this same list object, so clearing it, refilling it and notifying is
 * what updates the rows. A failed call only shows the no-network toast and leaves the old rows in
 * place.
 */
package com.ixrovo.ui.wemedia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.api2data.Retrofits;
import com.ixrovo.R;
import com.ixrovo.base.BaseActivity;
import com.ixrovo.ui.wemedia.adapter.WeMediaListAdapter;
import com.ixrovo.ui.wemedia.bean.WemediaInfo;
import com.ixrovo.utils.CheckUtils;
import com.ixrovo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The we-media sources from the server, one row each; a row opens that source's page.
 */
public class WeMediaActivity extends BaseActivity {
    @BindView(R.id.wemedia_back)
    ImageView wemedia_back;
    @BindView(R.id.wemedialist)
    RecyclerView wemedialist;

    /**
     * Shared by reference with the adapter; change its contents, never reassign the field, or the
     * adapter keeps showing the old list.
     */
    private List<WemediaInfo> wemediaInfos = new ArrayList<>();
    private WeMediaListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_media);
        ButterKnife.bind(this);
        adapter = new WeMediaListAdapter(wemediaInfos, this);
        wemedialist.setLayoutManager(new LinearLayoutManager(this));
        wemedialist.setAdapter(adapter);
        wemedia_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loaded on every return, so a follow changed on a source's page shows when it is opened
        // again.
        loadData();
    }

    private void loadData() {
        // The uid is "" until the server has given one, and the request is sent with it either
        // way.
        Retrofits.getService().getWemediaList(CheckUtils.checkUID(this)).enqueue(new Callback<List<WemediaInfo>>() {
            @Override
            public void onResponse(Call<List<WemediaInfo>> call, Response<List<WemediaInfo>> response) {
                // A null body, as with a non-2xx status, keeps the rows already shown instead of
                // emptying them.
                if (response.body() != null) {
                    // Cleared before adding because this runs again on every return; appending
                    // alone would duplicate every row.
                    wemediaInfos.clear();
                    wemediaInfos.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<WemediaInfo>> call, Throwable t) {
                ToastUtils.showBottomToast(R.string.nonet);
            }
        });
    }
}
