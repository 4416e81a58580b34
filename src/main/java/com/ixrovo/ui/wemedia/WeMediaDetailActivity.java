/*
 * Shows one we-media source from the WemediaInfo extra. The top bar's name and follow buttons are
 * set from it at once. The list's first entry is a placeholder for the header, and the source's
 * articles from the server are appended after it. Follow and unfollow each send a request for this
 * uid and sid, and FollowCallback flips the stored flag and the button visibility only on a
 * successful response. The adapter is given the same WemediaInfo object, so setFollow here changes
 * the object it holds.
 */
package com.ixrovo.ui.wemedia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.api2data.Retrofits;
import com.api2data.nomalbean.SubDetail;
import com.ixrovo.R;
import com.ixrovo.base.BaseActivity;
import com.ixrovo.ui.wemedia.adapter.WeMediaMainAdapter;
import com.ixrovo.ui.wemedia.bean.WemediaInfo;
import com.ixrovo.utils.CheckUtils;
import com.ixrovo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One we-media source: its header and articles in WeMediaMainAdapter, and follow (subbutton) or
 * unfollow (unsubbutton) on the server. The source comes as the WemediaInfo extra EXTRA_WEMEDIA.
 */
public class WeMediaDetailActivity extends BaseActivity {
    /**
     * Key under which WeMediaListAdapter puts the Serializable WemediaInfo of the tapped row.
     */
    public static final String EXTRA_WEMEDIA = "wemediainfo";

    @BindView(R.id.wemediadetaillist)
    RecyclerView wemediadetaillist;
    @BindView(R.id.topbar)
    RelativeLayout topbar;
    @BindView(R.id.subname)
    TextView subname;
    @BindView(R.id.subbutton)
    TextView sub;
    @BindView(R.id.unsubbutton)
    TextView unsub;
    @BindView(R.id.wemedia_head_line)
    View headline;
    @BindView(R.id.wemediamain_back)
    ImageView wemediamain_back;

    private WemediaInfo wemediaInfo;
    private List<SubDetail> subDetails = new ArrayList<>();
    private WeMediaMainAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_we_media_detail);
        // Bound before the list has rows, so subname is the top bar's, not the header's.
        ButterKnife.bind(this);
        // The extra must be present; the next lines dereference the result without a check.
        wemediaInfo = (WemediaInfo) getIntent().getSerializableExtra(EXTRA_WEMEDIA);
        subname.setText(wemediaInfo.getTopic());
        // The buttons start from the flag the list row carried, before any answer from the server.
        showFollow(wemediaInfo.isFollow());

        // Position 0 is the adapter's header, so the list keeps an entry for it.
        subDetails.add(new SubDetail());
        adapter = new WeMediaMainAdapter(subDetails, this, wemediaInfo);
        wemediadetaillist.setLayoutManager(new LinearLayoutManager(this));
        wemediadetaillist.setAdapter(adapter);

        wemediamain_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes the callback show unsubbutton once the server has accepted
                // the follow.
                Retrofits.getService().follow(CheckUtils.checkUID(getBaseContext()), wemediaInfo.getSid())
                        .enqueue(new FollowCallback(true));
            }
        });
        unsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Retrofits.getService().unfollow(CheckUtils.checkUID(getBaseContext()), wemediaInfo.getSid())
                        .enqueue(new FollowCallback(false));
            }
        });
        // Runs only once per creation, not in onResume, so the articles are appended exactly once
        // after the header entry.
        loadData();
    }

    private void loadData() {
        Retrofits.getService().getWemediaNews(wemediaInfo.getSid(), CheckUtils.checkUID(this)).enqueue(new Callback<List<SubDetail>>() {
            @Override
            public void onResponse(Call<List<SubDetail>> call, Response<List<SubDetail>> response) {
                if (response.body() != null) {
                    // Appended rather than replaced, so the header entry stays at index 0; e.g. 5
                    // articles give 6 entries.
                    subDetails.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<SubDetail>> call, Throwable t) {
                ToastUtils.showBottomToast(R.string.nonet);
            }
        });
    }

    /**
     * Shows unsubbutton when the source is followed, subbutton when it is not.
     */
    private void showFollow(boolean follow) {
        // Exactly one of the two buttons is visible at any time.
        sub.setVisibility(follow ? View.GONE : View.VISIBLE);
        unsub.setVisibility(follow ? View.VISIBLE : View.GONE);
    }

    /**
     * The server's answer to a follow (true) or unfollow (false); the buttons change only once it
     * has taken it.
     */
    private class FollowCallback implements Callback<String> {
        private final boolean follow;

        FollowCallback(boolean follow) {
            this.follow = follow;
        }

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // isSuccessful means a 2xx status; any other status leaves the flag and the buttons
            // unchanged and shows no toast.
            if (response.isSuccessful()) {
                // Written into the shared WemediaInfo so that it and the buttons agree with what
                // the server accepted.
                wemediaInfo.setFollow(follow);
                showFollow(follow);
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            ToastUtils.showBottomToast(R.string.nonet);
        }
    }
}
