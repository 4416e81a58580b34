/*
 * Shows a list of related items as rows that display each item's title, and passes a tapped row's
 * view, item and position to the callback set through setWebClickListener. RecyclerView calls
 * onCreateViewHolder to inflate a row, onBindViewHolder to fill it for a position, and
 * getItemCount to bound those positions.
 */
package com.web.webpage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api2data.greenbean.HolgaItemRelated;
import com.web.webpage.interfaces.Interface2web;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedViewHolder> {

    private Context mContext;
    private Interface2web interface2web;
    private List<HolgaItemRelated> listRelated;


    /**
     * The list is kept by reference rather than copied, and a null list makes getItemCount throw.
     */
    public RelatedAdapter(Context mContext, List<HolgaItemRelated> holgaItemRelateds) {
        this.mContext = mContext;
        this.listRelated = holgaItemRelateds;
    }

    public void setWebClickListener(Interface2web interface2web) {
        this.interface2web = interface2web;
    }

    @Override
    public RelatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_related, parent, false);
        return new RelatedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RelatedViewHolder holder, int position) {
        holder.titleView.setText(listRelated.get(position).getTitle());
        // A new listener is set on each bind, replacing the one from the row's earlier position.
        holder.relatedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when clicked rather than captured at bind time, so it
                // follows later moves; a row being removed has none. setWebClickListener must be
                // called before any click.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                interface2web.onClick(view,listRelated.get(holder.getAdapterPosition()),holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listRelated.size();
    }

    class RelatedViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout relatedContainer;
        private TextView titleView;

        /**
         * Both views are looked up once here and reused on every bind, so the item_related layout
         * must contain tv and linear_related.
         */
        RelatedViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv);
            relatedContainer = itemView.findViewById(R.id.linear_related);
        }
    }
}
