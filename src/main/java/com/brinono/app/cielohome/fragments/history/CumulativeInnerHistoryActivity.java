/*
 * onCreate reads the chosen day and its row position from the CumulativeHistoryState singleton. It
 * then fills the toolbar and header and lists the day with CumulativeHistoryAdapter3. That adapter
 * also gets this activity as the callback for the smart-remote info popup. openPosition is read
 * once at create time and is the value onDestroy sends back.
 */
package com.brinono.app.cielohome.fragments.history;

import app.core.AlertDialogBaseActivity;
import app.core.CumulativeHistoryAdapter3;
import app.core.CumulativeHistoryState;
import app.core.CumulativeInnerHistoryBinding;
import app.core.CumulativeSmartRemoteCallBack;
import app.core.LocaleUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.CumulativeHistoryM;

/**
 * Shows every device's history of the cumulative history day the user opened (held in
 * CumulativeHistoryState). On leaving, it tells the cumulative list which row to close with the
 * "inner-open-position" broadcast.
 */
public class CumulativeInnerHistoryActivity extends AlertDialogBaseActivity implements CumulativeSmartRemoteCallBack {
    private CumulativeInnerHistoryBinding cumulativeInnerHistoryBinding;
    /**
     * -1 means no row. onDestroy sends the broadcast only for values of 0 or more.
     */
    private int openPosition = -1;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is swapped for the one LocaleUtils returns before attaching, so this
        // activity's resources are resolved through that context.
        Context context = LocaleUtils.onAttach(newBase);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cumulativeInnerHistoryBinding = DataBindingUtil.setContentView(this, R.layout.cumulative_inner_history_activity_layout);

        setSupportActionBar(cumulativeInnerHistoryBinding.toolbar);
        cumulativeInnerHistoryBinding.toolbarTitle.setText(getString(R.string.history_str_cumulative_title));
        // getSupportActionBar is non-null here only because setSupportActionBar ran just above.
        // The default title is hidden in favour of toolbarTitle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        CumulativeHistoryM cumulativeHistoryM = CumulativeHistoryState.INSTANCE.getModel();
        // The position is read before the null check. With no model, finish still leads to
        // onDestroy, which broadcasts the stored position if it is 0 or more.
        openPosition = CumulativeHistoryState.INSTANCE.getPosition();
        // Nothing was opened (e.g. the process was recreated): there is no day to show.
        if (cumulativeHistoryM == null) {
            finish();
            return;
        }
        cumulativeInnerHistoryBinding.txtHeaderTitle.setText(cumulativeHistoryM.getInnerCumulativeMonthName());
        cumulativeInnerHistoryBinding.recyclerViewHistory.setLayoutManager(new LinearLayoutManager(this));
        cumulativeInnerHistoryBinding.recyclerViewHistory.setAdapter(new CumulativeHistoryAdapter3(cumulativeHistoryM, openPosition, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up leaves through supportFinishAfterTransition, so a shared-element return
            // transition can run.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The broadcast is sent after super.onDestroy through LocalBroadcastManager. Only
        // receivers in this process registered for "inner-open-position" get it, with the row in
        // the "openPosition" extra.
        if (openPosition >= 0) {
            Intent intent = new Intent("inner-open-position");
            intent.putExtra("openPosition", openPosition);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    @Override
    public void showCumulativeSmartRemoteSecond() {
        showAlertWithMsgAndBtnTitle(getString(R.string.cumulative_history_popup_title), getString(R.string.cumulative_str_popup), getString(R.string.str_ok));
    }
}
