/*
 * Binds the source list that WeMediaActivity owns. It keeps the caller's list by reference, so
 * after notifyDataSetChanged it shows whatever the activity has put in that list. Each row is
 * inflated from item_sub, its views are looked up once in SubHolder, and they are filled in
 * onBindViewHolder, with Glide loading the icon URL cropped to a circle.
 */
package com.ixrovo.ui.wemedia.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixrovo.R;
import com.ixrovo.ui.wemedia.WeMediaDetailActivity;
import com.ixrovo.ui.wemedia.bean.WemediaInfo;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * The we-media sources, one item_sub row each: round icon, topic and description. A tap opens
 * WeMediaDetailActivity with the row's WemediaInfo.
 */
public class WeMediaListAdapter extends RecyclerView.Adapter<WeMediaListAdapter.SubHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder; the adapter never changes it.
     */
    private List<WemediaInfo> mWemediaInfos;
    /**
     * Used to inflate rows, to load images and to start the detail activity; WeMediaActivity
     * passes itself.
     */
    private Context context;

    public WeMediaListAdapter(List<WemediaInfo> wemediaInfos, Context context) {
        this.mWemediaInfos = wemediaInfos;
        this.context = context;
    }

    @Override
    public SubHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubHolder(LayoutInflater.from(context).inflate(R.layout.item_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(SubHolder holder, int position) {
        WemediaInfo wemediaInfo = mWemediaInfos.get(position);
        // Glide.with on an activity context ties the load to that activity's lifecycle;
        // CropCircleTransformation crops the bitmap to a circle.
        Glide.with(context)
                .load(wemediaInfo.getIcon())
                .bitmapTransform(new CropCircleTransformation(context))
                .into(holder.headimg);
        holder.text_name.setText(wemediaInfo.getTopic());
        holder.describe.setText(wemediaInfo.getDescribe());
    }

    @Override
    public int getItemCount() {
        return mWemediaInfos.size();
    }

    class SubHolder extends RecyclerView.ViewHolder {
        ImageView headimg;
        TextView text_name;
        TextView describe;

        public SubHolder(View itemView) {
            super(itemView);
            // Looked up once per holder rather than on each bind, because holders are reused
            // across rows.
            headimg = itemView.findViewById(R.id.headimg);
            text_name = itemView.findViewById(R.id.text_name);
            describe = itemView.findViewById(R.id.describe);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the row shown now is opened.
                    Intent intent = new Intent(context, WeMediaDetailActivity.class);
                    // The whole WemediaInfo goes into the extra, which is why that class
                    // implements Serializable.
                    intent.putExtra(WeMediaDetailActivity.EXTRA_WEMEDIA, mWemediaInfos.get(getLayoutPosition()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
