/*
 * Checks MainFragment, the per-channel news page inside MainActivity's ViewPager, and
 * ChiliAdapter, which builds its rows. The tests cover when each channel loads, paging on scroll,
 * pull-down refresh and the last-read marker, loss of the network, re-creation of pages, and row
 * types and time labels. The private helpers reach a page through the pager adapter's getItem,
 * read its RecyclerView and notice text, and force a layout so that a row's holder exists before
 * it is read or clicked. Throughout, view type 100 is the loading row and 101 the last-read
 * marker.
 */
package com.ixrovo.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.api2data.greenbean.HolgaItem;
import com.ixrovo.AppHost;
import com.ixrovo.R;
import com.ixrovo.adapter.ChiliAdapter;
import com.ixrovo.rxbus.RxBus;
import com.ixrovo.rxbus.SusAction;
import com.ixrovo.web.WebActivity;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.NewsStubServer;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.server();
        AppHost.languageChosen("en");
    }

    /**
     * The tests rely on getItem returning the fragment the pager shows, because they read that
     * fragment's view.
     */
    private MainFragment page(int index) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        return (MainFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /**
     * Returns null until the page's view exists, which is why start and the waits check for it
     * first.
     */
    private RecyclerView rows(int index) {
        return page(index).getView().findViewById(R.id.recyclerview);
    }

    private int count() {
        return rows(0).getAdapter().getItemCount();
    }

    private String notice() {
        return ((TextView) page(0).getView().findViewById(R.id.notify_view_text)).getText().toString();
    }

    /** The first channel's row at this position, laid out. */
    private View row(int position) {
        // Scrolling alone binds nothing until a layout pass runs, so the list is measured and laid
        // out by hand at 480x800; only then does findViewHolderForAdapterPosition find a holder.
        rows(0).scrollToPosition(position);
        rows(0).measure(0, 0);
        rows(0).layout(0, 0, 480, 800);
        return rows(0).findViewHolderForAdapterPosition(position).itemView;
    }

    private String title(int position) {
        return ((TextView) row(position).findViewById(R.id.news_title)).getText().toString();
    }

    /** The view types of the first channel's rows, in order. */
    private List<Integer> types() {
        // count() is called again on every loop pass, so the list reflects the adapter at the
        // moment of the call.
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < count(); i++) {
            types.add(rows(0).getAdapter().getItemViewType(i));
        }
        return types;
    }

    /** A pull-down as the widget makes it: the spinner shows, then the listener hears of it. */
    private void pullDown() throws Exception {
        ((SwipeRefreshLayout) page(0).getView().findViewById(R.id.refreshlayout)).setRefreshing(true);
        // setRefreshing(true) only shows the spinner and does not notify the listener, so the
        // private mListener is read by reflection and its onRefresh is called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page(0).getView().findViewById(R.id.refreshlayout))).onRefresh();
    }

    private void start() throws Exception {
        // The first channel loads at once, so the wait ends when its list has an adapter with at
        // least one row.
        activity = (MainActivity) AppHost.launch();
        AppHost.idleUntil(() -> ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter() != null && rows(0) != null && rows(0).getAdapter() != null && count() > 0);
    }

    @Test
    public void firstChannelLoadsAtOnceOthersWhenShownRowsOpenAndPullDownMarksLastRead() throws Exception {
        start();
        // The first page holds 6 rows, and the notice reports them.
        assertEquals(6, count());
        assertEquals("6 new stories", notice());
        assertEquals("India", page(1).getTabtitle());
        // The second channel's list has no adapter until its page is shown: only the first channel
        // loads at launch.
        assertNull(rows(1).getAdapter());
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        AppHost.idleUntil(() -> rows(1).getAdapter() != null && rows(1).getAdapter().getItemCount() == 6);

        // Row 1 has one picture: a tap opens its article and greys its title; report removes it.
        View row = row(1);
        // The title is captured before the click, because the click greys it and the report then
        // removes the row.
        String opened = ((TextView) row.findViewById(R.id.news_title)).getText().toString();
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(opened, intent.getStringExtra("extra_title"));
        // "7" is the first channel's id, the same number that leads its picture paths.
        assertEquals("7", intent.getStringExtra("extra_cid"));
        assertEquals(Color.GRAY, ((TextView) row.findViewById(R.id.news_title)).getCurrentTextColor());
        // Posting a "report" action on the bus removes the row opened last; idle lets delivery and
        // the list update run.
        RxBus.getDefault().post(new SusAction("report"));
        AppHost.idle();
        assertEquals(5, count());
        assertFalse(opened.equals(title(1)));
        assertEquals(activity.getString(R.string.reduced_related), notice());
        // The other loaded channel opened no row: it keeps all of its rows.
        assertEquals(6, rows(1).getAdapter().getItemCount());

        // A pull-down puts the new rows on top, then the last-read marker; the next leaves one marker.
        pullDown();
        // 5 rows plus 3 new ones plus the marker gives 9, with the marker at position 3, directly
        // below the new rows.
        AppHost.idleUntil(() -> count() == 9);
        assertEquals("3 new stories", notice());
        assertEquals(101, (int) types().get(3));
        pullDown();
        // The second pull-down adds 3 new rows but moves the marker instead of adding one: 9 + 3 =
        // 12.
        AppHost.idleUntil(() -> count() == 12);
        assertEquals(Arrays.asList(101), types().subList(3, 4));
        assertEquals(1, types().stream().filter(t -> t == 101).count());

        // A tap on the marker refreshes the channel like a pull-down.
        row(3).findViewById(R.id.lastreaditem).performClick();
        // Tapping the marker adds 3 more rows: 12 + 3 = 15.
        AppHost.idleUntil(() -> count() == 15);
    }

    @Test
    public void scrollingPagesOnThenHistoryFromTheDatabaseThenNoMore() throws Exception {
        start();
        // The channel's 14 items come in pages of 6; the loading row shows while a page loads.
        for (int expected : new int[]{12, 14}) {
            rows(0).scrollBy(0, 100000);
            assertEquals(100, (int) types().get(count() - 1));
            AppHost.idleUntil(() -> count() == expected && types().get(count() - 1) != 100);
        }
        // Nothing more on the server: this channel's stored top items come back below a marker.
        rows(0).scrollBy(0, 100000);
        // With the server out of items, the stored rows come back below a marker at position 14;
        // the first of them, at 15, is the channel's current top row.
        AppHost.idleUntil(() -> count() > 14 && types().get(count() - 1) != 100);
        assertEquals(101, (int) types().get(14));
        assertEquals(title(0), title(15));
        rows(0).scrollBy(0, 100000);
        // One more scroll finds nothing at all, and the notice switches to nomore.
        AppHost.idleUntil(() -> activity.getString(R.string.nomore).equals(notice()));

        // A pull-down now takes the bottom marker away and puts one on top, and a second keeps one.
        pullDown();
        // The wait checks both that the bottom marker is gone and that a new one sits at position
        // 3.
        AppHost.idleUntil(() -> types().get(3) == 101 && types().stream().filter(t -> t == 101).count() == 1);
        // The shown rows move down below the new ones.
        int before = count();
        List<String> shown = Arrays.asList(title(0), title(1), title(2));
        pullDown();
        AppHost.idleUntil(() -> count() == before + 3);
        // The 3 new rows take positions 0 to 2 and the marker takes 3, so the old top three move
        // to 4 to 6.
        assertEquals(shown, Arrays.asList(title(4), title(5), title(6)));
        assertEquals(1, types().stream().filter(t -> t == 101).count());
    }

    @Test
    public void withoutTheServerTheNoNetworkViewShowsAndItsIconRetries() throws Exception {
        // The server is stopped before launch, so the first load fails.
        AppHost.stopServer();
        activity = (MainActivity) AppHost.launch();
        AppHost.idleUntil(() -> ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter() != null
                && page(0).getView() != null && page(0).getView().findViewById(R.id.network_error).getVisibility() == View.VISIBLE);
        View error = page(0).getView().findViewById(R.id.network_error);
        assertEquals(activity.getString(R.string.nonet), notice());

        // Once the server is back, the refresh icon in the error view reloads the first page and
        // hides the error view.
        AppHost.server();
        page(0).getView().findViewById(R.id.refresh).performClick();
        AppHost.idleUntil(() -> error.getVisibility() == View.GONE && count() == 6);

        // Offline again: a failed page takes its loading row away, a failed pull-down keeps the
        // rows, and once back the next page loads.
        AppHost.stopServer();
        // A page that fails removes its loading row, so the count falls back to 6 and the last row
        // is no longer type 100.
        rows(0).scrollBy(0, 100000);
        AppHost.idleUntil(() -> count() == 6 && types().get(5) != 100);
        pullDown();
        // A failed pull-down still stops the spinner, and the rows stay as they were.
        AppHost.idleUntil(() -> !((SwipeRefreshLayout) page(0).getView().findViewById(R.id.refreshlayout)).isRefreshing());
        assertEquals(6, count());
        AppHost.server();
        // Scrolling up and then back down makes the list reach its end anew, which loads the next
        // page now that the server is back.
        rows(0).scrollBy(0, -100000);
        rows(0).scrollBy(0, 100000);
        AppHost.idleUntil(() -> count() == 12 && types().get(11) != 100);
    }

    @Test
    public void aPageMadeAgainLoadsAgainAndADetachedPageIgnoresItsAnswer() throws Exception {
        start();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        AppHost.idleUntil(() -> rows(1).getAdapter() != null && rows(1).getAdapter().getItemCount() == 6);
        // A page whose view the pager takes down and makes again, shown or not, loads again.
        for (int index : new int[]{1, 0}) {
            // commitNow makes the detach and attach run at once; each page's view is destroyed and
            // made again, page 1 while shown and page 0 while hidden.
            activity.getSupportFragmentManager().beginTransaction().detach(page(index)).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(page(index)).commitNow();
            AppHost.idleUntil(() -> rows(index).getAdapter() != null && rows(index).getAdapter().getItemCount() == 6);
        }

        // The first channel, made again, refreshes once for its bus event.
        RxBus.getDefault().post(new SusAction("7"));
        // The refresh adds 3 rows and a marker, so 6 + 4 = 10; after idle the count must still be
        // exactly 10, so the event refreshed only once.
        AppHost.idleUntil(() -> count() >= 10);
        AppHost.idle();
        assertEquals(10, count());

        // An answer that comes after the page is gone changes nothing.
        RxBus.getDefault().post(new SusAction("7"));
        // The page is removed right after the post, so the answer comes back after its view is
        // gone; the sleep gives the call time to finish, and idle runs whatever it posted.
        activity.getSupportFragmentManager().beginTransaction().remove(page(0)).commitNow();
        Thread.sleep(500);
        AppHost.idle();
        // getItem still returns the removed fragment, whose view is now null.
        assertNull(page(0).getView());
    }

    @Test
    public void rowTypesPictureSizesAndTimeLabels() throws Exception {
        NewsStubServer server = AppHost.server();
        start();
        // The first page's rows show view types 0 to 5 in order.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), types());
        // The wait passes once the server has served the picture for every bound row.
        AppHost.idleUntil(() -> server.getImages().containsAll(Arrays.asList("/img/7-1-0-360.jpg",
                "/img/7-2-0-290.jpg", "/img/7-2-1-290.jpg", "/img/7-3-0-290.jpg", "/img/7-3-1-720.jpg")));

        List<HolgaItem> items = new ArrayList<>();
        // The adapter holds the list it is given, so items added to it afterwards are the rows it
        // reports.
        ChiliAdapter adapter = new ChiliAdapter(items, RuntimeEnvironment.getApplication(), new ArrayList<String>(),
                new ArrayList<String>(), 7, 0, null);
        // The image strings "" , "[]", not json and seven entries map to types 100, 0, 0 and 6;
        // the item with otheritem 1 maps to 101.
        for (String image : new String[]{"", "[]", "not json", "[\"a\",\"b\",\"c\",\"d\",\"e\",\"f\",\"g\"]"}) {
            HolgaItem item = new HolgaItem();
            item.setImage(image);
            items.add(item);
        }
        HolgaItem marker = new HolgaItem();
        marker.setOtheritem(1);
        items.add(marker);
        List<Integer> kinds = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            kinds.add(adapter.getItemViewType(i));
        }
        assertEquals(Arrays.asList(100, 0, 0, 6, 101), kinds);

        // Minutes ago -> label; 96 hours or more shows the date of atime.
        long now = System.currentTimeMillis() / 1000;
        // Each case gives minutes before now and the expected label. -90 lies in the future but
        // still shows "90m ". 300 minutes is 5h, 1800 is 30 hours and shows 1d, 3000 is 50 hours
        // and shows 2d, and 4500 is 75 hours and shows 3d.
        Object[][] cases = {{0, "Just now"}, {45, "45m "}, {-90, "90m "}, {300, "5h "}, {1800, "1d "},
                {3000, "2d "}, {4500, "3d "}};
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (Object[] c : cases) {
            // rTime is in seconds, so the minutes are multiplied by 60 and subtracted from now.
            assertEquals(c[1], timeLabel(adapter, items, parent, String.valueOf(now - (Integer) c[0] * 60L), "2020-01-02 03:04:05"));
        }
        // No RTime: just now, not the time of the row bound before.
        assertEquals("Just now", timeLabel(adapter, items, parent, "", "2020-01-02 03:04:05"));
        // 6000 minutes is 100 hours, past the 96-hour limit, so the label is atime's date in
        // dd-MMM-yyyy with English month names.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date((now - 6000 * 60L) * 1000)),
                timeLabel(adapter, items, parent, String.valueOf(now - 6000 * 60L),
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date((now - 6000 * 60L) * 1000))));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String timeLabel(RecyclerView.Adapter adapter, List<HolgaItem> items, FrameLayout parent, String rTime, String atime) {
        HolgaItem item = new HolgaItem();
        item.setImage("[]");
        item.setRTime(rTime);
        item.setAtime(atime);
        items.set(1, item);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 1);
        return ((TextView) holder.itemView.findViewById(R.id.news_time)).getText().toString();
    }
}
