/*
 * Feeds a RecyclerView list of HolgaItem rows and picks one of nine layouts for each row.
 * getItemViewType maps each item to a code: 101 when getOtheritem is non-null, 100 when the image
 * string is empty, and otherwise the JSON image array length capped at 6. onCreateViewHolder
 * inflates the layout and holder for that code. onBindViewHolder fills title, source, the age text
 * from convertTime, Glide images and the read colour. Tapping a news row opens WebActivity with
 * the item's fields as extras and marks the item read. The constructor's list is read directly on
 * every call.
 */
package com.ixrovo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.api2data.greenbean.HolgaItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ixrovo.R;
import com.ixrovo.clickinterface.OnOpenWebDetailClickListener;
import com.ixrovo.clickinterface.SusClickListener;
import com.ixrovo.rxbus.RxBus;
import com.ixrovo.rxbus.SusAction;
import com.ixrovo.ui.main.MainFragment;
import com.ixrovo.utils.CheckUtils;
import com.ixrovo.utils.DateUtils;
import com.ixrovo.utils.Dp2px;
import com.ixrovo.web.WebActivity;
import com.web.webpage.utils.SharedPrefUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ChiliAdapter extends RecyclerView.Adapter<ChiliAdapter.ChiliViewHolder> {
    /**
     * Used to inflate layouts, start Glide loads, read display metrics and launch WebActivity from
     * row clicks.
     */
    private Context mContext;
    /**
     * Screen width in pixels as text, read from shared preferences under "display" with "1080" as
     * the default. It is parsed once, in the constructor.
     */
    private String display;
    private final String uid;
    private boolean animateItems = false;
    /**
     * updateItems resets this to -3 together with animateItems.
     */
    private int lastAnimatedPosition = -1;
    private List<String> mode;
    private List<String> auto;
    private int holgaIndex;
    private int index_in_viewpager;
    private MainFragment fragment;

    /**
     * Paint whose text size the constructor sets to scaledPx.
     */
    private Paint paint;

    private int maxwidths;
    private int maxwidthl;
    /**
     * Width left for a title, computed as the screen width minus 154 times the density.
     */
    private int titlewidth;
    /**
     * Pixels per density-independent unit, taken from the display metrics, for example 3.0.
     */
    private final float densityMultiplier;
    private final float scaledPx;
    /**
     * Scratch value that each getItemViewType call overwrites. It only holds the image count of
     * the item asked about most recently, so it cannot serve as a per-row value.
     */
    private int imagecount;
    /**
     * Age of the row being bound, in whole minutes and whole hours. These fields are shared
     * scratch between onBindViewHolder and convertTime and are overwritten on every bind.
     */
    long mins , hours;


    private SusClickListener susClickListener;

    /**
     * Called by the click handlers of OneViewHolder, TwoViewHolder, NopicViewHolder and
     * ChiliOneHolder before WebActivity starts. Those handlers call it without a null check, so it
     * must be set through setOnOpenDetailListener before such a row is clicked.
     */
    private OnOpenWebDetailClickListener onOpenDetailListener;

    /**
     * The caller's list, kept by reference. Adapter positions index straight into it, and
     * getItemCount reports its size.
     */
    private List<HolgaItem> mHolgaItems;

    /**
     * Stores the arguments and derives the size values once from the context's resources. Later
     * density or preference changes are not picked up.
     */
    public ChiliAdapter(List<HolgaItem> holgaItems, Context mContext, List<String> mode, List<String> auto, int holgaIndex, int index_in_viewpager, MainFragment fragment) {
        this.mHolgaItems = holgaItems;
        this.mContext = mContext;

        this.mode = mode;
        this.auto = auto;
        this.holgaIndex = holgaIndex;
        this.index_in_viewpager = index_in_viewpager;
        this.fragment = fragment;
        // maxwidths and maxwidthl come from Dp2px.UseDp2Px applied to 80.0f and 160.0f and are
        // stored as ints.
        maxwidths = Dp2px.UseDp2Px(mContext, 80.0f);

        maxwidthl = Dp2px.UseDp2Px(mContext, 160.0f);

        //动态获取 真实屏幕宽度
        display = SharedPrefUtil.getString(mContext, "display", "1080");
        // Because density is pixels per dp, scaledPx is 15 dp expressed in pixels, for example
        // 45.0 when density is 3.0.
        densityMultiplier = mContext.getResources().getDisplayMetrics().density;
        scaledPx = 15 * densityMultiplier;
        // Integer.valueOf throws NumberFormatException if the stored display value is not a whole
        // number. Example: display "1080" with density 3.0 gives 1080 - 462.0 = 618.0, which is
        // cast to 618.
        titlewidth = (int) (Integer.valueOf(display) - 154 * densityMultiplier);
        // With the same 15 dp size, text measured with this paint is sized as 15 dp text.
        paint = new Paint();
        paint.setTextSize(scaledPx);


        // Read once, at construction, through CheckUtils.checkUID.
        uid = CheckUtils.checkUID(mContext);


    }

    /**
     * Maps the item at position to a layout code. A non-null getOtheritem takes precedence and
     * gives 101, whatever the image field holds. Otherwise the image string decides. Example:
     * "[\"a.jpg\",\"b.jpg\"]" yields 2, and an array of nine entries yields 6.
     */
    @Override
    public int getItemViewType(int position) {
        // Reset before parsing so that a JSONException thrown below leaves 0 and the row falls
        // back to the text-only layout.
        imagecount = 0;
        try {
            if (mHolgaItems.get(position).getOtheritem() != null) {
                return 101;
            } else {
                // A zero-length string means no image data at all and becomes -1, which maps to
                // code 100. An empty JSON array "[]" is different: it parses to length 0 and gives
                // code 0.
                if (mHolgaItems.get(position).getImage().length() == 0) {
                    imagecount = -1;
                } else {
                    JSONArray array = new JSONArray(mHolgaItems.get(position).getImage());
                    imagecount = array.length();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Counts 0 to 6 pass through unchanged, and larger counts share the six-image layout. The
        // default label sits before case -1, but Java matches case labels by value, so -1 still
        // returns 100.
        switch (imagecount) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            default:
                return 6;
            case -1:
                return 100;
        }

    }

    @Override
    public ChiliViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ChiliViewHolder holder = null;
        View v;
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(mContext).inflate(R.layout.item_no_pic, viewGroup, false);

                holder = new NopicViewHolder(v);
                break;

            case 1:
                v = LayoutInflater.from(mContext).inflate(R.layout.item_type1, viewGroup, false);

                holder = new OneViewHolder(v);
                break;
            case 2:
                v = LayoutInflater.from(mContext).inflate(R.layout.item_type2, viewGroup, false);

                holder = new TwoViewHolder(v);
                break;
            case 3:
                v = LayoutInflater.from(mContext).inflate(R.layout.item_type3, viewGroup, false);

                holder = new ThreeViewHolder(v);
                break;
            case 4:
                v = LayoutInflater.from(mContext).inflate(R.layout.item_type4, viewGroup, false);

                holder = new FourViewHolder(v);
                break;
            case 5:
                v = LayoutInflater.from(mContext).inflate(R.layout.item_type5, viewGroup, false);

                holder = new FiveViewHolder(v);
                break;
            case 6:
                v = LayoutInflater.from(mContext).inflate(R.layout.item_type6_new, viewGroup, false);

                holder = new SixViewHolder(v);
                break;
            case 100:
                // Code 100 rows get a holder with no views looked up, and onBindViewHolder has no
                // branch for them, so they show the layout as inflated.
                v = LayoutInflater.from(mContext).inflate(R.layout.item_load, viewGroup, false);
                holder = new LoadViewHolder(v);
                break;
            case 101:

                // The click listener for this row is attached in onBindViewHolder, not here,
                // because it needs the bound item's cid.
                v = LayoutInflater.from(mContext).inflate(R.layout.lastread_item, viewGroup, false);
                holder = new LastReadViewHolder(v);
                break;
        }

        return holder;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(ChiliViewHolder holder, int position) {
        HolgaItem item = mHolgaItems.get(position);
        // An item with an empty RTime counts as 0 minutes old, not as the row bound before it.
        mins = 0;

        if (holder.getItemViewType() == 1) {
            OneViewHolder viewHolder = (OneViewHolder) holder;

            try {
                // Code 1 means the array has one entry. Its URL is rewritten to a "-360" variant
                // by cutting the four characters before the last dot and inserting "-360".
                // Example: "img/photo1234.jpg" has its dot at index 13, keeps "img/photo" plus
                // ".jpg", and becomes "img/photo-360.jpg".
                JSONArray array = new JSONArray(item.getImage());

                String image = array.get(0).toString();

                // The URL needs a dot with at least four characters before it. Otherwise substring
                // throws StringIndexOutOfBoundsException, which the JSONException catch does not
                // handle.
                int a = image.lastIndexOf(".");
                String substring = image.substring(0, a -4);
                String substring1 = image.substring(a);
                String newImage=substring+"-360"+substring1;
                // Glide shows the placeholder until the rewritten URL loads. On a reused holder,
                // the new request replaces the one previously aimed at this ImageView.
                Glide.with(mContext).load(newImage).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo);

            } catch (JSONException e) {

                e.printStackTrace();
            }
            if (!item.getRTime().equals("")) {
                // RTime is read as seconds since the epoch. Example: a timestamp 7,260 seconds old
                // gives 7260 / 60 = 121 minutes, hours 2, and the text "2h ". A timestamp ahead of
                // the device clock gives negative minutes, and a non-numeric RTime makes
                // Long.valueOf throw NumberFormatException.
                mins = (System.currentTimeMillis() / 1000 - Long.valueOf(item.getRTime())) / 60;// 距今分钟数
            }

            // Integer division truncates toward zero, so 119 minutes gives 1 hour and -30 minutes
            // gives 0.
            hours = mins / 60;//转换成小时数

            viewHolder.news_time.setText(convertTime(mins,hours,item.getAtime()));
            // Appending "" turns a null title into the text "null" rather than passing null to
            // setText.
            viewHolder.news_title.setText(item.getTitle() + "");
            viewHolder.news_from.setText(item.getDomain() + "");
            // The colour is set in both branches because a recycled holder may carry the colour of
            // a row with the other read state.
            if (item.getIsRead()) {
                viewHolder.news_title.setTextColor(Color.GRAY);
            } else {
                viewHolder.news_title.setTextColor(Color.BLACK);
            }

        } else if (holder.getItemViewType() == 2) {
            TwoViewHolder viewHolder = (TwoViewHolder) holder;


            try {
                // Both URLs get the four-character cut and a "-290" tag before the extension. This
                // is the same rewrite as the one-image row, with a different size tag.
                JSONArray array = new JSONArray(item.getImage());
                String image = array.get(0).toString();

                int a = image.lastIndexOf(".");
                String substring = image.substring(0, a - 4);
                String substring1 = image.substring(a);
                String first=substring+"-290"+substring1;

                String image1 = array.get(1).toString();

                int b = image1.lastIndexOf(".");
                String substring2 = image1.substring(0, b - 4);
                String substring3 = image1.substring(b);
                String second=substring2+"-290"+substring3;


                Glide.with(mContext).load(first).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo1);
                Glide.with(mContext).load(second).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo2);


            } catch (JSONException e) {

                e.printStackTrace();
            }
            if (!item.getRTime().equals("")) {
                mins = (System.currentTimeMillis() / 1000 - Long.valueOf(item.getRTime())) / 60;// 距今分钟数
            }

            hours = mins / 60;//转换成小时数

            viewHolder.news_time.setText(convertTime(mins,hours,item.getAtime()));
            viewHolder.news_title.setText(item.getTitle() + "");
            viewHolder.news_from.setText(item.getDomain() + "");
            if (item.getIsRead()) {
                viewHolder.news_title.setTextColor(Color.GRAY);
            } else {
                viewHolder.news_title.setTextColor(Color.BLACK);
            }

        } else if (holder.getItemViewType() == 3) {
            ThreeViewHolder viewHolder = (ThreeViewHolder) holder;
            try {
                // Only the first image is rewritten to its "-290" variant. The second and third
                // URLs are loaded as stored.
                JSONArray array = new JSONArray(item.getImage());
                String image = array.get(0).toString();

                int a = image.lastIndexOf(".");
                String substring = image.substring(0, a - 4);
                String substring1 = image.substring(a);
                String first=substring+"-290"+substring1;

                Glide.with(mContext).load(first).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo1);
                Glide.with(mContext).load(array.get(1).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo2);
                Glide.with(mContext).load(array.get(2).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo3);
            } catch (JSONException e) {

                e.printStackTrace();
            }
            if (!item.getRTime().equals("")) {
                mins = (System.currentTimeMillis() / 1000 - Long.valueOf(item.getRTime())) / 60;// 距今分钟数
            }

            hours = mins / 60;//转换成小时数

            viewHolder.news_time.setText(convertTime(mins,hours,item.getAtime()));
            viewHolder.news_title.setText(item.getTitle() + "");
            viewHolder.news_from.setText(item.getDomain() + "");
            if (item.getIsRead()) {
                viewHolder.news_title.setTextColor(Color.GRAY);
            } else {
                viewHolder.news_title.setTextColor(Color.BLACK);
            }
        } else if (holder.getItemViewType() == 4) {
            FourViewHolder viewHolder = (FourViewHolder) holder;
            try {
                // All four URLs are loaded as stored, without the size rewrite.
                JSONArray array = new JSONArray(item.getImage());
                Glide.with(mContext).load(array.get(0).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo1);
                Glide.with(mContext).load(array.get(1).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo2);
                Glide.with(mContext).load(array.get(2).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo3);
                Glide.with(mContext).load(array.get(3).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo4);
            } catch (JSONException e) {

                e.printStackTrace();
            }
            if (!item.getRTime().equals("")) {
                mins = (System.currentTimeMillis() / 1000 - Long.valueOf(item.getRTime())) / 60;// 距今分钟数
            }

            hours = mins / 60;//转换成小时数

            viewHolder.news_time.setText(convertTime(mins,hours,item.getAtime()));
            viewHolder.news_title.setText(item.getTitle() + "");
            viewHolder.news_from.setText(item.getDomain() + "");
            if (item.getIsRead()) {
                viewHolder.news_title.setTextColor(Color.GRAY);
            } else {
                viewHolder.news_title.setTextColor(Color.BLACK);
            }

        } else if (holder.getItemViewType() == 5) {
            FiveViewHolder viewHolder = (FiveViewHolder) holder;

            try {
                // Entries 0 and 3 get the "-290" rewrite, while entries 1, 2 and 4 are loaded as
                // stored. The rewritten URLs go into news_photo1 and news_photo4.
                JSONArray array = new JSONArray(item.getImage());
                String image = array.get(0).toString();

                int a = image.lastIndexOf(".");
                String substring = image.substring(0, a - 4);
                String substring1 = image.substring(a);
                String first=substring+"-290"+substring1;

                String image1 = array.get(3).toString();

                int b = image1.lastIndexOf(".");
                String substring2 = image1.substring(0, b - 4);
                String substring3 = image1.substring(b);
                String second=substring2+"-290"+substring3;

                Glide.with(mContext).load(first).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo1);
                Glide.with(mContext).load(array.get(1).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo2);
                Glide.with(mContext).load(array.get(2).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo3);
                Glide.with(mContext).load(second).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo4);
                Glide.with(mContext).load(array.get(4).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(viewHolder.news_photo5);

            } catch (JSONException e) {

                e.printStackTrace();
            }
            if (!item.getRTime().equals("")) {
                mins = (System.currentTimeMillis() / 1000 - Long.valueOf(item.getRTime())) / 60;// 距今分钟数
            }

            hours = mins / 60;//转换成小时数

            viewHolder.news_time.setText(convertTime(mins,hours,item.getAtime()));
            viewHolder.news_title.setText(item.getTitle() + "");
            viewHolder.news_from.setText(item.getDomain() + "");
            if (item.getIsRead()) {
                viewHolder.news_title.setTextColor(Color.GRAY);
            } else {
                viewHolder.news_title.setTextColor(Color.BLACK);
            }
        } else if (holder.getItemViewType() == 6) {
            SixViewHolder sixViewHolder = (SixViewHolder) holder;

            try {
                // Loads entries 0 to 5 as stored. Arrays longer than six also map to this layout,
                // and their remaining entries are not shown.
                JSONArray array = new JSONArray(item.getImage());
                Glide.with(mContext).load(array.get(0).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(sixViewHolder.news_photo1);
                Glide.with(mContext).load(array.get(1).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(sixViewHolder.news_photo2);
                Glide.with(mContext).load(array.get(2).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(sixViewHolder.news_photo3);
                Glide.with(mContext).load(array.get(3).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(sixViewHolder.news_photo4);
                Glide.with(mContext).load(array.get(4).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(sixViewHolder.news_photo5);
                Glide.with(mContext).load(array.get(5).toString()).priority(Priority.NORMAL).placeholder(R.mipmap.placehold).into(sixViewHolder.news_photo6);
            } catch (JSONException e) {

                e.printStackTrace();
            }
            if (!item.getRTime().equals("")) {
                mins = (System.currentTimeMillis() / 1000 - Long.valueOf(item.getRTime())) / 60;// 距今分钟数
            }

            hours = mins / 60;//转换成小时数

            sixViewHolder.news_time.setText(convertTime(mins,hours,item.getAtime()));
            sixViewHolder.news_title.setText(item.getTitle() + "");
            sixViewHolder.news_from.setText(item.getDomain() + "");
            if (item.getIsRead()) {
                sixViewHolder.news_title.setTextColor(Color.GRAY);
            } else {
                sixViewHolder.news_title.setTextColor(Color.BLACK);
            }
        } else if (holder.getItemViewType() == 0) {
            NopicViewHolder nopicViewHolder = (NopicViewHolder) holder;

            // There are no images to load, so only the shared age, title, source and colour steps
            // run.
            if (!item.getRTime().equals("")) {
                mins = (System.currentTimeMillis() / 1000 - Long.valueOf(item.getRTime())) / 60;// 距今分钟数
            }

            hours = mins / 60;//转换成小时数

            nopicViewHolder.news_time.setText(convertTime(mins,hours,item.getAtime()));
            nopicViewHolder.news_title.setText(item.getTitle() + "");
            nopicViewHolder.news_from.setText(item.getDomain() + "");
            if (item.getIsRead()) {
                nopicViewHolder.news_title.setTextColor(Color.GRAY);
            } else {
                nopicViewHolder.news_title.setTextColor(Color.BLACK);
            }
        } else if (holder.getItemViewType() == 101) {
            LastReadViewHolder lastReadViewHolder = (LastReadViewHolder) holder;

            // A fresh listener is attached on every bind because the holder can be reused for a
            // different item. The anonymous class captures this bind's item, so a tap posts that
            // item's cid.
            lastReadViewHolder.lastReadItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("click","ss");
                    // The tap is published as a SusAction on the default RxBus instead of being
                    // handled in the adapter.
                    RxBus.getDefault().post(new SusAction(  item.getCid()));

                }
            });

        }
    }

    /**
     * Turns an age into short text. Under one hour, 0 minutes gives "Just now" and 45 gives "45m
     * ". A negative age also lands in that branch and prints its absolute value, so -5 gives "5m
     * ". Ages of 1 to 23 hours give text such as "5h ", 24 to 47 give "1d ", 48 to 71 give "2d ",
     * and 72 to 95 give "3d ". At 96 hours or more, DateUtils.stringTimeFormatList formats atime
     * instead.
     */
    private String convertTime(Long mins,Long hours,String atime) {

        if (hours<1) {//不足一小时

            if (mins >= 0 && mins < 1) {

                return "Just now";

            }
            return Math.abs(mins)+"m ";
        } else if (hours < 24) {
            return Math.abs(hours)+"h ";

        } else if (hours < 48&&hours>=24) {
            return "1d ";

        } else if (hours < 72&&hours>=48) {
            return "2d ";

        } else if (hours < 96&&hours>=72) {
            return "3d ";

        }else {
           return DateUtils.stringTimeFormatList(atime);

        }

    }

    /**
     * Counts every entry in the list, including code 100 and code 101 rows.
     */
    @Override
    public int getItemCount() {
        return mHolgaItems.size();
    }

    /**
     * Records the animation flag, resets lastAnimatedPosition and calls notifyDataSetChanged, so
     * every visible row is rebound from mHolgaItems, the list given to the constructor.
     */
    public void updateItems(List<HolgaItem> collectItems, boolean animated) {

        animateItems = animated;
        lastAnimatedPosition = -3;
        notifyDataSetChanged();
    }

    /**
     * Holder with one photo, bound by ButterKnife. Its click matches OneViewHolder's, except that
     * it sends no "newsstid" extra and greys the title with #999999 rather than Color.GRAY.
     */
    public class ChiliOneHolder extends ChiliViewHolder {
        @BindView(R.id.news_from)
        TextView news_from;
        @BindView(R.id.news_photo)
        ImageView news_photo;
        @BindView(R.id.news_time)
        TextView news_time;
        @BindView(R.id.news_title)
        TextView news_title;

        public ChiliOneHolder(View materialView) {
            super(materialView);
            // ButterKnife.bind fills the four @BindView fields and throws if the row lacks one of
            // the ids.
            ButterKnife.bind(this, materialView);
            materialView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition gives the row's position as of the last layout pass and
                    // indexes mHolgaItems directly.
                    HolgaItem holgaItem = mHolgaItems.get(getLayoutPosition());

                    // The listener learns of the click before the activity starts.
                    onOpenDetailListener.onOpenDetail(holgaItem, getLayoutPosition());

                    // The item's fields are passed as Intent extras under these fixed key strings.
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("extra_title", holgaItem.getTitle());
                    intent.putExtra("extra_url", holgaItem.getUrl());
                    intent.putExtra("extra_atime", holgaItem.getAtime());
                    intent.putExtra("extra_content", holgaItem.getTcontent());
                    intent.putExtra("extra_uuid", holgaItem.getUuid());
                    intent.putExtra("extra_domain", holgaItem.getDomain());
                    intent.putExtra("extra_topicActCount", holgaItem.getTaCount());
                    intent.putExtra("extra_cid", holgaItem.getCid());
                    intent.putExtra("extra_image", holgaItem.getImage());
                    intent.putExtra("extra_subjson", holgaItem.getSubscribeJson());
                    intent.putExtra("extra_sid", holgaItem.getSid());
                    intent.putExtra("rtime", holgaItem.getRTime());
                    intent.putExtra("importImage", holgaItem.getImportImage());
                    intent.putExtra("newsfe", holgaItem.getFlagExplor());
                    intent.putExtra("newssc", holgaItem.getSubCategory());


                    mContext.startActivity(intent);
                    // Marking the item read makes later binds grey its title. The colour is also
                    // set here because a click does not trigger a rebind.
                    holgaItem.setIsRead(true);
                    news_title.setTextColor(Color.parseColor("#999999"));
                }
            });


        }

    }

    /**
     * Common base for every holder, so the adapter can declare a single holder type. It adds
     * nothing to RecyclerView.ViewHolder.
     */
    class ChiliViewHolder extends RecyclerView.ViewHolder {


        public ChiliViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Holder for code 1 (item_type1): one photo plus title, source and time, with the fields
     * filled by ButterKnife.
     */
    public class OneViewHolder extends ChiliViewHolder {
        @BindView(R.id.news_photo)
        ImageView news_photo;
        @BindView(R.id.news_title)
        TextView news_title;
        @BindView(R.id.news_from)
        TextView news_from;
        @BindView(R.id.news_time)
        TextView news_time;

        public OneViewHolder(View materialView) {
            super(materialView);
            ButterKnife.bind(this, materialView);
            materialView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is read at click time, not at bind time, so the click goes to
                    // whatever item currently occupies this row.
                    HolgaItem holgaItem = mHolgaItems.get(getLayoutPosition());

                    onOpenDetailListener.onOpenDetail(holgaItem, getLayoutPosition());

                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("extra_title", holgaItem.getTitle());
                    intent.putExtra("extra_url", holgaItem.getUrl());
                    intent.putExtra("extra_atime", holgaItem.getAtime());
                    intent.putExtra("extra_content", holgaItem.getTcontent());
                    intent.putExtra("extra_uuid", holgaItem.getUuid());
                    intent.putExtra("extra_domain", holgaItem.getDomain());
                    intent.putExtra("extra_topicActCount", holgaItem.getTaCount());
                    intent.putExtra("extra_cid", holgaItem.getCid());
                    intent.putExtra("extra_image", holgaItem.getImage());
                    intent.putExtra("extra_subjson", holgaItem.getSubscribeJson());
                    intent.putExtra("extra_sid", holgaItem.getSid());
                    intent.putExtra("rtime", holgaItem.getRTime());
                    intent.putExtra("importImage", holgaItem.getImportImage());
                    intent.putExtra("newsfe", holgaItem.getFlagExplor());
                    intent.putExtra("newssc", holgaItem.getSubCategory());
                    // Adds the "newsstid" extra carrying the strategy id, which ChiliOneHolder's
                    // handler leaves out.
                    intent.putExtra("newsstid", holgaItem.getStrategyId());


                    mContext.startActivity(intent);
                    holgaItem.setIsRead(true);
                    // Color.GRAY is the same colour onBindViewHolder uses for read items, so a
                    // rebind does not change the look.
                    news_title.setTextColor(Color.GRAY);
                }
            });


        }

    }

    /**
     * Holder for code 2 (item_type2) with two photos. Its click path matches OneViewHolder's,
     * including the onOpenDetail call.
     */
    public class TwoViewHolder extends ChiliViewHolder {
        @BindView(R.id.news_photo1)
        ImageView news_photo1;
        @BindView(R.id.news_photo2)
        ImageView news_photo2;
        @BindView(R.id.news_title)
        TextView news_title;
        @BindView(R.id.news_from)
        TextView news_from;
        @BindView(R.id.news_time)
        TextView news_time;

        public TwoViewHolder(View materialView) {
            super(materialView);
            ButterKnife.bind(this, materialView);
            materialView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HolgaItem holgaItem = mHolgaItems.get(getLayoutPosition());

                    onOpenDetailListener.onOpenDetail(holgaItem, getLayoutPosition());


                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("extra_title", holgaItem.getTitle());
                    intent.putExtra("extra_url", holgaItem.getUrl());
                    intent.putExtra("extra_atime", holgaItem.getAtime());
                    intent.putExtra("extra_content", holgaItem.getTcontent());
                    intent.putExtra("extra_uuid", holgaItem.getUuid());
                    intent.putExtra("extra_domain", holgaItem.getDomain());
                    intent.putExtra("extra_topicActCount", holgaItem.getTaCount());
                    intent.putExtra("extra_cid", holgaItem.getCid());
                    intent.putExtra("extra_image", holgaItem.getImage());
                    intent.putExtra("extra_subjson", holgaItem.getSubscribeJson());
                    intent.putExtra("extra_sid", holgaItem.getSid());
                    intent.putExtra("rtime", holgaItem.getRTime());
                    intent.putExtra("importImage", holgaItem.getImportImage());
                    intent.putExtra("newsfe", holgaItem.getFlagExplor());
                    intent.putExtra("newssc", holgaItem.getSubCategory());
                    intent.putExtra("newsstid", holgaItem.getStrategyId());


                    mContext.startActivity(intent);
                    holgaItem.setIsRead(true);
                    news_title.setTextColor(Color.GRAY);


                }
            });


        }

    }

    /**
     * Holder for code 3 (item_type3). Its click starts WebActivity and marks the item read without
     * calling onOpenDetailListener, so it works even when no listener was set.
     */
    public class ThreeViewHolder extends ChiliViewHolder {
        @BindView(R.id.news_photo1)
        ImageView news_photo1;
        @BindView(R.id.news_photo2)
        ImageView news_photo2;
        @BindView(R.id.news_photo3)
        ImageView news_photo3;
        @BindView(R.id.news_title)
        TextView news_title;
        @BindView(R.id.news_from)
        TextView news_from;
        @BindView(R.id.news_time)
        TextView news_time;

        public ThreeViewHolder(View materialView) {
            super(materialView);
            ButterKnife.bind(this, materialView);
            materialView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HolgaItem holgaItem = mHolgaItems.get(getLayoutPosition());


                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("extra_title", holgaItem.getTitle());
                    intent.putExtra("extra_url", holgaItem.getUrl());
                    intent.putExtra("extra_atime", holgaItem.getAtime());
                    intent.putExtra("extra_content", holgaItem.getTcontent());
                    intent.putExtra("extra_uuid", holgaItem.getUuid());
                    intent.putExtra("extra_domain", holgaItem.getDomain());
                    intent.putExtra("extra_topicActCount", holgaItem.getTaCount());
                    intent.putExtra("extra_cid", holgaItem.getCid());
                    intent.putExtra("extra_image", holgaItem.getImage());
                    intent.putExtra("extra_subjson", holgaItem.getSubscribeJson());
                    intent.putExtra("extra_sid", holgaItem.getSid());
                    intent.putExtra("rtime", holgaItem.getRTime());
                    intent.putExtra("importImage", holgaItem.getImportImage());
                    intent.putExtra("newsfe", holgaItem.getFlagExplor());
                    intent.putExtra("newssc", holgaItem.getSubCategory());
                    intent.putExtra("newsstid", holgaItem.getStrategyId());


                    // startActivity runs before the item is marked read, so if it throws, the item
                    // stays unread.
                    mContext.startActivity(intent);
                    holgaItem.setIsRead(true);
                    news_title.setTextColor(Color.GRAY);

                }
            });


        }

    }

    /**
     * Holder for code 4 (item_type4) with four photos. Like ThreeViewHolder, it skips
     * onOpenDetailListener on click.
     */
    public class FourViewHolder extends ChiliViewHolder {
        @BindView(R.id.news_photo1)
        ImageView news_photo1;
        @BindView(R.id.news_photo2)
        ImageView news_photo2;
        @BindView(R.id.news_photo3)
        ImageView news_photo3;
        @BindView(R.id.news_photo4)
        ImageView news_photo4;
        @BindView(R.id.news_title)
        TextView news_title;
        @BindView(R.id.news_from)
        TextView news_from;
        @BindView(R.id.news_time)
        TextView news_time;

        public FourViewHolder(View materialView) {
            super(materialView);
            ButterKnife.bind(this, materialView);
            materialView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HolgaItem holgaItem = mHolgaItems.get(getLayoutPosition());


                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("extra_title", holgaItem.getTitle());
                    intent.putExtra("extra_url", holgaItem.getUrl());
                    intent.putExtra("extra_atime", holgaItem.getAtime());
                    intent.putExtra("extra_content", holgaItem.getTcontent());
                    intent.putExtra("extra_uuid", holgaItem.getUuid());
                    intent.putExtra("extra_domain", holgaItem.getDomain());
                    intent.putExtra("extra_topicActCount", holgaItem.getTaCount());
                    intent.putExtra("extra_cid", holgaItem.getCid());
                    intent.putExtra("extra_image", holgaItem.getImage());
                    intent.putExtra("extra_subjson", holgaItem.getSubscribeJson());
                    intent.putExtra("extra_sid", holgaItem.getSid());
                    intent.putExtra("rtime", holgaItem.getRTime());
                    intent.putExtra("importImage", holgaItem.getImportImage());
                    intent.putExtra("newsfe", holgaItem.getFlagExplor());
                    intent.putExtra("newssc", holgaItem.getSubCategory());
                    intent.putExtra("newsstid", holgaItem.getStrategyId());


                    mContext.startActivity(intent);
                    holgaItem.setIsRead(true);
                    news_title.setTextColor(Color.GRAY);

                }
            });


        }

    }

    /**
     * Holder for code 5 (item_type5) with five photos. Clicks are handled the same way as in
     * FourViewHolder.
     */
    public class FiveViewHolder extends ChiliViewHolder {
        @BindView(R.id.news_photo1)
        ImageView news_photo1;
        @BindView(R.id.news_photo2)
        ImageView news_photo2;
        @BindView(R.id.news_photo3)
        ImageView news_photo3;
        @BindView(R.id.news_photo4)
        ImageView news_photo4;
        @BindView(R.id.news_photo5)
        ImageView news_photo5;
        @BindView(R.id.news_title)
        TextView news_title;
        @BindView(R.id.news_from)
        TextView news_from;
        @BindView(R.id.news_time)
        TextView news_time;

        public FiveViewHolder(View materialView) {
            super(materialView);
            ButterKnife.bind(this, materialView);
            materialView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HolgaItem holgaItem = mHolgaItems.get(getLayoutPosition());


                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("extra_title", holgaItem.getTitle());
                    intent.putExtra("extra_url", holgaItem.getUrl());
                    intent.putExtra("extra_atime", holgaItem.getAtime());
                    intent.putExtra("extra_content", holgaItem.getTcontent());
                    intent.putExtra("extra_uuid", holgaItem.getUuid());
                    intent.putExtra("extra_domain", holgaItem.getDomain());
                    intent.putExtra("extra_topicActCount", holgaItem.getTaCount());
                    intent.putExtra("extra_cid", holgaItem.getCid());
                    intent.putExtra("extra_image", holgaItem.getImage());
                    intent.putExtra("extra_subjson", holgaItem.getSubscribeJson());
                    intent.putExtra("extra_sid", holgaItem.getSid());
                    intent.putExtra("rtime", holgaItem.getRTime());
                    intent.putExtra("importImage", holgaItem.getImportImage());
                    intent.putExtra("newsfe", holgaItem.getFlagExplor());
                    intent.putExtra("newssc", holgaItem.getSubCategory());
                    intent.putExtra("newsstid", holgaItem.getStrategyId());


                    mContext.startActivity(intent);
                    holgaItem.setIsRead(true);
                    news_title.setTextColor(Color.GRAY);

                }
            });


        }

    }

    /**
     * Holder for code 6 (item_type6_new) with six photos, used for every item with six or more
     * images.
     */
    public class SixViewHolder extends ChiliViewHolder {
        @BindView(R.id.news_photo1)
        ImageView news_photo1;
        @BindView(R.id.news_photo2)
        ImageView news_photo2;
        @BindView(R.id.news_photo3)
        ImageView news_photo3;
        @BindView(R.id.news_photo4)
        ImageView news_photo4;
        @BindView(R.id.news_photo5)
        ImageView news_photo5;
        @BindView(R.id.news_photo6)
        ImageView news_photo6;
        @BindView(R.id.news_title)
        TextView news_title;
        @BindView(R.id.news_from)
        TextView news_from;
        @BindView(R.id.news_time)
        TextView news_time;

        public SixViewHolder(View materialView) {
            super(materialView);
            ButterKnife.bind(this, materialView);
            materialView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    HolgaItem holgaItem = mHolgaItems.get(getLayoutPosition());


                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("extra_title", holgaItem.getTitle());
                    intent.putExtra("extra_url", holgaItem.getUrl());
                    intent.putExtra("extra_atime", holgaItem.getAtime());
                    intent.putExtra("extra_content", holgaItem.getTcontent());
                    intent.putExtra("extra_uuid", holgaItem.getUuid());
                    intent.putExtra("extra_domain", holgaItem.getDomain());
                    intent.putExtra("extra_topicActCount", holgaItem.getTaCount());
                    intent.putExtra("extra_cid", holgaItem.getCid());
                    intent.putExtra("extra_image", holgaItem.getImage());
                    intent.putExtra("extra_subjson", holgaItem.getSubscribeJson());
                    intent.putExtra("extra_sid", holgaItem.getSid());
                    intent.putExtra("rtime", holgaItem.getRTime());
                    intent.putExtra("importImage", holgaItem.getImportImage());
                    intent.putExtra("newsfe", holgaItem.getFlagExplor());
                    intent.putExtra("newssc", holgaItem.getSubCategory());
                    intent.putExtra("newsstid", holgaItem.getStrategyId());


                    mContext.startActivity(intent);
                    holgaItem.setIsRead(true);
                    news_title.setTextColor(Color.GRAY);


                }
            });


        }

    }

    /**
     * Holder for code 0 (item_no_pic): title, source and time without images. It looks its views
     * up with findViewById instead of ButterKnife, so a missing id leaves a field null rather than
     * failing when the holder is created.
     */
    public class NopicViewHolder extends ChiliViewHolder {
        RelativeLayout newsheader;
        TextView news_title, news_from, news_time, record;

        LinearLayout linear_record;
        ImageView cvsub;
        View news_dislike;

        public NopicViewHolder(View materialView) {
            super(materialView);

            newsheader = materialView.findViewById(R.id.news_header);
            news_title = materialView.findViewById(R.id.news_title);
            news_from = materialView.findViewById(R.id.news_from);
            news_time = materialView.findViewById(R.id.news_time);
            news_dislike = materialView.findViewById(R.id.news_dislike);
            cvsub = materialView.findViewById(R.id.cvsub);
            materialView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HolgaItem holgaItem = mHolgaItems.get(getLayoutPosition());

                    // Unlike the three- to six-photo holders, this holder notifies
                    // onOpenDetailListener before launching the page.
                    onOpenDetailListener.onOpenDetail(holgaItem, getLayoutPosition());
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("extra_title", holgaItem.getTitle());
                    intent.putExtra("extra_url", holgaItem.getUrl());
                    intent.putExtra("extra_atime", holgaItem.getAtime());
                    intent.putExtra("extra_content", holgaItem.getTcontent());
                    intent.putExtra("extra_uuid", holgaItem.getUuid());
                    intent.putExtra("extra_domain", holgaItem.getDomain());
                    intent.putExtra("extra_topicActCount", holgaItem.getTaCount());
                    intent.putExtra("extra_cid", holgaItem.getCid());
                    intent.putExtra("extra_image", holgaItem.getImage());
                    intent.putExtra("extra_subjson", holgaItem.getSubscribeJson());
                    intent.putExtra("extra_sid", holgaItem.getSid());
                    intent.putExtra("rtime", holgaItem.getRTime());
                    intent.putExtra("importImage", holgaItem.getImportImage());
                    intent.putExtra("newsfe", holgaItem.getFlagExplor());
                    intent.putExtra("newssc", holgaItem.getSubCategory());
                    intent.putExtra("newsstid", holgaItem.getStrategyId());


                    mContext.startActivity(intent);
                    holgaItem.setIsRead(true);
                    news_title.setTextColor(Color.GRAY);

                }
            });


        }

    }


    /**
     * Holder for code 100, used for items whose image string is empty. It looks up no views.
     */
    public class LoadViewHolder extends ChiliViewHolder {

        public LoadViewHolder(View materialView) {
            super(materialView);

        }

    }

    /**
     * Holder for code 101. Only the clickable container is found here, and onBindViewHolder
     * attaches its listener.
     */
    private class LastReadViewHolder extends ChiliViewHolder {
        RelativeLayout lastReadItem;


        public LastReadViewHolder(View itemView) {
            super(itemView);

            lastReadItem = itemView.findViewById(R.id.lastreaditem);

        }
    }

    public void setSusClickListener(SusClickListener mSusClickListener) {
        this.susClickListener = mSusClickListener;
    }


    /**
     * Must be called before any row whose click calls onOpenDetail is tapped: OneViewHolder,
     * TwoViewHolder, NopicViewHolder or ChiliOneHolder.
     */
    public void setOnOpenDetailListener(OnOpenWebDetailClickListener listener) {
        this.onOpenDetailListener = listener;
    }



}
