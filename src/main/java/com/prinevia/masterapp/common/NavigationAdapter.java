/*
 * Binds the drawer's GetHomeModel list to rows of icon and title, colours the one selected row,
 * and turns each tap into a call on the hosting HomeActivity. An entry with a fragment moves the
 * selection to itself and loads that fragment. The other entries are told apart only by their icon
 * resource, so an icon outside the four handled ones does nothing.
 */
package com.prinevia.masterapp.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevia.masterapp.HomeActivity;
import com.prinevia.masterapp.R;
import com.prinevia.masterapp.server.GetHomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's entries, the selected one shown apart. A tap loads the entry's fragment, or runs
 * HomeActivity's action for an entry without one.
 */
public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ItemViewHolder> {
    private HomeActivity activity;
    private List<GetHomeModel> beans = new ArrayList<>();

    public NavigationAdapter(Context context) {
        // The context must be a HomeActivity; any other context throws ClassCastException here.
        this.activity = (HomeActivity) context;
    }

    public void addItem(List<GetHomeModel> models) {
        // Appends rather than replaces, so calling it twice lists the entries twice.
        beans.addAll(models);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ItemViewHolder(LayoutInflater.from(activity).inflate(R.layout.raw_navigation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final GetHomeModel bean = beans.get(position);
        holder.txtTitle.setText(bean.getTitle());
        holder.imgIcon.setImageResource(bean.getIcon());
        // Set in both branches because a recycled row keeps the previous row's background.
        holder.itemView.setBackgroundResource(bean.isSelected() ? R.color.selected : android.R.color.transparent);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getFragment() != null) {
                    for (GetHomeModel model : beans)
                        model.setSelected(model == bean);
                    // Redraws every row, so the old highlight clears as well.
                    notifyDataSetChanged();
                    activity.LoadFragment(bean.getFragment());
                    return;
                }
                // Action entries leave the selection as it was.
                switch (bean.getIcon()) {
                    case R.drawable.telegram:
                        activity.openTelegram();
                        break;
                    case R.drawable.youtube:
                        activity.openYoutube();
                        break;
                    case R.drawable.ic_rate:
                        activity.rate();
                        break;
                    case R.drawable.ic_log_out:
                        activity.showLogoutDialog();
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtTitle;

        ItemViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.img_icon);
            txtTitle = itemView.findViewById(R.id.txt_title);
        }
    }
}
