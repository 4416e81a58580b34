/*
 * Opens from a push. onCreate reads the tids from the intent, wires the buttons and the related
 * list, and then fetches the article. When the detail arrives, its HTML goes into the WebView,
 * subscribeJson fills the source bar and sets sid, and WebActivity.loadRelated receives
 * listRelated together with the adapter built on it. The follow and following buttons call the
 * server with that sid and, on success, swap which of the two is shown.
 */
package com.ixrovo.push;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.api2data.Retrofits;
import com.api2data.greenbean.HolgaItem;
import com.api2data.greenbean.HolgaItemRelated;
import com.bumptech.glide.Glide;
import com.ixrovo.R;
import com.ixrovo.base.BaseActivity;
import com.ixrovo.utils.CheckUtils;
import com.ixrovo.web.WebActivity;
import com.web.webpage.RelatedAdapter;
import com.web.webpage.interfaces.Interface2web;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The article a push names: it is fetched by its tids (the "extras" MyGcmRecever puts), shown in
 * the WebView with its source above (follow/following) and its related articles below.
 */
public class PushActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.following)
    TextView following;
    @BindView(R.id.subView)
    RelativeLayout subView;
    @BindView(R.id.subName)
    TextView subName;
    @BindView(R.id.subHeader)
    ImageView subHeader;
    @BindView(R.id.subTime)
    TextView subTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private static final String TAG = "PushActivity";

    /**
     * The source's sid from the article's subscribeJson; follow and unfollow send it.
     */
    private String sid;
    /**
     * The adapter is built on this very list, and loadRelated is later given both of them.
     */
    private List<HolgaItemRelated> listRelated = new ArrayList<>();
    private RelatedAdapter relatedAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Must follow setContentView, since views are looked up in the inflated layout.
        ButterKnife.bind(this);
        // If the intent has no "extras", tids is null and Retrofit leaves it out of the request.
        String tids = getIntent().getStringExtra("extras");
        // from is only logged.
        String from = getIntent().getStringExtra("from");
        Log.i(TAG, "tids: " + tids + " from: " + from);
        // initView must run before initNews, so that relatedAdapter exists by the time the reply
        // hands it to loadRelated.
        initView();
        initNews(tids);
    }

    private void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFollow(true);
            }
        });
        following.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFollow(false);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so that the list does not scroll on its own inside the
        // page.
        recyclerView.setNestedScrollingEnabled(false);
        relatedAdapter = new RelatedAdapter(this, listRelated);
        relatedAdapter.setWebClickListener(new Interface2web() {
            @Override
            public void onClick(View view, HolgaItemRelated holgaItem, int position) {
                // A related article opens in WebActivity rather than in this screen.
                WebActivity.openRelated(PushActivity.this, holgaItem);
            }
        });
        recyclerView.setAdapter(relatedAdapter);
    }

    /**
     * Fetches the pushed article; its content, source and related articles are shown once it
     * arrives. A failure leaves the page empty.
     */
    private void initNews(String tids) {
        Call<HolgaItem> call = Retrofits.getService().getNewsDetail(tids, CheckUtils.checkUID(this));
        call.enqueue(new Callback<HolgaItem>() {
            @Override
            public void onResponse(Call<HolgaItem> call, Response<HolgaItem> response) {
                // body() is null both for a non-2xx reply and for an empty one, and either case
                // leaves the page as it is.
                HolgaItem holgaItem = response.body();
                if (holgaItem == null) {
                    return;
                }
                // With a null base URL the WebView uses about:blank, so relative links in the HTML
                // resolve against that.
                webView.loadDataWithBaseURL(null, holgaItem.getTcontent(), "text/html", "utf-8", null);
                // sid is set here. Until it is, a tap on follow sends no sid, because Retrofit
                // drops a null field.
                initSub(holgaItem);
                WebActivity.loadRelated(PushActivity.this, holgaItem.getUuid(), listRelated, relatedAdapter);
            }

            @Override
            public void onFailure(Call<HolgaItem> call, Throwable t) {
                Log.i(TAG, "detail failed: " + t);
            }
        });
    }

    /**
     * The source bar from subscribeJson ({"sid", "topic", "icon"}); it stays hidden when the JSON
     * cannot be read.
     */
    private void initSub(HolgaItem holgaItem) {
        try {
            JSONObject sub = new JSONObject(holgaItem.getSubscribeJson());
            // getString throws JSONException when a key is missing. That skips the remaining
            // steps, so the bar stays hidden, although sid may already be set if a later key such
            // as "topic" is the one missing.
            sid = sub.getString("sid");
            subName.setText(sub.getString("topic"));
            subTime.setText(holgaItem.getAtime());
            Glide.with(this)
                    .load(sub.getString("icon"))
                    .bitmapTransform(new CropCircleTransformation(this))
                    .into(subHeader);
            // The bar is made visible last, only after every key has been read.
            subView.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows (true) or unfollows the source on the server; follow and following swap only once
     * the server has taken it.
     */
    private void initFollow(final boolean isFollow) {
        String uid = CheckUtils.checkUID(this);
        // isFollow true calls follow and false calls unfollow, and both send the same uid and sid.
        Call<String> call = isFollow ? Retrofits.getService().follow(uid, sid) : Retrofits.getService().unfollow(uid, sid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The buttons swap only on a 2xx reply; a failure or any other status leaves them
                // as they were.
                if (response.isSuccessful()) {
                    // With isFollow true, follow is hidden and following is shown; with false it
                    // is the reverse.
                    follow.setVisibility(isFollow ? View.GONE : View.VISIBLE);
                    following.setVisibility(isFollow ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.i(TAG, "follow failed: " + t);
            }
        });
    }
}
