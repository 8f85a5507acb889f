/*
 * Shows a list of question and answer entries that MasterApp keeps as a JSON string. Gson parses
 * the string into InfoModel, and its results go to InfoAdapter in a vertical RecyclerView with
 * dividers. The ViewAnimator shows child 1 with the list when the JSON is present, and child 2
 * when it is null or empty.
 */
package com.prinevia.masterapp.info;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.prinevia.masterapp.R;
import com.prinevia.masterapp.app.BaseActivity;
import com.prinevia.masterapp.app.MasterApp;
import com.prinevia.masterapp.info.adapter.InfoAdapter;
import com.prinevia.masterapp.info.model.InfoModel;
import com.prinevia.masterapp.utils.CenterTitleToolbar;

public class InfoActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.toolbar)
    CenterTitleToolbar toolbar;
    @BindView(R.id.viewAnimator)
    ViewAnimator viewAnimator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);
        // Binding must follow setContentView so the annotated views can be found, and the toolbar
        // must be bound before setSupportActionBar uses it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.app_name));

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        String json = MasterApp.getInstance().getInfoList();
        // Only a non-null, non-empty string is parsed; parsing runs on the main thread during
        // onCreate.
        if(json!=null && !json.isEmpty()){
            InfoModel model = new Gson().fromJson(json, InfoModel.class);
            InfoAdapter adapter = new InfoAdapter(this);
            recyclerview.setAdapter(adapter);
            // The adapter is attached before it is filled; addItems then notifies it, so the rows
            // appear without another setAdapter.
            adapter.addItems(model.getResults());
            viewAnimator.setDisplayedChild(1);
        }else{
            viewAnimator.setDisplayedChild(2);
        }


    }
}
