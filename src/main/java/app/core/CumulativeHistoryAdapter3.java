/*
 * Binds a history list in which each entry's section type picks a header, a no-usage row or a
 * history row. A history row shows its date and a coloured usage bar sized from minutes of use
 * against a 1440-minute day. When the row's bubble is visible, it also shows a nested list driven
 * by a fresh HistoryAdapter. The context captured in onCreateViewHolder serves every later bind,
 * and historyModelSet and scrollEnable are single fields shared by all rows rather than kept per
 * row. Row taps go to the listener from setCallbackListener, and info-icon taps go to the
 * constructor's callback.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

public class CumulativeHistoryAdapter3 extends RecyclerView.Adapter {
    /**
     * Inner-list adapter from the latest expanded bind; each such bind replaces it, so it only
     * ever refers to one row.
     */
    private HistoryAdapter adapterInnerHistory;
    /**
     * Receives history-row taps; it must be set through setCallbackListener before any history row
     * is tapped, because onClick calls it without a null check.
     */
    private ChildDeviceRecordClickListener callbackCumulativeChild;
    /**
     * Source of every count, view type and bind; its list is read live on each call, so changes to
     * it need a matching RecyclerView notify call.
     */
    private CumulativeHistoryM cumulativeHistoryM;
    /**
     * Called when the info icon of a history row or a no-usage row is tapped.
     */
    private CumulativeSmartRemoteCallBack cumulativeSmartRemoteCallBack;
    float totalWidthOfTheView;
    /**
     * Set in onCreateViewHolder from the parent, so binds depend on a holder having been created
     * first; the fixed-height branch casts it to Activity, so the parent must run in an Activity
     * context.
     */
    private Context _context;
    private int childAdapterPosition;
    /**
     * Position of this list inside its parent adapter, passed back unchanged on every row tap.
     */
    private int parentAdapterPosition;
    private DecimalFormat df = new DecimalFormat("#.##");
    private String[] timeArr = new String[]{"00", "04", "08", "12", "16", "20", "00"};
    private float[] timeArrDuration = new float[]{0.0f, 14400.0f, 28800.0f, 43200.0f, 57600.0f, 72200.0f, 86400.0f};
    /**
     * Shared by all rows and read by each row's touch listener only when a drag happens, so it
     * holds whatever the most recent bind with more than five entries set.
     */
    private boolean scrollEnable = false;
    /**
     * Scratch copy of the current expanded row's entries, used only to count them and read the
     * first one; it is cleared before each refill so entries from earlier rows do not pile up.
     */
    List<ThermostatHistoryEntry> historyModelSet = new ArrayList<>();

    /**
     * Keeps the data, the parent position and the info-icon callback; the context and the tap
     * listener arrive later, from onCreateViewHolder and setCallbackListener.
     */
    public CumulativeHistoryAdapter3(CumulativeHistoryM _cumulativeHistoryM, int parentAdapterPositionStuff, CumulativeSmartRemoteCallBack smartRemoteCallBack) {
        cumulativeHistoryM = _cumulativeHistoryM;
        parentAdapterPosition = parentAdapterPositionStuff;
        cumulativeSmartRemoteCallBack = smartRemoteCallBack;
    }

    public int getItemCount() {
        return cumulativeHistoryM.getHistoryModelList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned section type drives both the layout chosen in onCreateViewHolder and the
        // holder cast in onBindViewHolder: 1 is a header, 2 a history row and 3 a no-usage row.
        return cumulativeHistoryM.getHistoryModelList().get(position).getAdapterSectionType();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holderOriginal, final int position) {
        HistoryItem2 model = cumulativeHistoryM.getHistoryModelList().get(position);

        // Type 2 is a history row; without a history model the bind returns early and sets
        // nothing.
        if (model.getAdapterSectionType() == 2) {
            HistoryViewHolder holder = (HistoryViewHolder) holderOriginal;
            DeviceHistoryModel historyModel = model.getHistoryModel();

            if (historyModel == null) {
                return;
            }
            holder.txtDate.setText(historyModel.getStateDate());

            // Expanded state: the nested list is filled and shown, and the bar background switches
            // to the offline colour.
            if(historyModel.isBubbleVisible()) {
                historyModelSet.clear();
                holder.rcvHistoryRecords.setVisibility(View.VISIBLE);
                holder.separatorTop.setVisibility(View.VISIBLE);
                historyModelSet.addAll(historyModel.getHistoryModelSet());

                LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                holder.rcvHistoryRecords.setLayoutManager(layoutManager);

                // More than five entries get special height handling. If the first entry's inner
                // display selection is 1, the list wraps its content with no inner scrolling.
                // Otherwise it is capped at the height HistoryAdapter2.getValueInDP returns for
                // 205 and inner scrolling is enabled, so 8 entries with selection 2 give the
                // capped height and scrollEnable true.
                if (historyModelSet.size() > 5) {
                    if(historyModelSet.get(0).getInnerDisplaySelection() == 1) {
                        ViewGroup.LayoutParams params = holder.rcvHistoryRecords.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        holder.rcvHistoryRecords.setLayoutParams(params);

                        scrollEnable = false;
                    } else {
                        DisplayMetrics metrices = new DisplayMetrics();
                        ((Activity)_context).getWindowManager().getDefaultDisplay().getMetrics(metrices);
                        int sizeImDP = HistoryAdapter2.getValueInDP(_context, 205);

                        ViewGroup.LayoutParams params = holder.rcvHistoryRecords.getLayoutParams();
                        params.height = sizeImDP;
                        holder.rcvHistoryRecords.setLayoutParams(params);

                        scrollEnable = true;
                    }
                } else {
                    // Five or fewer entries always wrap their content.
                    ViewGroup.LayoutParams params = holder.rcvHistoryRecords.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.rcvHistoryRecords.setLayoutParams(params);
                }
                // A new inner adapter is built on every expanded bind, from the model's own set
                // rather than the shared copy, and is given this row's position.
                adapterInnerHistory = new HistoryAdapter(historyModel.getHistoryModelSet(), position, false);

                holder.rcvHistoryRecords.setAdapter(adapterInnerHistory);
                adapterInnerHistory.notifyDataSetChanged();
                // Clears the bar's child views without requesting a layout, then recolours it.
                holder.expendedViewBar.removeAllViewsInLayout();
                holder.expendedViewBar.setBackgroundColor(ContextCompat.getColor(_context, R.color.offline_mode_color));
                holder.collapsedViewBar.setVisibility(View.VISIBLE);
                holder.txtHrs.setVisibility(View.VISIBLE);
            } else {
                // Collapsed state: the nested list is hidden and the bar background becomes
                // transparent.
                holder.collapsedViewBar.setVisibility(View.VISIBLE);
                holder.expendedViewBar.setBackgroundColor(Color.TRANSPARENT);
                holder.txtHrs.setVisibility(View.VISIBLE);
                holder.rcvHistoryRecords.setVisibility(View.GONE);
                holder.separatorTop.setVisibility(View.VISIBLE);
            }

            // Posted so it runs after layout, when the bar's real width is known; read directly
            // during bind, the width could still be 0.
            holder.expendedViewBar.post(() -> {

                float totalWidthOfView = holder.expendedViewBar.getWidth() + 19;

                // Pixels per minute of a 1440-minute day, with the width cut to an int first: a
                // bar 701 px wide gives 720 / 1440 = 0.5, so 300 minutes of use draw a 150 px bar.
                final float onEveryPxDuration = ((int) totalWidthOfView) * 1.0f / 1440;

                // Nothing in this block runs when the total is 0 or less, so the collapsed bar
                // keeps its previous size and colour.
                if(historyModel.getTotalSeconds() > 0) {
                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                            (int) (historyModel.getTotalModeDurationInMinutes() * onEveryPxDuration),
                            (int) _context.getResources().getDimension(R.dimen.history_bar_height_temp));

                    // Totals up to 1500 seconds (25 minutes) are drawn at a fixed 25-minute width,
                    // 12 px at 0.5 px per minute, which keeps short uses visible.
                    if(historyModel.getTotalSeconds() <= 1500) {
                        param = new RelativeLayout.LayoutParams(
                                (int) (25 * onEveryPxDuration),
                                (int) _context.getResources().getDimension(R.dimen.history_bar_height_temp));
                    }
                    param.addRule(RelativeLayout.CENTER_VERTICAL);
                    param.setMarginStart(AppUtils.dpToPx(7, _context));

                    // Colour by minutes of use: up to 480 (8 hours) is green, up to 720 (12 hours)
                    // is yellow, and anything longer is red, so 600 minutes shows yellow.
                    if (historyModel.getTotalModeDurationInMinutes() <= 4 * 120) {
                        holder.collapsedViewBar.setBackgroundResource(getGreenModeDrawable());
                    } else if (historyModel.getTotalModeDurationInMinutes() <= 6 * 120) {
                        holder.collapsedViewBar.setBackgroundResource(getYellowModeDrawable());
                    } else {
                        holder.collapsedViewBar.setBackgroundResource(getRedModeDrawable());
                    }

                    holder.collapsedViewBar.setLayoutParams(param);

                    // With a synced smart remote the hours go into the info layout and the plain
                    // hours text is hidden; otherwise the plain hours text shows them.
                    if(historyModel.isSyncSmartRemote()) {
                        holder.layout_info.setVisibility(View.VISIBLE);
                        holder.txtNousageInfo.setText(historyModel.getTotalHrsFormatOfDevice());
                        holder.txtHrs.setVisibility(View.GONE);
                    } else {
                        holder.layout_info.setVisibility(View.GONE);
                        holder.txtHrs.setText(historyModel.getTotalHrsFormatOfDevice());
                    }
                }
            });

            // Returns false for every action, so the listener never consumes an event and the
            // inner list still scrolls itself.
            RecyclerView.OnItemTouchListener onItemTouchListener = new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    int action = e.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_MOVE:
                            // Keep the parent from intercepting while the inner list can scroll.
                            if(scrollEnable) {
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            return false;

                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            return false;

                        default:
                            return false;
                    }
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                    //do nothing
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                    //do nothing
                }
            };

            // The listener from the previous bind is replaced on the row's inner list.
            if (holder.touchListener != null) {
                holder.rcvHistoryRecords.removeOnItemTouchListener(holder.touchListener);
            }
            holder.touchListener = onItemTouchListener;
            holder.rcvHistoryRecords.addOnItemTouchListener(onItemTouchListener);
        } else if (model.getAdapterSectionType() == 3) {
            NoUsageViewHolder holder = (NoUsageViewHolder) holderOriginal;
            DeviceHistoryModel historyModel = model.getHistoryModel();

            if (historyModel != null) {
                if(historyModel.isLastRecordWasOnline()) {
                    if(historyModel.isSyncSmartRemote()) {
                        holder.layout_info.setVisibility(View.VISIBLE);
                        holder.txtNousageInfo.setText(_context.getResources().getString(R.string.sync_remote));
                        holder.txtNoUsage.setVisibility(View.GONE);
                    } else {
                        holder.layout_info.setVisibility(View.GONE);
                        holder.txtNoUsage.setVisibility(View.VISIBLE);
                        holder.txtNoUsage.setText(_context.getResources().getString(R.string.history_str_no_usage));
                    }
                } else {
                    holder.layout_info.setVisibility(View.GONE);
                    holder.txtNoUsage.setVisibility(View.VISIBLE);
                    holder.txtNoUsage.setText(_context.getResources().getString(R.string.history_str_offline));
                }

            }
            holder.txtLeftSideDate.setText(model.getLeftDate());
        } else {
            // Every other section type is bound as a header that shows only the entry's title.
            HeaderViewHolder holder = (HeaderViewHolder) holderOriginal;
            holder.txtHeaderTitle.setText(model.getTitle());
        }

    }

    /**
     * Type 1 inflates the header layout, 3 the no-usage layout and any other type the history
     * layout; each case also captures the parent's context for later binds.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history_adapter, parent, false);
                _context = parent.getContext();
                return new HeaderViewHolder(view);
            case 3:
                View noUsageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_child_cumulative_no_usage, parent, false);
                _context = parent.getContext();
                return new NoUsageViewHolder(noUsageView);
            default:
                View historyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cumulative_child_new_history, parent, false);
                _context = parent.getContext();
                return new HistoryViewHolder(historyView);
        }
    }

    /**
     * Returns the last visible item index for a LinearLayoutManager, and 0 for a null list or any
     * other layout manager; findLastVisibleItemPosition itself returns RecyclerView.NO_POSITION
     * when no items are visible.
     */
    public static int getLastVisiblePosition(RecyclerView recyclerView) {

        if (recyclerView == null)
            return 0;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        return 0;
    }

    /**
     * Bar backgrounds for the three usage bands chosen in the posted bar update.
     */
    private int getGreenModeDrawable() {
        return R.drawable.bg_cumulative_green_bar;
    }

    private int getYellowModeDrawable() {
        return R.drawable.bg_cumulative_yellow_bar;
    }

    private int getRedModeDrawable() {
        return R.drawable.bg_cumulative_red_bar;
    }

    public void setCallbackListener(ChildDeviceRecordClickListener _callbackCumulativeChild) {
        this.callbackCumulativeChild = _callbackCumulativeChild;
    }

    /**
     * Holder for a no-usage row; its info icon forwards to the constructor's callback.
     */
    class NoUsageViewHolder extends RecyclerView.ViewHolder {
        TextView txtLeftSideDate, txtNoUsage, txtNousageInfo;
        ImageView imgInfo;
        RelativeLayout layout_info;

        public NoUsageViewHolder(View itemView) {
            super(itemView);
            txtLeftSideDate = itemView.findViewById(R.id.txtDate);
            txtNoUsage = itemView.findViewById(R.id.txtNousage);
            txtNousageInfo = itemView.findViewById(R.id.txtNoUsageInfo);
            imgInfo = itemView.findViewById(R.id.img_info);
            layout_info = itemView.findViewById(R.id.layout_info);

            imgInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cumulativeSmartRemoteCallBack.showCumulativeSmartRemoteSecond();
                }
            });
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtHeaderTitle;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            txtHeaderTitle = itemView.findViewById(R.id.txtHeaderTitle);
        }
    }

    /**
     * Holder for a history row; it remembers the touch listener it last added, so a rebind can
     * remove that listener before adding the next.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtDate;
        TextView txtHrs, txtNousageInfo;
        RecyclerView rcvHistoryRecords;
        RoundedLinearLayoutCumulative expendedViewBar;
        View collapsedViewBar, separatorTop;
        ImageView imgInfo;
        RelativeLayout layout_info;
        RecyclerView.OnItemTouchListener touchListener;

        private HistoryViewHolder(View itemView) {
            super(itemView);
            separatorTop = itemView.findViewById(R.id.separatorTop);
            rcvHistoryRecords = itemView.findViewById(R.id.rcvHistoryRecords);
            expendedViewBar = itemView.findViewById(R.id.expendedViewBar);
            collapsedViewBar = itemView.findViewById(R.id.collapsedViewBar);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtHrs = itemView.findViewById(R.id.txtHrs);
            txtNousageInfo = itemView.findViewById(R.id.txtNoUsageInfo);
            imgInfo = itemView.findViewById(R.id.img_info);
            layout_info = itemView.findViewById(R.id.layout_info);

            imgInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cumulativeSmartRemoteCallBack.showCumulativeSmartRemoteSecond();
                }
            });

            // Children of the bar are clipped to its bounds when drawn.
            expendedViewBar.setClipChildren(true);

            // The whole row is clickable and is handled by onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Ignores taps when there is no data, when the row has no adapter position (for
            // example while it is being removed), or when its entry has no history model.
            if (cumulativeHistoryM == null
                    || cumulativeHistoryM.getHistoryModelList() == null
                    || getAdapterPosition() == RecyclerView.NO_POSITION
                    || cumulativeHistoryM.getHistoryModelList().get(getAdapterPosition()).getHistoryModel() == null) {
                return;
            }

            // Reports the whole data object, this list's parent position and the row's layout
            // position, which can differ from the adapter position checked above while updates are
            // pending.
            callbackCumulativeChild.onClickChildDeviceRecord(cumulativeHistoryM, parentAdapterPosition, getLayoutPosition());
        }
    }
}
