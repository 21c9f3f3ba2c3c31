/*
 * Binds a RecyclerView of daily history rows from a CumulativeHistoryM, choosing a layout per row
 * by the item's section type: a title header, a no-usage row, or a usage row with a proportional
 * bar and an optional nested HistoryAdapter list. onCreateViewHolder captures the Context that
 * onBindViewHolder later uses for resources, layout managers and an Activity cast, so binding
 * depends on a holder having been created first. Usage rows forward taps to the
 * ChildDeviceRecordClickListener, and info-icon taps on usage and no-usage rows go to the
 * CumulativeSmartRemoteCallback. The fields historyModelSet and adapterInnerHistory are shared
 * across binds and are overwritten by each expanded row.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.CumulativeHistoryM;
import com.brinono.app.cielohome.uiviews.RoundedLinearLayoutCumulative;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

public class CumulativeHistoryAdapter2 extends RecyclerView.Adapter {
    /**
     * Receives taps on usage rows together with the model, the adapter position and the layout
     * position; HistoryViewHolder reaches it through the static accessor
     * getCallbackCumulativeChild.
     */
    private ChildDeviceRecordClickListener callbackCumulativeChild;
    /**
     * Backing model. Its history model list supplies both the item count and each row's
     * HistoryItem2, so it must be non-null before the RecyclerView first queries the adapter.
     */
    CumulativeHistoryM cumulativeHistoryM;
    private CumulativeSmartRemoteCallback cumulativeSmartRemoteCallBack;
    /**
     * Replaced by a new HistoryAdapter each time an expanded row binds, so it refers only to the
     * last such row.
     */
    private HistoryAdapter adapterInnerHistory;
    /**
     * Set in every onCreateViewHolder branch from the parent view; it is null until the first
     * holder is created.
     */
    private Context context;
    /**
     * Scratch copy of the last expanded row's inner records. It is cleared and refilled on each
     * bind and only read to count the records and to inspect the first one's display selection.
     */
    List<ThermostatHistoryEntry> historyModelSet = new ArrayList();
    /**
     * Holds the most recently bound position, not a clicked one.
     */
    private int selectedPosition;
    private boolean scrollEnable = false;

    public CumulativeHistoryAdapter2(CumulativeHistoryM thermostatHistoryEntryList, ChildDeviceRecordClickListener callbackCumulativeChild, CumulativeSmartRemoteCallback cumulativeSmartRemoteCallBack) {
        this.cumulativeHistoryM = thermostatHistoryEntryList;
        this.callbackCumulativeChild = callbackCumulativeChild;
        this.cumulativeSmartRemoteCallBack = cumulativeSmartRemoteCallBack;
    }

    /**
     * Bar drawables for the three usage bands chosen in the deferred bar layout: green up to 480
     * minutes, yellow up to 720, red beyond.
     */
    private int getGreenModeDrawable() {
        return R.drawable.bg_cumulative_green_bar;
    }

    private int getRedModeDrawable() {
        return R.drawable.bg_cumulative_red_bar;
    }

    private int getYellowModeDrawable() {
        return R.drawable.bg_cumulative_yellow_bar;
    }

    @Override
    public int getItemCount() {
        // Counts every entry in the model's list, including title and no-usage rows.
        return this.cumulativeHistoryM.getHistoryModelList().size();
    }

    /**
     * onCreateViewHolder maps this type to a layout: 1 gives a title, 3 a no-usage row, and any
     * other value a usage row.
     */
    @Override
    public int getItemViewType(int position) {
        return ((HistoryItem2) this.cumulativeHistoryM.getHistoryModelList().get(position)).getAdapterSectionType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        final HistoryViewHolder historyViewHolder;
        final DeviceHistoryModel boundHistoryModel;
        HistoryViewHolder historyViewHolder2;
        HistoryItem2 historyItem = (HistoryItem2) this.cumulativeHistoryM.getHistoryModelList().get(position);
        this.selectedPosition = position;
        if (historyItem.getAdapterSectionType() == 2) {
            historyViewHolder = (HistoryViewHolder) holder;
            DeviceHistoryModel historyModel = historyItem.getHistoryModel();
            boundHistoryModel = historyModel;
            // Returning here leaves a recycled holder showing whatever it was last bound to.
            if (historyModel == null) {
                return;
            }
            historyViewHolder.txtDate.setText(historyModel.getStateDate());
            // Hidden up front; the deferred bar layout shows it again only for models synced with
            // a smart remote.
            historyViewHolder.layout_info.setVisibility(View.GONE);
            // Expanded rows show the nested record list over a shadow background; the collapsed
            // branch hides the list and sets a transparent background.
            if (historyModel.isBubbleVisible()) {
                // Cleared before refilling so the size check below counts only this row's records.
                this.historyModelSet.clear();
                historyViewHolder.rcvHistoryRecords.setVisibility(View.VISIBLE);
                historyViewHolder.separatorTop.setVisibility(View.VISIBLE);
                historyViewHolder.bgView.setBackgroundResource(R.drawable.shadow_history);
                historyViewHolder2 = historyViewHolder;
                this.historyModelSet.addAll(historyModel.getHistoryModelSet());
                LinearLayoutManager innerHistoryLayout = new LinearLayoutManager(this.context);
                innerHistoryLayout.setOrientation(LinearLayoutManager.VERTICAL);
                historyViewHolder.rcvHistoryRecords.setLayoutManager(innerHistoryLayout);
                // With more than five records, the nested list wraps its content when the first
                // record's display selection is 1; otherwise its height comes from
                // HistoryAdapter2.getValueInDP for 202, so it scrolls. Five or fewer records
                // always wrap. For example, 8 records with selection 0 take the fixed height.
                if (this.historyModelSet.size() > 5) {
                    if (this.historyModelSet.get(0).getInnerDisplaySelection() == 1) {
                        ViewGroup.LayoutParams params = historyViewHolder.rcvHistoryRecords.getLayoutParams();
                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                        params.height = -2;
                        historyViewHolder.rcvHistoryRecords.setLayoutParams(params);
                    } else {
                        // The cast on the next line requires the context captured in
                        // onCreateViewHolder to be an Activity, or it throws ClassCastException.
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int innerRecyclerHeight = HistoryAdapter2.getValueInDP(this.context, 202);
                        ViewGroup.LayoutParams params2 = historyViewHolder.rcvHistoryRecords.getLayoutParams();
                        params2.height = innerRecyclerHeight;
                        historyViewHolder.rcvHistoryRecords.setLayoutParams(params2);
                        this.scrollEnable = true;
                    }
                } else {
                    ViewGroup.LayoutParams params22 = historyViewHolder.rcvHistoryRecords.getLayoutParams();
                    params22.height = -2;
                    historyViewHolder.rcvHistoryRecords.setLayoutParams(params22);
                }
                // The inner adapter receives the model's own record set, not the historyModelSet
                // copy, along with this row's position.
                this.adapterInnerHistory = new HistoryAdapter(historyModel.getHistoryModelSet(), position, false);
                historyViewHolder.rcvHistoryRecords.setAdapter(this.adapterInnerHistory);
                this.adapterInnerHistory.notifyDataSetChanged();
                // removeAllViewsInLayout clears the bar container's children without requesting a
                // new layout pass.
                historyViewHolder.expendedViewBar.removeAllViewsInLayout();
                historyViewHolder.expendedViewBar.setBackgroundColor(ContextCompat.getColor(this.context, R.color.offline_mode_color));
                historyViewHolder.collapsedViewBar.setVisibility(View.VISIBLE);
                historyViewHolder.txtHrs.setVisibility(View.VISIBLE);
                // Stops parent views from intercepting touches from ACTION_DOWN until ACTION_UP,
                // so drags scroll the nested list rather than the outer one. Returning true
                // consumes each event after handing it to the view itself.
                historyViewHolder.rcvHistoryRecords.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                view.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        view.onTouchEvent(motionEvent);
                        return true;
                    }
                });
            } else {
                // Collapsed rows hide the nested list but keep the summary bar and the hours label
                // visible.
                historyViewHolder2 = historyViewHolder;
                historyViewHolder2.collapsedViewBar.setVisibility(View.VISIBLE);
                // 0 is a fully transparent colour int.
                historyViewHolder2.expendedViewBar.setBackgroundColor(0);
                historyViewHolder2.txtHrs.setVisibility(View.VISIBLE);
                historyViewHolder2.bgView.setBackgroundResource(R.color.transparent);
                RecyclerView recyclerView = historyViewHolder.rcvHistoryRecords;
                recyclerView.setVisibility(View.GONE);

                historyViewHolder2.separatorTop.setVisibility(View.VISIBLE);
            }
            // Deferred with post so the container has been laid out and getWidth returns its real
            // width rather than 0.
            historyViewHolder2.expendedViewBar.post(() -> {
                        // bar width per minute of a 24-hour day
                        float pixel = ((int) historyViewHolder.expendedViewBar.getWidth() + 19) * 1.0f / 1440.0f;
                        // Example: a 1421-pixel container gives (1421 + 19) / 1440 = 1 pixel per
                        // minute, so 300 minutes of use draws a 300-pixel bar. Models with zero
                        // total seconds get no bar size, colour or hours text, and the holder
                        // keeps its earlier values.
                        if (boundHistoryModel.getTotalSeconds() > 0) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (boundHistoryModel.getTotalModeDurationInMinutes() * pixel), (int) context.getResources().getDimension(R.dimen.history_bar_height_temp));
                            // Totals up to 1500 seconds (25 minutes) are drawn at a fixed
                            // 25-minute width instead of their real length; for example, 600
                            // seconds still gets 25 times the per-minute width.
                            if (boundHistoryModel.getTotalSeconds() <= 1500) {
                                layoutParams = new RelativeLayout.LayoutParams((int) (25.0f * pixel), (int) context.getResources().getDimension(R.dimen.history_bar_height_temp));
                            }
                            // 15 is RelativeLayout.CENTER_VERTICAL.
                            layoutParams.addRule(15);
                            layoutParams.setMarginStart(AppUtils.dpToPx(7.0f, context));
                            // 480 minutes is 8 hours and 720 is 12 hours. For example, 600 minutes
                            // selects yellow and 800 selects red.
                            if (boundHistoryModel.getTotalModeDurationInMinutes() <= 480.0f) {
                                historyViewHolder.collapsedViewBar.setBackgroundResource(CumulativeHistoryAdapter2.this.getGreenModeDrawable());
                            } else if (boundHistoryModel.getTotalModeDurationInMinutes() <= 720.0f) {
                                historyViewHolder.collapsedViewBar.setBackgroundResource(CumulativeHistoryAdapter2.this.getYellowModeDrawable());
                            } else {
                                historyViewHolder.collapsedViewBar.setBackgroundResource(CumulativeHistoryAdapter2.this.getRedModeDrawable());
                            }
                            historyViewHolder.collapsedViewBar.setLayoutParams(layoutParams);
                            // Synced models show the total in the info layout and hide the hours
                            // label; the early return skips writing txtHrs.
                            if (boundHistoryModel.isSyncSmartRemote()) {
                                historyViewHolder.layout_info.setVisibility(View.VISIBLE);
                                historyViewHolder.txtNousageInfo.setText(boundHistoryModel.getTotalHrsFormatOfDevice());
                                historyViewHolder.txtHrs.setVisibility(View.GONE);
                                return;
                            }
                            historyViewHolder.txtHrs.setText(boundHistoryModel.getTotalHrsFormatOfDevice());
                        }
                    }
            );
        } else if (historyItem.getAdapterSectionType() == 3) {
            // Text depends on the model. A last record that was offline gives the offline string.
            // An online, synced model gives the sync-remote string and hides the info layout. Any
            // other online model gives the no-usage string. A null model sets only the date.
            NoUsageViewHolder noUsage = (NoUsageViewHolder) holder;
            DeviceHistoryModel deviceHistoryModel = historyItem.getHistoryModel();
            if (deviceHistoryModel != null) {
                if (deviceHistoryModel.isLastRecordWasOnline()) {
                    if (deviceHistoryModel.isSyncSmartRemote()) {
                        noUsage.layout_info.setVisibility(View.GONE);
                        noUsage.txtNoUsage.setText(this.context.getResources().getString(R.string.sync_remote));
                    } else {
                        noUsage.txtNoUsage.setText(this.context.getResources().getString(R.string.history_str_no_usage));
                    }
                } else {
                    noUsage.txtNoUsage.setText(this.context.getResources().getString(R.string.history_str_offline));
                }
            }
            noUsage.txtLeftSideDate.setText(historyItem.getLeftDate());
        } else {
            ((TitleViewHolder) holder).txtHeaderTitle.setText(historyItem.getTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view;
        if (position != 1) {
            if (position != 3) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cumulative_child_new_history, parent, false);
                this.context = parent.getContext();
                return new HistoryViewHolder(view);
            }
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_child_cumulative_no_usage, parent, false);
            this.context = parent.getContext();
            return new NoUsageViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history_adapter, parent, false);
        this.context = parent.getContext();
        return new TitleViewHolder(view);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView txtHeaderTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            this.txtHeaderTitle = (TextView) itemView.findViewById(R.id.txtHeaderTitle);
        }
    }

    /**
     * Tapping this holder's info icon calls showCumulativeSmartRemote on the callback passed to
     * the adapter's constructor.
     */
    class NoUsageViewHolder extends RecyclerView.ViewHolder {
        TextView txtLeftSideDate;
        TextView txtNoUsage;
        TextView txtNousageInfo;
        ImageView imgInfo;
        RelativeLayout layout_info;

        public NoUsageViewHolder(View itemView) {
            super(itemView);
            this.txtLeftSideDate = (TextView) itemView.findViewById(R.id.txtDate);
            this.txtNoUsage = (TextView) itemView.findViewById(R.id.txtNousage);
            this.txtNousageInfo = (TextView) itemView.findViewById(R.id.txtNoUsageInfo);
            this.imgInfo = (ImageView) itemView.findViewById(R.id.img_info);
            this.layout_info = (RelativeLayout) itemView.findViewById(R.id.layout_info);
            this.imgInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CumulativeHistoryAdapter2.this.cumulativeSmartRemoteCallBack.showCumulativeSmartRemote();
                }
            });
        }
    }

    /**
     * Holder for usage rows. It listens for taps on the whole item view and, separately, on its
     * info icon.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout bgView;
        View separatorTop;
        RecyclerView rcvHistoryRecords;
        RoundedLinearLayoutCumulative expendedViewBar;
        View collapsedViewBar;
        TextView txtDate;
        TextView txtHrs;
        TextView txtNousageInfo;
        ImageView imgInfo;
        RelativeLayout layout_info;

        @Override
        public void onClick(View v) {
            CumulativeHistoryM cumulativeHistoryM = CumulativeHistoryAdapter2.this.cumulativeHistoryM;
            if (cumulativeHistoryM != null) {
                // Needs a non-null list and a model at this holder's adapter position; that
                // position is passed, with this holder's layout position alongside.
                if (cumulativeHistoryM.getHistoryModelList() != null && getAdapterPosition() != RecyclerView.NO_POSITION && ((HistoryItem2) CumulativeHistoryAdapter2.this.cumulativeHistoryM.getHistoryModelList().get(getAdapterPosition())).getHistoryModel() != null) {
                    CumulativeHistoryAdapter2.getCallbackCumulativeChild(CumulativeHistoryAdapter2.this).onClickChildDeviceRecord(CumulativeHistoryAdapter2.this.cumulativeHistoryM, getAdapterPosition(), getLayoutPosition());
                }
            }
        }

        private HistoryViewHolder(View itemView) {
            super(itemView);
            this.bgView = (RelativeLayout) itemView.findViewById(R.id.bg_view);
            this.separatorTop = itemView.findViewById(R.id.separatorTop);
            this.rcvHistoryRecords = (RecyclerView) itemView.findViewById(R.id.rcvHistoryRecords);
            this.expendedViewBar = (RoundedLinearLayoutCumulative) itemView.findViewById(R.id.expendedViewBar);
            this.collapsedViewBar = itemView.findViewById(R.id.collapsedViewBar);
            this.txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            this.txtHrs = (TextView) itemView.findViewById(R.id.txtHrs);
            this.txtNousageInfo = (TextView) itemView.findViewById(R.id.txtNoUsageInfo);
            this.imgInfo = (ImageView) itemView.findViewById(R.id.img_info);
            this.layout_info = (RelativeLayout) itemView.findViewById(R.id.layout_info);
            this.imgInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CumulativeHistoryAdapter2.this.cumulativeSmartRemoteCallBack.showCumulativeSmartRemote();
                }
            });
            this.expendedViewBar.setClipChildren(true);
            // Makes this holder the item view's click listener, routing row taps to onClick above.
            itemView.setOnClickListener(this);
        }
    }

    /**
     * Static accessors that read the adapter's private fields from an explicitly passed instance;
     * selectedPosition yields the last bound position.
     */
    static int getSelectedPosition(CumulativeHistoryAdapter2 cumulativeHistoryAdapter2) {
        return cumulativeHistoryAdapter2.selectedPosition;
    }

    static ChildDeviceRecordClickListener getCallbackCumulativeChild(CumulativeHistoryAdapter2 cumulativeHistoryAdapter2) {
        return cumulativeHistoryAdapter2.callbackCumulativeChild;
    }

    static CumulativeSmartRemoteCallback getCumulativeSmartRemoteCallBack(CumulativeHistoryAdapter2 cumulativeHistoryAdapter2) {
        return cumulativeHistoryAdapter2.cumulativeSmartRemoteCallBack;
    }
}
