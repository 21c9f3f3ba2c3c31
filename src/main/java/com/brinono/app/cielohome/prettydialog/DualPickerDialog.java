/*
 * Shows a dialog, three quarters of the screen wide, that lets the user scroll a vertical list of
 * RuleItem values and confirm one. The constructor inflates the layout and looks up the views.
 * initSingleView must then be called to fill the first list, hide the second list and its divider,
 * preselect a value and wire both buttons. Scrolling updates val1 through the layout manager's
 * selection listener. OK closes the dialog and then passes val1, val2 and the two enum types to
 * the callback.
 */
package com.brinono.app.cielohome.prettydialog;

import app.core.AppDialog;
import app.core.DualViewSelectionListener;
import app.core.RuleItem;
import app.core.SingleClickListener;
import app.core.ThermostatSettingsAdapter2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;

import java.util.ArrayList;
import java.util.List;

public class DualPickerDialog extends AppDialog {

    private Resources resources;
    private AppCompatImageView iv_icon;
    private TextView tvTitle, tvDisplayVal;
    private View line2;

    private RecyclerView rcv1, rcv2;
    private List<RuleItem> itemList1 = new ArrayList<>();
    private List<RuleItem> itemList2 = new ArrayList<>();
    private RuleItem val1, val2;
    private TextView btnOk, btnCancel;

    private Context context;

    public DualPickerDialog(Context context) {
        super(context);
        this.context = context;
        // requestFeature must run before setContentView, because Android rejects window features
        // once content has been added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_dual_recycler_view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        resources = context.getResources();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 75% of the display, so a 1080 px wide screen gives an 810 px dialog.
        int width = (int) (resources.getDisplayMetrics().widthPixels * 0.75);
        getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().windowAnimations = R.style.pdlg_no_animation;
        // Runs after setContentView so that findViewById can resolve the inflated views.
        setupViews_Base();
    }

    private void setupViews_Base() {
        iv_icon = findViewById(R.id.iv_icon);
        rcv1 = findViewById(R.id.recycler1);
        rcv2 = findViewById(R.id.recycler2);
        line2 = findViewById(R.id.line2);
        btnOk = findViewById(R.id.btnOk);
        btnCancel = findViewById(R.id.btnCancel);
        tvTitle = findViewById(R.id.tvTitle);
        tvDisplayVal = findViewById(R.id.tvDisplayVal);
    }


    /**
     * Returns this so calls can be chained. It keeps the caller's list as itemList1, so later
     * position lookups index into that same list.
     */
    public DualPickerDialog initSingleView(final String title, final String displayVal, final String selectedVal,
                                           List<RuleItem> itemList1,
                                           final EnumMTFSType enumMTFSType, final EnumComfyType enumComfyType,
                                           final DualViewSelectionListener callbackDualView
                                           ) {
        this.itemList1 = itemList1;
        tvTitle.setText(title);
        tvDisplayVal.setText(displayVal);

        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext(), rcv1, LinearLayoutManager.VERTICAL, false, 3, 0.6f, true);
        rcv1.setLayoutManager(pickerLayoutManager);

        rcv1.setAdapter(new ThermostatSettingsAdapter2(this.itemList1, enumMTFSType));
        rcv2.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);


        // Must run after itemList1 is assigned, because getSelectedPosition searches the field,
        // not the parameter.
        int selectedPos = getSelectedPosition(selectedVal);

        // For an empty list getSelectedPosition returns 0, and get(0) would throw, so preselection
        // is skipped and val1 stays as it was.
        if (this.itemList1.size() > 0) {
            val1 = this.itemList1.get(selectedPos);
            rcv1.smoothScrollToPosition(selectedPos);
        }

        pickerLayoutManager.setOnSelectedViewListener(new PickerLayoutManager.OnSelectedViewListener() {
            @Override
            public void onSelectedView(View view, int position) {
                // The picker's position is taken as an index into itemList1, which is the list
                // that backs the adapter set above.
                DualPickerDialog.this.val1 = DualPickerDialog.this.itemList1.get(position);
            }
        });

        btnCancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DualPickerDialog.this.dismiss();
            }
        });
        btnOk.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The dialog closes first, so it closes even when no callback was supplied.
                DualPickerDialog.this.dismiss();

                if(callbackDualView == null) {
                    return;
                }

                callbackDualView.onDualViewValueSelected(val1, val2, enumMTFSType,
                        enumComfyType, false);
            }
        });
        return this;
    }

    /**
     * Returns the index of the first item whose original value equals selectedVal exactly, with no
     * trimming or case folding. For null, blank or unmatched input it falls back to 2 when there
     * are more than five items and to 0 otherwise. For example, 8 items with no match give 2, and
     * 4 items give 0.
     */
    private int getSelectedPosition(String selectedVal) {
        if(selectedVal == null) {
            return itemList1.size()>5 ? 2:0;
        }
        if(selectedVal.trim().isEmpty()) {
            return itemList1.size()>5 ? 2:0;
        }

        int index = 0;
        for(RuleItem item:itemList1) {
            if(item.getOriginalValue().equals(selectedVal)) {
                return index;
            }
            index++;
        }
        return itemList1.size()>5 ? 2:0;
    }

}
