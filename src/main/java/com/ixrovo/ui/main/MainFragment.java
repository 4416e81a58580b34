/*
 * Shows one category's feed of HolgaItem rows in a RecyclerView, fills it from a Retrofit feed
 * service and saves received rows in a local greenDAO table, whose top-refresh rows later serve as
 * reading history. Loading starts in initLoad, called from onViewCreated or onVisible, which
 * subscribes to the RxBus, builds the list and adapter, and requests an autorefresh.
 * Pull-to-refresh, the toolbar callback and bus events request pull-downs, and scrolling to the
 * end requests more rows. loadData maps each action type to an act string, and its response
 * handler prepends or appends rows, moves the last-read marker rows and saves new rows. Fields
 * such as isloading, dataover, havehistory and the marker flags carry state from one request to
 * the next.
 */
package com.ixrovo.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.api2data.Constant;
import com.api2data.Retrofits;
import com.api2data.greenbean.HolgaItem;
import com.api2data.greenbean.HolgaItemDao;
import com.api2data.greenbean.HolgaResult;
import com.ixrovo.MyApplication;
import com.ixrovo.R;
import com.ixrovo.adapter.ChiliAdapter;
import com.ixrovo.base.BaseFragment;
import com.ixrovo.clickinterface.OnOpenWebDetailClickListener;
import com.ixrovo.clickinterface.SusClickListener;
import com.ixrovo.interfaces.Interface2frag;
import com.ixrovo.rxbus.RxBus;
import com.ixrovo.rxbus.SusAction;
import com.ixrovo.utils.CheckUtils;
import com.ixrovo.utils.LangUtils;
import com.ixrovo.widget.MultiSwipeRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.web.webpage.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

public class MainFragment extends BaseFragment {
    @BindView(R.id.refreshlayout)
    MultiSwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.notify_view)
    RelativeLayout notify_view;
    @BindView(R.id.notify_view_text)
    TextView notify_view_text;
    @BindView(R.id.network_error)
    LinearLayout network_error;
    @BindView(R.id.refresh)
    ImageView refresh;

    /**
     * Adapter built in initRecyclerView with cid, index and this fragment; each change to
     * holgaItemList below is followed by its notify call so the adapter's positions match the
     * list.
     */
    private ChiliAdapter mHolgaAdapter;
    /**
     * Rows on screen, newest at the top; besides feed rows it can hold a footer row with an empty
     * image while a scroll-to-end request runs, and marker rows with otheritem 1 that show the
     * last-read position.
     */
    private List<HolgaItem> holgaItemList;

    /**
     * private variable 只是本类使用，给其他地方用需要增加 public getter and setter
     */

    private String act;
    private String tabtitle;
    private GridLayoutManager layoutManager;
    /**
     * Category id from the arguments; it is sent with each request, stamped on saved rows, used in
     * analytics page names and compared with RxBus action strings.
     */
    private int cid = 0;
    private int index;
    /**
     * True from the scroll trigger until that request ends, so a further scroll to the end adds no
     * second footer while it is set.
     */
    private boolean isloading = false;
    private Context context;
    private List<String> modelist;
    private List<String> autolist;
    private String mode1;
    private String auto;
    private String did;
    // 请求来源标记，rxbus 触发刷新时为 "2"，其余为 "0"
    private String from = "0";
    private Subscription subscription;
    //是否load过数据
    private boolean load = false;
    //是否create了view and initview
    private boolean createview = false;
    private HolgaItemDao holgaItemDao;

    /**
     * False only after the local history fallback leaves holgaItemList empty; then the next
     * pull-down adds no marker row and sets it back to true.
     */
    private boolean havehistory = true;
    /**
     * Set once the server returns nothing for a scroll-to-end request and local history has been
     * appended; after that, scroll-to-end requests use the history action and end with a no-more
     * notice when empty.
     */
    private boolean dataover = false;
    /**
     * Page number sent with every request; nothing here changes it, so it stays 1.
     */
    private int mPage = 1;
    /**
     * Position of the row last opened through onOpenDetail, or -1 after onResume; a report event
     * removes this row only while it is 0 or more.
     */
    private int reportIndex;
    //表示顶部已显示上次阅读位置标记
    private boolean istoplastreadshow = false;
    /**
     * Set while a marker row appended after local history sits at index lastreadnum - 1.
     */
    private boolean isbottomlastreadshow = false;
    /**
     * Size of the last pull-down block plus its marker, so the top marker sits at index
     * lastupdatenum - 1 until more rows are prepended.
     */
    private int lastupdatenum = 0;
    private int lastreadnum = 0;

    @Override
    public String getTabtitle() {
        return tabtitle;
    }

    @Override
    public void setTabtitle(String tabtitle) {
        this.tabtitle = tabtitle;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Stores cid and index in the arguments, which onCreateView reads back; the tab title is kept
     * only in the field.
     */
    public static MainFragment newInstance(@Nullable int cid, @Nullable String tabtitle, int index) {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        fragment.setTabtitle(tabtitle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        cid = getArguments().getInt("cid");
        index = getArguments().getInt("index");
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The DAO must exist before any response arrives, because savetodb and the history query
        // use it.
        holgaItemDao = MyApplication.getApplication().getDaoSession().getHolgaItemDao();
        createview = true;
        // Category 7 loads as soon as its view exists; the others wait for onVisible, unless they
        // are shown already when their view is made again.
        if (cid == 7 || isVisible) {
            initLoad();
            // load stops onVisible from starting a second initLoad for this view.
            load = true;
        }

    }

    @Override
    public void onDestroyView() {
        // The next view gets its list and its bus subscription anew, from onViewCreated or
        // onVisible.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        createview = false;
        load = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A row opened from this page is reported only while its article is shown; back here, a
        // later report is not this page's.
        reportIndex = -1;
        // The page name carries cid so each category is counted apart; onPause ends the same name.
        MobclickAgent.onPageStart("MainFragment cid:" + cid);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainFragment cid:" + cid);
    }

    private void initLoad() {
        rxBus();
        did = Constant.DID;
        // Stored before initRecyclerView, which reads preferences and builds the layout manager
        // with this context.
        context = getContext();
        holgaItemList = new ArrayList<>();
        initRecyclerView();
        initRefreshLayout();
        // The spinner also marks this request for onFailure, which reports failures only for
        // requests made while it shows or for scroll-to-end ones.
        refreshLayout.setRefreshing(true);
        // Action type 2 sends act autorefresh; its rows are prepended like a pull-down's, but
        // without a last-read marker.
        loadData(2);

    }

    private void rxBus() {
        //rxbus register
        subscription = RxBus.getDefault().toObservable(SusAction.class).subscribe(new Action1<SusAction>() {
            @Override
            public void call(SusAction action) {
                handleAction(action);
            }

            public void handleAction(final SusAction action) {

                // An action string equal to this cid, as text, reloads the category as a pull-down
                // with from set to 2 and jumps to the top; for cid 7 the match is the string 7.
                if (action.getAction().equals("" + cid)) {
                    refreshLayout.setRefreshing(true);
                    from = "2";
                    loadData(0);
                    recyclerView.scrollToPosition(0);

                } else if (action.getAction().equals("report") && reportIndex >= 0) {
                    // A report event is handled only after a row was opened from this page since
                    // the last onResume.
                    showNotice(3, getString(R.string.reduced_related));
                    // reportIndex comes from the last onOpenDetail call of this page; the item
                    // leaves the list and the adapter now, and the list is redrawn after 500 ms.
                    holgaItemList.remove(reportIndex);
                    mHolgaAdapter.notifyItemRemoved(reportIndex);
                    // Rows after the removed one shift up by one, e.g. old row 5 becomes row 4,
                    // before every row is bound again.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHolgaAdapter.notifyDataSetChanged();
                        }
                    }, 500);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }

            public void handleError(final Throwable e) {
            }
        });
    }

    private void initRefreshLayout() {
        // Guards against a missing binding; the same color is given for all three spinner colors.
        if (refreshLayout != null) {
            refreshLayout.setColorSchemeResources(R.color.chanel_normal, R.color.chanel_normal, R.color.chanel_normal);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A swipe reloads as a pull-down; the layout shows its own spinner, which the
                    // response or onFailure turns off.
                    loadData(0);
                }
            });
        }

    }

    @Override
    protected void onVisible() {
        // Runs only once a view exists and has not loaded; onDestroyView clears both flags, so a
        // remade view loads again here unless onViewCreated already did.
        if (createview) {
            if (!load) {
                initLoad();
                load = true;
            }
        }
    }

    private void initRecyclerView() {
        // Each list holds one preference value, the theme defaulting to standard and auto
        // defaulting to auto, and is filled after the adapter is built with it.
        modelist = new ArrayList<>();
        autolist = new ArrayList<>();
        holgaItemList = new ArrayList<>();
        mHolgaAdapter = new ChiliAdapter(holgaItemList, getContext(), modelist, autolist, cid, index, this);
        mode1 = SharedPrefUtil.getString(context, "theme", "standard");
        auto = SharedPrefUtil.getString(context, "auto", "auto");
        modelist.add(mode1);
        autolist.add(auto);


        // 设置recyclerView网格布局
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mHolgaAdapter);
        // With no item animator, inserts and removals apply without animation.
        recyclerView.setItemAnimator(null);
        mHolgaAdapter.setOnOpenDetailListener(getOnOpenWebDetailListener());
        mHolgaAdapter.setSusClickListener(getOnSusClickListener());
        // recyclerView 加载更多

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            private int visibleCount;
            private int totalCount;
            private int firstVisible;

            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                // Checks only while scrolling toward the end. Example: 6 children shown from
                // position 14 of 20 items gives 14 + 6 >= 20, so a request starts; from position
                // 10 it does not.
                if (dy > 0) {
                    visibleCount = layoutManager.getChildCount();
                    totalCount = layoutManager.getItemCount();
                    firstVisible = layoutManager.findFirstVisibleItemPosition();
                    if (!isloading && (visibleCount + firstVisible) >= totalCount) {
                        isloading = true;
                        // The footer row has an empty image string; the response drops the last
                        // row as the footer, so it must stay last until then.
                        HolgaItem holgaItem = new HolgaItem();
                        holgaItem.setImage("");
                        // 显示加载更多
                        holgaItemList.add(holgaItem);
                        // The insert is notified in a posted runnable because RecyclerView rejects
                        // adapter notifications made inside a scroll callback.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                mHolgaAdapter.notifyItemInserted(holgaItemList.size() - 1);
                            }
                        });

                        // Before local history is appended the server is asked with pullup,
                        // afterwards with history.
                        if (!dataover) {

                            loadData(1);
                        } else if (dataover) {
                            loadData(3);
                        }

                    }


                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.toolbarClick(callbackAct());
    }

    /**
     * The returned callback, given to MainActivity.toolbarClick in initRecyclerView, refreshes as
     * a pull-down and jumps to the top when clicked.
     */
    private Interface2frag callbackAct() {
        return new Interface2frag() {
            @Override
            public void onClick(View v) {
                refreshLayout.setRefreshing(true);
                //从网络拉取新数据
                loadData(0);
                recyclerView.scrollToPosition(0);
            }
        };
    }


    private SusClickListener getOnSusClickListener() {

        return new SusClickListener() {

            @Override
            public void onClick(View mShadowView, View bottomView, View topView, final HolgaItem currentItem, final int position) {

            }
        };
    }


    /**
     * Maps actionType 0 to pulldown, 1 to pullup, 2 to autorefresh and 3 to history; any other
     * value keeps the previous call's act. The request carries cid, mPage, did, from and the
     * CheckUtils.checkUID and LangUtils.getLang values, and its result arrives in the callbacks
     * below.
     */
    private void loadData(final int actionType) {
        if (actionType == 0) {
            act = "pulldown";
        } else if (actionType == 1) {
            act = "pullup";
        } else if (actionType == 2) {
            act = "autorefresh";
        } else if (actionType == 3) {
            act = "history";
        }
        Retrofits.getService().getHolgadata("p=1080", act, CheckUtils.checkUID(getContext()), cid, 1,
                mPage, 20, 20, did, LangUtils.getLang(getContext()), from).enqueue(new Callback<HolgaResult>() {
            @Override
            public void onResponse(Call<HolgaResult> call, Response<HolgaResult> response) {
                // Retrofit runs these callbacks on the main thread, so views and the list can be
                // changed directly; as in onFailure, not once the fragment is detached.
                if (getActivity() == null || !isAdded()) {
                    return;
                }
                // Types 0 and 2 prepend new rows; types 1 and 3 drop the footer and append.
                if (actionType == 0 || actionType == 2) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    network_error.setVisibility(View.GONE);
                    Log.i("goingway", "0");
                    if (response.body() != null && response.body().page.holgaItems.size() > 0) {
                        List<HolgaItem> mlist = response.body().page.holgaItems;
                        // Worked example: the first pull-down returns 5 rows, which fill 0-4, the
                        // marker sits at 5 and lastupdatenum becomes 6; a second returns 3, the
                        // new marker lands at 3, and the old marker, pushed down from 5 by 4, is
                        // removed at 3 + 1 + 6 - 1 = 9.
                        if (havehistory && actionType == 0) {
                            // 下拉刷新且有历史时，在新数据后插入上次阅读位置标记
                            HolgaItem holgaItem = new HolgaItem();
                            holgaItem.setOtheritem(1);
                            holgaItem.setCid("" + cid);
                            holgaItemList.add(0, holgaItem);
                            holgaItemList.addAll(0, mlist);
                            mHolgaAdapter.notifyItemRangeInserted(0, mlist.size() + 1);
                            Log.i("goingway", "01");

                            if (istoplastreadshow) {
                                Log.i("goingway", "02");
                                holgaItemList.remove((mlist.size() + 1 + lastupdatenum - 1));
                                mHolgaAdapter.notifyItemRemoved((mlist.size() + 1 + lastupdatenum - 1));
                            }
                            lastupdatenum = mlist.size() + 1;
                            istoplastreadshow = true;
                            // A marker appended after local history at lastreadnum - 1 has moved
                            // down by mlist.size() + 1 and is removed, so only the marker at the
                            // top block's end remains.
                            if (isbottomlastreadshow) {
                                Log.i("goingway", "03");
                                holgaItemList.remove((lastreadnum + mlist.size() + 1 - 1));
                                mHolgaAdapter.notifyItemRemoved((lastreadnum + mlist.size() + 1 - 1));
                                isbottomlastreadshow = false;
                            }


                        } else {
                            // Autorefresh, or a pull-down after history came back empty: rows go
                            // on top without a marker, and havehistory is restored.
                            holgaItemList.addAll(0, mlist);
                            mHolgaAdapter.notifyItemRangeInserted(0, mlist.size());
                            havehistory = true;
                        }
                        // Way 1 marks top-refresh rows, the only ones the history query reads;
                        // each successful refresh gets the current Constant.batch, and the counter
                        // then grows by one so the next refresh gets a new batch.
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setWay(1);
                            mlist.get(i).setCid("" + cid);
                            mlist.get(i).setBatch(Constant.batch);
                        }
                        // For type 0 the count is passed as text and turned back into an integer
                        // for the format.
                        showNotice(0, "" + mlist.size());
                        Constant.batch = Constant.batch + 1;
                        savetodb(mlist);

                    } else {
                        // Null body or no rows: the list is left as it is and only the notice
                        // shows.
                        showNotice(1, getResources().getString(R.string.nomore));
                    }
                } else {
                    Log.i("goingway", "1");
                    // Drops the footer. After the remove the size equals the old last index, e.g.
                    // 21 rows lose row 20 and notifyItemRemoved gets 20.
                    if (holgaItemList.size() > 0) {
                        holgaItemList.remove(holgaItemList.size() - 1);
                        mHolgaAdapter.notifyItemRemoved(holgaItemList.size());
                    }
                    if (response.body() != null && response.body().page.holgaItems.size() > 0) {
                        Log.i("goingway", "2");
                        int posstart = holgaItemList.size();
                        List<HolgaItem> mlist = response.body().page.holgaItems;
                        holgaItemList.addAll(mlist);
                        mHolgaAdapter.notifyItemRangeInserted(posstart, mlist.size());
                        for (int i = 0; i < mlist.size(); i++) {
                            // Way 0 rows are saved but do not match the history query, which asks
                            // for way 1; no batch is set on them.
                            mlist.get(i).setWay(0);
                            mlist.get(i).setCid("" + cid);
                        }
                        savetodb(mlist);
                        isloading = false;
                    } else {
                        if (!dataover) {
                            int posstart = holgaItemList.size();
                            // Falls back once to saved top-refresh rows of this cid with batch up
                            // to Constant.nowbatch, newest batch first and by id within a batch,
                            // at most 50.
                            List<HolgaItem> mlist = holgaItemDao.queryBuilder().
                                    where(HolgaItemDao.Properties.Cid.eq(cid)).
                                    where(HolgaItemDao.Properties.Way.eq(1)).
                                    where(HolgaItemDao.Properties.Batch.le(Constant.nowbatch)).
                                    orderDesc(HolgaItemDao.Properties.Batch).orderAsc(HolgaItemDao.Properties.Id).limit(50).list();

                            // If no top marker is shown, a marker goes before the history rows at
                            // posstart; lastreadnum is set to posstart + 1, so a later pull-down
                            // removes it at lastreadnum - 1 plus the shift.
                            if (mlist.size() > 0 && !istoplastreadshow) {
                                HolgaItem holgaItem = new HolgaItem();
                                holgaItem.setOtheritem(1);
                                holgaItem.setCid("" + cid);
                                mlist.add(0, holgaItem);
                            }

                            holgaItemList.addAll(mlist);

                            if (holgaItemList.size() == 0) {
                                havehistory = false;
                            }
                            Log.i("goingway", "3");
                            mHolgaAdapter.notifyItemRangeInserted(posstart, mlist.size());
                            if (mlist.size() > 0 && !istoplastreadshow) {
                                lastreadnum = posstart + 1;
                                isbottomlastreadshow = true;
                            }
                            // From now on scroll-to-end requests use the history action.
                            dataover = true;
                            isloading = false;

                        } else {
                            Log.i("goingway", "4");
                            showNotice(1, getResources().getString(R.string.nomore));
                            isloading = false;
                        }
                    }
                }
                // Every handled response stops the spinner, whichever action started it.
                if (refreshLayout.isRefreshing())
                    refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<HolgaResult> call, Throwable t) {

                // Skipped once the fragment is detached. Handled are requests started with the
                // spinner showing and the scroll-to-end ones (1 and 3), which show the footer.
                boolean footer = actionType == 1 || actionType == 3;
                if (getActivity() != null && isAdded()) {
                    if (refreshLayout.isRefreshing() || footer) {
                        showNotice(2, getResources().getString(R.string.nonet));
                        // Drops the footer. With nothing loaded, the error view replaces the
                        // list and its refresh icon retries as an autorefresh.
                        if (footer) {
                            holgaItemList.remove(holgaItemList.size() - 1);
                            mHolgaAdapter.notifyItemRemoved(holgaItemList.size());
                        } else if (holgaItemList.size() == 0) {
                            refreshLayout.setVisibility(View.GONE);
                            network_error.setVisibility(View.VISIBLE);
                        }

                        // Clearing isloading lets the next scroll to the end try again; the
                        // refresh icon's listener retries with type 2 and the spinner.
                        isloading = false;
                        refreshLayout.setRefreshing(false);
                        refresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                refreshLayout.setRefreshing(true);
                                loadData(2);
                            }
                        });
                    }
                }
            }
        });
        // Runs right after enqueue, before any response; the request already holds from, so only a
        // call made from a bus event sends 2.
        from = "0";
    }

    /**
     * 显示刷新后更新条数等信息
     *
     * @param type 如果 type = 0,表示更新条数
     * @param s    type = 0 时为更新条数，否则为直接显示的文字
     */
    private void showNotice(int type, String s) {
        // Slides the banner up by its own height: the end Y delta is -1.0 relative to itself, over
        // 500 ms.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        mHiddenAction.setDuration(500);

        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hidden at the end so the banner stays out of view after the slide; the next call
                // shows it again.
                notify_view.setVisibility(View.INVISIBLE);
            }
        });

        notify_view.setVisibility(View.VISIBLE);
        // Only type 0 formats a count, and Integer.valueOf needs s to be a decimal integer; types
        // 1, 2 and 3 show s as given.
        if (type == 0) {
            notify_view_text.setText(String.format(getString(R.string.ss_pattern_update),
                    Integer.valueOf(s)));
        } else {
            notify_view_text.setText(s);
        }
        // The banner stays 500 ms before the slide starts, so a notice is seen for about a second
        // in all.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notify_view.startAnimation(mHiddenAction);
            }
        }, 500);

    }

    private void savetodb(List<HolgaItem> mlist) {
        // greenDAO's insertInTx writes the whole list in one transaction; the callers set way, cid
        // and, for top refreshes, batch before calling.
        holgaItemDao.insertInTx(mlist);
    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check makes this harmless when onDestroyView has already
        // unsubscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private OnOpenWebDetailClickListener getOnOpenWebDetailListener() {
        return new OnOpenWebDetailClickListener() {
            @Override
            public void onOpenDetail(HolgaItem holgaItem, int index) {
                // Only records the position; the report branch of the bus handler uses it.
                reportIndex = index;
            }
        };
    }

}
