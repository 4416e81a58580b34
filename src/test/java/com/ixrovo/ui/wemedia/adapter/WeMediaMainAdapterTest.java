/*
 * Tests WeMediaMainAdapter's view types and bound text, using SubDetail rows parsed from JSON by
 * Gson. Position 0 is always the header, filled from WemediaInfo, so every list starts with an
 * empty SubDetail as its placeholder. The parent RecyclerView has a LinearLayoutManager so holders
 * can be created and bound against it outside any activity.
 */
package com.ixrovo.ui.wemedia.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.api2data.nomalbean.SubDetail;
import com.google.gson.Gson;
import com.ixrovo.AppHost;
import com.ixrovo.R;
import com.ixrovo.ui.wemedia.bean.WemediaInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeMediaMainAdapterTest {

    private final Gson gson = new Gson();
    private Context context;
    private RecyclerView parent;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        context = RuntimeEnvironment.getApplication();
        parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
    }

    private SubDetail detail(String image, String readCount) {
        // taCount is a JSON string that holds a JSON object, so gson.toJson quotes and escapes it;
        // image is likewise a string that holds a JSON array.
        return gson.fromJson("{\"title\":\"t\",\"atime\":\"2017-03-05 14:30:00\",\"image\":" + gson.toJson(image)
                + ",\"taCount\":" + gson.toJson("{\"readCount\":\"" + readCount + "\"}") + "}", SubDetail.class);
    }

    private WeMediaMainAdapter adapter(List<SubDetail> details) {
        // The header shows fansNumber 1200 as it stands.
        WemediaInfo info = gson.fromJson("{\"sid\":\"s1\",\"topic\":\"Daily Bulletin\",\"fansNumber\":\"1200\"}",
                WemediaInfo.class);
        return new WeMediaMainAdapter(details, context, info);
    }

    /** The row's view-count text as the adapter binds it. */
    private String views(String readCount) {
        // The empty SubDetail fills the header position, so the row under test is at 1.
        List<SubDetail> details = new ArrayList<>();
        details.add(new SubDetail());
        details.add(detail("[\"http://127.0.0.1/a.jpg\"]", readCount));
        WeMediaMainAdapter adapter = adapter(details);
        WeMediaMainAdapter.BaseHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        // An atime of 2017-03-05 14:30:00 binds as "05-Mar   14:30", with three spaces between
        // date and time.
        assertEquals("05-Mar   14:30", ((TextView) holder.itemView.findViewById(R.id.news_time)).getText().toString());
        return ((TextView) holder.itemView.findViewById(R.id.news_views)).getText().toString();
    }

    @Test
    public void viewCountsShowRawUpToAThousandThenInThousandsAndMillions() {
        // "0" shows bare, with no " views"; counts up to 1000 show whole; above that they show in
        // thousands with one decimal, so 1001 gives 1.0K and 1250 gives 1.3K, and 1000000 gives
        // 1.0M.
        assertEquals("0", views("0"));
        assertEquals("7 views", views("7"));
        assertEquals("1000 views", views("1000"));
        assertEquals("1.0K views", views("1001"));
        assertEquals("1.3K views", views("1250"));
        assertEquals("1.0M views", views("1000000"));
        assertEquals("1.3M views", views("1250000"));
    }

    @Test
    public void positionZeroIsTheHeaderRowsWithImagesShareOneTypeAndRowsWithoutUseTheLoadRow() {
        List<SubDetail> details = new ArrayList<>();
        details.add(new SubDetail());
        details.add(detail("[\"http://127.0.0.1/a.jpg\"]", "1"));
        details.add(detail("[\"http://127.0.0.1/a.jpg\",\"http://127.0.0.1/b.jpg\",\"http://127.0.0.1/c.jpg\"]", "1"));
        details.add(detail("", "1"));
        details.add(detail("[]", "1"));
        WeMediaMainAdapter adapter = adapter(details);
        assertEquals(5, adapter.getItemCount());

        // Each type's row: the header (wemedia_top), the article row (wemedia_item), the load row.
        int[] types = {1000, 1, 1, -1, -1};
        int[] shows = {R.id.follownum, R.id.news_views, R.id.news_views, 0, 0};
        for (int position = 0; position < types.length; position++) {
            assertEquals(types[position], adapter.getItemViewType(position));
            WeMediaMainAdapter.BaseHolder holder = adapter.createViewHolder(parent, types[position]);
            adapter.bindViewHolder(holder, position);
            if (shows[position] != 0) {
                assertNotNull(holder.itemView.findViewById(shows[position]));
            } else {
                assertNull(holder.itemView.findViewById(R.id.news_title));
            }
        }
        // The header is bound on its own so that its follownum text can be read.
        WeMediaMainAdapter.BaseHolder header = adapter.createViewHolder(parent, 1000);
        adapter.bindViewHolder(header, 0);
        assertEquals("1200", ((TextView) header.itemView.findViewById(R.id.follownum)).getText().toString());
    }
}
