/*
 * Feeds a RecyclerView with a subscription page: position 0 is a header drawn from the WemediaInfo
 * given at construction, and each later position is a news entry from the SubDetail list.
 * getItemViewType parses an entry's image string as a JSON array to pick a view type.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it with Glide
 * images, a scaled view count and a formatted date. Index 0 of the list belongs to the header and
 * is never drawn as news, and an empty list shows no rows. Tapping an image row opens WebActivity
 * with that entry's fields and flags it read.
 */
package com.ixrovo.ui.wemedia.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.api2data.nomalbean.SubDetail;
import com.bumptech.glide.Glide;
import com.ixrovo.R;
import com.ixrovo.ui.wemedia.bean.WemediaInfo;
import com.ixrovo.utils.ResourceUtil;
import com.ixrovo.web.WebActivity;
import com.web.webpage.utils.CompleteDate;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeMediaMainAdapter extends RecyclerView.Adapter<WeMediaMainAdapter.BaseHolder> {
   /**
    * The caller's list is used as is. Its size is read on every getItemCount call, and entry 0
    * stands in for the header row.
    */
   private List<SubDetail> mSubDetails;

    private Context context;
    /**
     * Formats epoch milliseconds as the day, the English short month, three spaces and 24-hour
     * time. For example, 14:05 on 3 March prints as "03-Mar   14:05".
     */
    private SimpleDateFormat dateFormat;
    /**
     * Source of the header row's avatar, topic, description and follower count.
     */
    private WemediaInfo wemediaInfo;

    /**
     * Scratch value reused across getItemViewType calls: the image count of the entry last
     * examined, or -1 for no image or an unreadable image string.
     */
    private int imagecount = 0;


    public WeMediaMainAdapter(List<SubDetail> subDetails, Context context, WemediaInfo wemediaInfo) {
        this.mSubDetails = subDetails;
        this.context = context;
        this.wemediaInfo = wemediaInfo;
        dateFormat = new SimpleDateFormat("dd-MMM   HH:mm", Locale.ENGLISH);
    }


    /**
     * Returns 1000 for position 0. Otherwise it parses the entry's image string as a JSON array
     * and returns 1 if it has at least one element, or -1 if the string is empty, not JSON, or the
     * array is empty. For example, ["a","b"] gives a count of 2 and type 1, while "" and [] both
     * give -1.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = 1000;
        } else {
            try {
                // An empty string counts as no image without any parsing.
                if (mSubDetails.get(position).getImage().length() == 0) {
                    imagecount = -1;
                } else {
                    imagecount = new JSONArray(mSubDetails.get(position).getImage()).length();
                }
            } catch (JSONException e) {
                // An image string that is not JSON counts as no image.
                imagecount = -1;
                e.printStackTrace();
            }

            // Counts of three or more and counts of one or two both map to type 1, so every entry
            // with an image gets the ItemHolder1 layout.
            if (imagecount >= 3) {
                viewType = 1;
            } else if (imagecount >= 1) {
                viewType = 1;
            } else {
                viewType = -1;
            }
        }
        return viewType;
    }

    /**
     * Type 1000 gets the header layout and type 1 gets the news row. Any other type, including -1,
     * gets the item_load layout with a holder that binds no views.
     */
    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder viewHolder;
        if (viewType == 1000) {
            View view = LayoutInflater.from(context).inflate(R.layout.wemedia_top, parent, false);
            viewHolder = new TopHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.wemedia_item, parent, false);
            viewHolder = new ItemHolder1(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_load, parent, false);
            viewHolder = new LoadingHolder(view);
        }
        return viewHolder;
    }

    /**
     * Dispatches on the holder's view type and fetches the list entry at every position, including
     * 0, where only the header info is used. Types without a branch, such as -1, leave the row as
     * inflated.
     */
    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        SubDetail subDetail = mSubDetails.get(position);
        if (holder.getItemViewType() == 3) {
            ThreeImgHolder threeImgHolder = (ThreeImgHolder) holder;
            JSONArray array = null;
            try {
                array = new JSONArray(subDetail.getImage());
                Glide.with(context)
                        .load(array.get(0))
                        .placeholder(R.mipmap.placehold)
                        .centerCrop()
                        .into(threeImgHolder.imgf);
                Glide.with(context)
                        .load(array.get(1))
                        .placeholder(R.mipmap.placehold)
                        .centerCrop()
                        .into(threeImgHolder.imgs);
                Glide.with(context)
                        .load(array.get(2))
                        .placeholder(R.mipmap.placehold)
                        .centerCrop()
                        .into(threeImgHolder.imgt);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                threeImgHolder.mNewsTime.setText(dateFormat.format(Long.valueOf(CompleteDate.unixTime(subDetail.getAtime()))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            threeImgHolder.mNewsTitle.setText("" + subDetail.getTitle());
        } else if (holder.getItemViewType() == 1000) {
            TopHolder topHolder = (TopHolder) holder;
            // The avatar is cropped to a circle. The topic, description and follower count come
            // from wemediaInfo, not from the list.
            Glide.with(context)
                    .load(wemediaInfo.getIcon())
                    .bitmapTransform(new CropCircleTransformation(context))
                    .into(topHolder.headimg);
            topHolder.subname.setText(wemediaInfo.getTopic());
            topHolder.subdescribe.setText(wemediaInfo.getDescribe());
            topHolder.follownum.setText(wemediaInfo.getFansNumber());
        } else if (holder.getItemViewType() == 1) {
            ItemHolder1 holder1 = (ItemHolder1) holder;
            JSONArray array = null;
            try {
                // Type 1 is chosen only for an image string that parses to a non-empty array, so
                // element 0 exists as long as the entry has not changed since the view type was
                // computed.
                array = new JSONArray(subDetail.getImage());
                Glide.with(context)
                        .load(array.get(0))
                        .into(holder1.news_img);
                //get views count
                String taCount = new JSONObject(subDetail.getTaCount()).getString("readCount");
                // A count of exactly "0" is shown as the bare string, with no views suffix added.
                if (!taCount.equals("0")) {
                    // Counts strictly between 1000 and 1000000 are shown in thousands to one
                    // decimal, rounded half up, followed by "K" and the views string. For example,
                    // 12345 becomes 12.3K and 1250 becomes 1.3K.
                    if (Integer.valueOf(taCount) < 1000000 && Integer.valueOf(taCount) > 1000) {
                        taCount = new BigDecimal((double) Integer.valueOf(taCount) / 1000).setScale(1, BigDecimal.ROUND_HALF_UP) + "K" + ResourceUtil.getStringResource(R.string.views);
                    } else if (Integer.valueOf(taCount) >= 1000000) {
                        // From 1000000 upward the count is shown in millions, so 2340000 becomes
                        // 2.3M plus the views string.
                        taCount = new BigDecimal((double) Integer.valueOf(taCount) / 1000000).setScale(1, BigDecimal.ROUND_HALF_UP) + "M" + ResourceUtil.getStringResource(R.string.views);
                    } else {
                        // Counts up to and including 1000 keep the full number, so 1000 shows as
                        // 1000 rather than 1.0K.
                        taCount = Integer.valueOf(taCount) + ResourceUtil.getStringResource(R.string.views);
                    }
                }
                holder1.news_views.setText(taCount);

            } catch (JSONException e) {
                // No count to show: a recycled row must not keep the one of the row before.
                holder1.news_views.setText("");
                e.printStackTrace();
            }

            holder1.news_title.setText(subDetail.getTitle());
            try {
                // The time passes through CompleteDate.unixTime into the shared formatter. Any
                // exception there is caught and logged, so a bad time does not stop the row from
                // binding.
                holder1.news_time.setText(dateFormat.format(Long.valueOf(CompleteDate.unixTime(subDetail.getAtime()))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    @Override
    public int getItemCount() {
        // The header is included in this count because it occupies list index 0.
        return mSubDetails.size();
    }


    /**
     * Base ViewHolder
     */
    class BaseHolder extends RecyclerView.ViewHolder {

        /**
         * Common parent type so that one adapter can return every kind of row. It adds nothing to
         * RecyclerView.ViewHolder.
         */
        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 一张图片的holder
     */
    class OneImgHolder extends BaseHolder {
        @BindView(R.id.news_photo)
        ImageView mNewsPhoto;
        @BindView(R.id.news_header)
        RelativeLayout newsheader;
        @BindView(R.id.news_title)
        TextView mNewsTitle;
        @BindView(R.id.news_from)
        TextView mNewsFrom;
        @BindView(R.id.news_time)
        TextView mNewsTime;

        protected OneImgHolder() {
            super(null);
        }

    }

    /**
     * 三张图片的holder
     */
    class ThreeImgHolder extends BaseHolder {
        @BindView(R.id.news_header)
        RelativeLayout newsheader;
        @BindView(R.id.news_title)
        TextView mNewsTitle;
        @BindView(R.id.news_from)
        TextView mNewsFrom;
        @BindView(R.id.news_time)
        TextView mNewsTime;
        @BindView(R.id.imgf)
        ImageView imgf;
        @BindView(R.id.imgs)
        ImageView imgs;
        @BindView(R.id.imgt)
        ImageView imgt;

        protected ThreeImgHolder() {
            super(null);
        }

    }

    /**
     * 第一条
     */
    class TopHolder extends BaseHolder {
        @BindView(R.id.subheadimg)
        ImageView headimg;
        @BindView(R.id.subname)
        TextView subname;
        @BindView(R.id.subdescribe)
        TextView subdescribe;
        @BindView(R.id.follownum)
        TextView follownum;

        public TopHolder(View itemView) {
            super(itemView);
            // Binding in the constructor ensures the header fields are set before onBindViewHolder
            // fills them.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for the item_load layout. It binds no views, and onBindViewHolder has no branch for
     * its type.
     */
    private class LoadingHolder extends BaseHolder {

        public LoadingHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Row holder used for every entry that has at least one image. Its views are bound once, when
     * the holder is created.
     */
    class ItemHolder1 extends BaseHolder {
        @BindView(R.id.news_img)
        ImageView news_img;
        @BindView(R.id.news_title)
        TextView news_title;
        @BindView(R.id.news_views)
        TextView news_views;
        @BindView(R.id.news_time)
        TextView news_time;
        @BindView(R.id.news_parent)
        RelativeLayout news_parent;

        public ItemHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once per holder and survives recycling. This works because
            // it looks up the entry on each tap instead of keeping one from bind time.
            news_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position indexes straight into the list, the same way
                    // onBindViewHolder maps positions, with index 0 held by the header.
                    SubDetail subDetail = mSubDetails.get(getLayoutPosition());
                    Intent webIntent = new Intent(context, WebActivity.class);
                    webIntent.putExtra("extra_title", subDetail.getTitle());
                    webIntent.putExtra("extra_url", subDetail.getUrl());
                    webIntent.putExtra("extra_atime", subDetail.getAtime());
                    webIntent.putExtra("extra_content", subDetail.getTcontent());
                    webIntent.putExtra("extra_uuid", subDetail.getUuid());
                    webIntent.putExtra("extra_domain", subDetail.getDomain());
                    webIntent.putExtra("extra_topicActCount", subDetail.getTaCount());
                    webIntent.putExtra("extra_cid", subDetail.getCid());
                    webIntent.putExtra("extra_image", subDetail.getImage());
                    webIntent.putExtra("extra_subjson", subDetail.getSubscribeJson());
                    webIntent.putExtra("extra_sid", subDetail.getSid());
                    webIntent.putExtra("rtime", subDetail.getrTime());
                    webIntent.putExtra("importImage", subDetail.getImportImage());
                    webIntent.putExtra("fromsub", true);
                    webIntent.putExtra("newsstid", subDetail.getStrategyId());

                    context.startActivity(webIntent);
                    // The read flag is set on the entry object held in the shared list after the
                    // launch call returns. This adapter's binding code never reads that flag.
                    subDetail.setRead(true);
                }
            });

        }
    }


}
