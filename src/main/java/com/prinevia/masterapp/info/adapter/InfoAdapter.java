/*
 * Binds InfoModel.ResultsBean entries to rows showing a question and an answer with fixed
 * prefixes. Tapping a row opens InfoDetailsActivity with the tapped bean as the "object" extra.
 * Items arrive only through addItems, which appends and refreshes the whole list.
 */
package com.prinevia.masterapp.info.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinevia.masterapp.R;
import com.prinevia.masterapp.info.details.InfoDetailsActivity;
import com.prinevia.masterapp.info.model.InfoModel;

import java.util.ArrayList;

public class InfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate rows and to start the details activity, so it must be able to start
     * activities; InfoActivity passes itself.
     */
    private Context context;
    /**
     * Starts empty and only grows, because addItems appends and nothing removes entries.
     */
    private ArrayList<InfoModel.ResultsBean> beans;

    public InfoAdapter(Context context) {
        this.context = context;
        beans = new ArrayList<>();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row uses raw_info whatever the viewType, so the instanceof check in
        // onBindViewHolder always holds.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.raw_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final InfoModel.ResultsBean bean = beans.get(position);

        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).txtq.setText("Q : " + bean.getQ());
            ((ItemViewHolder) holder).txta.setText("-> " + bean.getA());
            // A new listener is set on each bind and replaces the one from the row's previous
            // position, so a tap opens the bean shown now.
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    // The bean travels inside the Intent, so ResultsBean must be a type that
                    // putExtra accepts, such as Serializable or Parcelable.
                    context.startActivity(new Intent(context, InfoDetailsActivity.class).putExtra("object", bean));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Duplicates are kept: passing the same list twice shows each entry twice. A null argument
     * makes ArrayList.addAll throw.
     */
    public void addItems(ArrayList<InfoModel.ResultsBean> models){
        beans.addAll(models);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtq;
        TextView txta;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The view ids are looked up once per holder, so binding only sets text.
            txtq =  itemView.findViewById(R.id.txt_q);
            txta =  itemView.findViewById(R.id.txt_a);
        }
    }

}
