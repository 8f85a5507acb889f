/*
 * The entry arrives as a Serializable InfoModel.ResultsBean. Its q and a strings fill the txt_q
 * and txt_a views of the raw_info layout, once, in onCreate.
 */
package com.prinevia.masterapp.info.details;

import android.os.Bundle;
import android.widget.TextView;

import com.prinevia.masterapp.R;
import com.prinevia.masterapp.app.BaseActivity;
import com.prinevia.masterapp.info.model.InfoModel;

/**
 * Shows one info entry, passed under the extra "object".
 */
public class InfoDetailsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raw_info);
        // The caller must put a ResultsBean under this key; if the extra is missing, bean is null
        // and the next line throws.
        InfoModel.ResultsBean bean = (InfoModel.ResultsBean) getIntent().getSerializableExtra("object");
        ((TextView) findViewById(R.id.txt_q)).setText(bean.getQ());
        ((TextView) findViewById(R.id.txt_a)).setText(bean.getA());
    }
}
