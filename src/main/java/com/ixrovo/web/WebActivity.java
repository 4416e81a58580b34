/*
 * onCreate builds the views, then takes one of two paths. With an "extras" JSON string it fetches
 * the article by tids, and once the article arrives it shows it and requests its related list.
 * Without that string it shows the article straight from the intent and requests the related list
 * by extra_uuid at once. Both paths end in showArticle and loadRelated, and loadRelated appends to
 * listRelated, the list shared with relatedAdapter. Report posts a "report" event and closes the
 * screen, and tapping a related row opens another WebActivity on top through openRelated.
 */
package com.ixrovo.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.api2data.Retrofits;
import com.api2data.greenbean.HolgaItem;
import com.api2data.greenbean.HolgaItemRelated;
import com.ixrovo.R;
import com.ixrovo.base.BaseActivity;
import com.ixrovo.rxbus.RxBus;
import com.ixrovo.rxbus.SusAction;
import com.ixrovo.utils.CheckUtils;
import com.ixrovo.utils.DateUtils;
import com.web.webpage.RelatedAdapter;
import com.web.webpage.interfaces.Interface2web;
import com.web.webpage.utils.CSSUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The article screen: its title, source, time and content, the content shown in the WebView with
 * the CSS read from the assets, and the related articles below it. Feed rows and we-media rows put
 * the article in the extras; a push notification puts only "extras", {"tids":"..."}, and the
 * article is then fetched from the server.
 */
public class WebActivity extends BaseActivity {

    private ImageView backfinish;
    private TextView report;
    private TextView title;
    private TextView news_from;
    private TextView news_time;
    private WebView webView;
    private RecyclerView recyclerView;
    private RelatedAdapter relatedAdapter;
    /**
     * The same list object relatedAdapter shows; loadRelated appends to it, so each article load
     * adds one batch.
     */
    private List<HolgaItemRelated> listRelated = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_out);
        // Must run before either path, because both write to these views and use the
        // relatedAdapter created here.
        initView();

        Intent intent = getIntent();
        String extras = intent.getStringExtra("extras");
        // When extras is present, all the article extras are ignored.
        if (extras != null) {
            try {
                // A missing tids key or bad JSON throws JSONException, which is only logged; the
                // screen then stays empty and no request is sent.
                loadDetail(new JSONObject(extras).getString("tids"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Shown at once from the intent, with no request for the article itself; extras
            // missing from the intent arrive as null.
            showArticle(intent.getStringExtra("extra_title"), intent.getStringExtra("extra_domain"),
                    intent.getStringExtra("extra_atime"), intent.getStringExtra("extra_content"),
                    intent.getStringExtra("extra_image"), intent.getStringExtra("extra_url"));
            loadRelated(this, intent.getStringExtra("extra_uuid"), listRelated, relatedAdapter);
        }
    }

    private void initView() {
        backfinish = findViewById(R.id.backfinish);
        report = findViewById(R.id.report);
        title = findViewById(R.id.title);
        news_from = findViewById(R.id.news_from);
        news_time = findViewById(R.id.news_time);
        webView = findViewById(R.id.webView);
        recyclerView = findViewById(R.id.recyclerView);

        backfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainFragment removes the row it opened last and shows the reduced_related notice.
                RxBus.getDefault().post(new SusAction("report"));
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, so the list doesn't pass its scrolls on to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        relatedAdapter = new RelatedAdapter(this, listRelated);
        relatedAdapter.setWebClickListener(new Interface2web() {
            @Override
            public void onClick(View view, HolgaItemRelated holgaItem, int position) {
                // Each tap stacks a new WebActivity, and this one stays below it in the back
                // stack.
                openRelated(WebActivity.this, holgaItem);
            }
        });
        recyclerView.setAdapter(relatedAdapter);
    }

    /**
     * Opens a related article, with the extras a feed row puts.
     */
    public static void openRelated(Context context, HolgaItemRelated holgaItem) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("extra_title", holgaItem.getTitle());
        intent.putExtra("extra_url", holgaItem.getUrl());
        intent.putExtra("extra_atime", holgaItem.getAtime());
        intent.putExtra("extra_content", holgaItem.getTcontent());
        intent.putExtra("extra_uuid", holgaItem.getUuid());
        intent.putExtra("extra_domain", holgaItem.getDomain());
        intent.putExtra("extra_image", holgaItem.getImage());
        intent.putExtra("rtime", holgaItem.getRTime());
        context.startActivity(intent);
    }

    /**
     * Shows the article; its content goes into the WebView as a page whose style is holgaNopic.css
     * when the article has no pictures (image "" or "[]") and holga.css otherwise. The article's
     * url is the page's base, so relative links in the content resolve against it.
     */
    private void showArticle(String titleText, String domain, String atime, String content, String image, String url) {
        title.setText(titleText);
        news_from.setText(domain);
        news_time.setText(DateUtils.stringTimeFormatList(atime));

        // For example, an image of "[]" has length 0 and picks the no-picture style, while a
        // one-element array picks holga.css.
        String css = noPicture(image) ? CSSUtil.getNopicCssString(this) : CSSUtil.getCssString(this, "holga.css");
        // The content goes into body raw, so its own tags render as HTML; the viewport meta makes
        // the page as wide as the device.
        String html = "<html><head><meta name=\"viewport\" content=\"width=device-width\"><style>" + css
                + "</style></head><body>" + content + "</body></html>";
        // loadDataWithBaseURL takes the HTML as given, with no URL encoding; a null url makes the
        // base about:blank.
        webView.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
    }

    /**
     * True when the image JSON array is empty; an image text that is not JSON counts as no
     * pictures too, as it does for the feed rows.
     */
    private boolean noPicture(String image) {
        try {
            // isEmpty short-circuits null and "" before any parsing is tried.
            return TextUtils.isEmpty(image) || new JSONArray(image).length() == 0;
        } catch (JSONException e) {
            return true;
        }
    }

    /**
     * The article of a push notification, by its tids; its related list follows once it is here.
     */
    private void loadDetail(String tids) {
        Retrofits.getService().getNewsDetail(tids, CheckUtils.checkUID(this)).enqueue(new Callback<HolgaItem>() {
            @Override
            public void onResponse(Call<HolgaItem> call, Response<HolgaItem> response) {
                // Retrofit gives a null body for a non-2xx status too, so nothing is shown in that
                // case.
                HolgaItem item = response.body();
                if (item != null) {
                    showArticle(item.getTitle(), item.getDomain(), item.getAtime(), item.getTcontent(),
                            item.getImage(), item.getUrl());
                    // Requested only after the article arrives, because the uuid comes from it.
                    loadRelated(WebActivity.this, item.getUuid(), listRelated, relatedAdapter);
                }
            }

            @Override
            public void onFailure(Call<HolgaItem> call, Throwable t) {
                // A failure is only logged; no toast is shown, unlike on the we-media screens.
                t.printStackTrace();
            }
        });
    }

    /**
     * Fills the related list below an article (uuid) from the server; PushActivity's list too.
     */
    public static void loadRelated(Context context, String uuid, final List<HolgaItemRelated> listRelated,
                                   final RelatedAdapter relatedAdapter) {
        // Static, and given the list and adapter, so the callback holds no reference to a
        // WebActivity; the context is only used right away to read the uid.
        Retrofits.getService().getRelated(uuid, CheckUtils.checkUID(context)).enqueue(new Callback<List<HolgaItemRelated>>() {
            @Override
            public void onResponse(Call<List<HolgaItemRelated>> call, Response<List<HolgaItemRelated>> response) {
                if (response.body() != null) {
                    // Appends without clearing, so the caller's list has to start empty, or the
                    // earlier related rows stay above the new ones.
                    listRelated.addAll(response.body());
                    relatedAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<HolgaItemRelated>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
