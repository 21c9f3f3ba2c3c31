/*
 * Feeds a RecyclerView of history rows in three section types: 1 is a day header, 2 a usage row
 * with a drawn duration bar and an optional inner list of entries, and 3 a no-usage or offline
 * row. Each item's getAdapterSectionType picks the view type in getItemViewType, the holder class
 * in onCreateViewHolder and the branch in onBindViewHolder, so the three must agree. The
 * StickyHeaders methods let a sticky-header host find the nearest type 1 row at or above any
 * position and fill a pinned header with that row's title. Row clicks go back to the caller
 * through BarClickListener with the item and its position.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter2 extends RecyclerView.Adapter implements StickyHeaders {
    /**
     * class variables
     */
    private List<HistoryItem2> historyModelList;
    /**
     * Replaced with a fresh list on every bind and filled inside the posted block with the bubble
     * entries; it is only read there, for the entry count and the first entry's display selection.
     */
    List<ThermostatHistoryEntry> historyModelSet;
    /**
     * Receives row clicks from HistoryViewHolder.onClick.
     */
    private BarClickListener callbackTimelineHistory;
    private Context context;
    private DecimalFormat dF = new DecimalFormat("#.##");
    private boolean scrollEnable = false;

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up once the
     * adapter is notified.
     */
    public HistoryAdapter2(Context context, List<HistoryItem2> historyModelList, BarClickListener callbackTimelineHistory) {
        this.historyModelList = historyModelList;
        this.callbackTimelineHistory = callbackTimelineHistory;
        this.context = context;
    }

    /**
     * Returns the item's section type unchanged, so view types are the same 1, 2 and 3 values that
     * onCreateViewHolder and onBindViewHolder branch on.
     */
    @Override
    public int getItemViewType(int i) {
        return historyModelList.get(i).getAdapterSectionType();
    }

    /**
     * Green, yellow and red bar backgrounds, picked in the posted bar block by total mode minutes.
     */
    private int getGreenModeDrawable() {
        return R.drawable.bg_history_with_both_green_mode;
    }

    private int getGreenModeDrawableWith20() {
        return R.drawable.bg_history_with_both_green_mode_with_20;
    }

    private int getYellowModeDrawable() {
        return R.drawable.bg_history_with_both_yellow_mode;
    }

    private int getRedModeDrawable() {
        return R.drawable.bg_history_with_both_red_mode;
    }

    @Override
    public int getItemCount() {
        return historyModelList.size();
    }

    /**
     * A row counts as a header only when its section type is 1; getHeaderPositionForItem relies on
     * this.
     */
    @Override
    public Boolean isHeader(Integer itemPosition) {
        if (historyModelList.get(itemPosition).getAdapterSectionType() == 1)
            return true;
        return false;
    }

    /**
     * Binds by section type: 2 fills the usage row, 3 the no-usage row, and any other type is
     * treated as a header.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        historyModelSet = new ArrayList<>();
        final HistoryItem2 historyItem = historyModelList.get(position);
        if (historyItem.getAdapterSectionType() == 2) {
            final HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
            historyViewHolder.binding.getRoot().invalidate();
            final DeviceHistoryModel historyModel = historyItem.getHistoryModel();
            // A usage row without a model is left as it is; its date, bar and touch listener are
            // not set.
            if (historyModel==null)
                return;
            // Clears the bar container's children before the posted block below looks for an
            // existing bar at child 0 and total text at child 1.
            historyViewHolder.binding.recyclerView.removeAllViewsInLayout();
            String sDate = historyModel.getStateDate();
            // A date of exactly two space-separated parts has its first part resolved through
            // AppUtils.getResourceIdentifierValue and its second kept, so "x 12" shows as the
            // resolved x plus " 12"; any other shape is shown unchanged.
            String[] parts = sDate.split(" ");
            String part1 = null;
            if(parts.length ==2) {
                part1 = parts[0];
                String part2 = parts[1];
                sDate = AppUtils.getResourceIdentifierValue(context, part1) + " " + part2;
            }
            historyViewHolder.binding.txtDate.setText(sDate);
            historyViewHolder.binding.recyclerView.setVisibility(View.VISIBLE);
            // Deferred with post so getWidth returns the bar container's width after layout; the
            // bar scale computed below depends on that width.
            historyViewHolder.binding.recyclerView.post(() -> {
                float rcvMaxWidth = historyViewHolder.binding.recyclerView.getWidth();
                // With the bubble visible the inner entry list, top separator and shadow
                // background are shown; otherwise they are hidden and only the bar and total are
                // drawn.
                if (historyModel.isBubbleVisible()) {
                    historyModelSet.clear();
                    historyViewHolder.binding.rcvHistoryRecords.setVisibility(View.VISIBLE);
                    historyViewHolder.binding.separatorTop.setVisibility(View.VISIBLE);
                    historyViewHolder.binding.bgView.setBackgroundResource(R.drawable.shadow_history);
                    // Copies the model's entries into the shared list; only its size and first
                    // entry are read afterwards.
                    for (int j = 0; j < historyModel.getHistoryModelSet().size(); j++) {
                        historyModelSet.add(historyModel.getHistoryModelSet().get(j));
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    historyViewHolder.binding.rcvHistoryRecords.setLayoutManager(layoutManager);
                    // More than five entries: if the first entry's inner display selection is 1
                    // the list wraps its content and does not scroll on its own, otherwise it is
                    // capped at 205dp and innerScrollEnable lets the touch listener keep gestures
                    // inside it. Five or fewer entries always wrap.
                    if(historyModelSet.size() > 5){
                        if (historyModelSet.get(0).getInnerDisplaySelection() == 1) {
                            ViewGroup.LayoutParams params = historyViewHolder.binding.rcvHistoryRecords.getLayoutParams();
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            historyViewHolder.binding.rcvHistoryRecords.setLayoutParams(params);
                            scrollEnable = false;
                            historyViewHolder.innerScrollEnable = false;
                        }else {
                            DisplayMetrics metrics = new DisplayMetrics();
                            WindowManager windowManager = ((Activity) context).getWindowManager();
                            Display display = windowManager.getDefaultDisplay();
                            display.getMetrics(metrics);
                            // Cap height of 205dp, converted to pixels by getValueInDP.
                            int height = getValueInDP(context,205);
                            ViewGroup.LayoutParams params = historyViewHolder.binding.rcvHistoryRecords.getLayoutParams();
                            params.height = height;
                            historyViewHolder.binding.rcvHistoryRecords.setLayoutParams(params);
                            if (historyModelSet.size()>5)
                                scrollEnable = true;
                            historyViewHolder.innerScrollEnable = true;
                        }
                    }else {
                        ViewGroup.LayoutParams params = historyViewHolder.binding.rcvHistoryRecords.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        historyViewHolder.binding.rcvHistoryRecords.setLayoutParams(params);
                        historyViewHolder.innerScrollEnable = false;
                    }
                    // The inner adapter is given the model's own entry list, not the copy made
                    // above.
                    HistoryAdapter adapter = new HistoryAdapter(historyModel.getHistoryModelSet(), position, true);
                    historyViewHolder.binding.rcvHistoryRecords.setAdapter(adapter);
                    // Pixels per minute: the container width less 200 px, spread over 2000
                    // minutes. A 1200 px container gives 0.5, so 600 minutes draw a 300 px bar.
                    float multiplyWidth = (float) (rcvMaxWidth - 200)  / 2000;
                    if (historyModel.getTotalSeconds() > 0) {
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (historyModel.getTotalModeDurationInMinutes() * multiplyWidth), (int) context.getResources().getDimension(R.dimen.history_bar_height_new));
                        // Runs of 15 minutes (900 seconds) or less are drawn at the 15 minute
                        // width, 7 px at 0.5 px per minute after truncation, so very short runs
                        // stay visible.
                        if (historyModel.getTotalSeconds() <= 15 * 60) {
                            //push width to 15 minutes
                            lp = new LinearLayout.LayoutParams((int) (15.0f * (multiplyWidth)), (int) context.getResources().getDimension(R.dimen.history_bar_height_new));
                        }
                        // Child 0 is the bar: an existing one is resized in place through
                        // updateViewLayout, otherwise a new View is added with the computed
                        // params.
                        View barView = historyViewHolder.binding.recyclerView.getChildAt(0);
                        boolean shouldUpdate = true;
                        if (barView == null) {
                            barView = new View(context);
                            shouldUpdate = false;
                        }
                        // Colour by total minutes: up to 480 green, over 480 up to 720 yellow,
                        // over 720 red; 600 minutes gives yellow.
                        if (historyModel.getTotalModeDurationInMinutes() <= 480) {
                            barView.setBackgroundResource(getGreenModeDrawable());
                        } else if (historyModel.getTotalModeDurationInMinutes() <= 720) {
                            barView.setBackgroundResource(getYellowModeDrawable());
                        } else
                            barView.setBackgroundResource(getRedModeDrawable());
                        if (shouldUpdate) {
                            historyViewHolder.binding.recyclerView.updateViewLayout(barView, lp);
                        } else {
                            barView.setLayoutParams(lp);
                            historyViewHolder.binding.recyclerView.addView(barView);
                        }
                        // Child 1 is the total text; it is always rebuilt from the current
                        // duration and added after the bar, so a recycled row does not keep an old
                        // total.
                        View textView = historyViewHolder.binding.recyclerView.getChildAt(1);
                        if(textView == null )
                        {
                            textView = getTotalHrsView(12,AppUtils.formatMinutesForCumulative(historyModel.getTotalModeDurationInMinutesIntFormat(),true));
                            historyViewHolder.binding.recyclerView.addView(textView);
                        }
                        else {
                            historyViewHolder.binding.recyclerView.removeView(textView);
                            textView = getTotalHrsView(12,AppUtils.formatMinutesForCumulative(historyModel.getTotalModeDurationInMinutesIntFormat(),true));
                            historyViewHolder.binding.recyclerView.addView(textView);
                        }
                    }
                }else {
                    // Without the bubble the background goes transparent and the inner list and
                    // separator are hidden; the bar and total are then drawn the same way as in
                    // the branch above.
                    historyViewHolder.binding.bgView.setBackgroundResource(R.color.transparent);
                    historyViewHolder.binding.rcvHistoryRecords.setVisibility(View.GONE);
                    historyViewHolder.binding.separatorTop.setVisibility(View.GONE);
                    float multiplyWidth = (float) (rcvMaxWidth - 200) / 2000;
                    // Nothing is drawn when total seconds is zero or less, leaving the container
                    // as it was cleared before the post.
                    if (historyModel.getTotalSeconds() > 0) {
                        LinearLayout.LayoutParams lp =
                                new LinearLayout.LayoutParams((int) (historyModel.getTotalModeDurationInMinutes() * multiplyWidth),
                                        (int) context.getResources().getDimension(R.dimen.history_bar_height_new));
                        if (historyModel.getTotalSeconds() <= 15 * 60) {
                            //push width to 15 minutes
                            lp = new LinearLayout.LayoutParams((int) (15.0f * (multiplyWidth)),
                                    (int) context.getResources().getDimension(R.dimen.history_bar_height_new));
                        }
                        View barView = historyViewHolder.binding.recyclerView.getChildAt(0);
                        boolean shouldUpdate = true;

                        if (barView == null) {
                            barView = new View(context);
                            shouldUpdate = false;
                        }
                        if (historyModel.getTotalModeDurationInMinutes() <= 480) {
                            barView.setBackgroundResource(getGreenModeDrawable());
                        } else if (historyModel.getTotalModeDurationInMinutes() <= 720) {
                            barView.setBackgroundResource(getYellowModeDrawable());
                        } else
                            barView.setBackgroundResource(getRedModeDrawable());
                        if (shouldUpdate) {
                            historyViewHolder.binding.recyclerView.updateViewLayout(barView, lp);
                        } else {
                            barView.setLayoutParams(lp);
                            historyViewHolder.binding.recyclerView.addView(barView);
                        }
                        View textView = historyViewHolder.binding.recyclerView.getChildAt(1);
                        if(textView == null )
                        {
                            textView = getTotalHrsView(12,AppUtils.formatMinutesForCumulative(historyModel.getTotalModeDurationInMinutesIntFormat(),true));
                            historyViewHolder.binding.recyclerView.addView(textView);
                        }
                        else {
                            historyViewHolder.binding.recyclerView.removeView(textView);
                            textView = getTotalHrsView(12,AppUtils.formatMinutesForCumulative(historyModel.getTotalModeDurationInMinutesIntFormat(),true));
                            historyViewHolder.binding.recyclerView.addView(textView);
                        }
                    }
                }
            });
            // On a move gesture, while this row's inner list is capped, this stops the outer list from taking
            // the touch so the capped inner list can scroll. It returns false, so it never
            // consumes the event.
            RecyclerView.OnItemTouchListener mScrollTouchListener = new RecyclerView.OnItemTouchListener() {

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }

                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    int action = e.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_MOVE:
                            if (historyViewHolder.innerScrollEnable) {
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            break;
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                }
            };
            // Holders are recycled, so the listener from the previous bind is removed first;
            // without this each bind would stack another listener on the inner list.
            if (historyViewHolder.scrollTouchListener != null)
                historyViewHolder.binding.rcvHistoryRecords.removeOnItemTouchListener(historyViewHolder.scrollTouchListener);
            historyViewHolder.scrollTouchListener = mScrollTouchListener;
            historyViewHolder.binding.rcvHistoryRecords.addOnItemTouchListener(mScrollTouchListener);
        } else if (historyItem.getAdapterSectionType() == 3) {
            // No-usage row: the message reads no usage when the last record was online and offline
            // otherwise; with a null model the message is not set at all.
            NoUsageViewHolder holder1 = (NoUsageViewHolder) holder;
            DeviceHistoryModel historyModel = historyItem.getHistoryModel();
            if (historyModel != null) {
                if (historyModel.isLastRecordWasOnline()) {
                    holder1.binding.txtNoUsage.setText(context.getResources().getString(R.string.history_str_no_usage));
                } else {
                    holder1.binding.txtNoUsage.setText(context.getResources().getString(R.string.history_str_offline));
                }
            }
            // Same two-part date rule as the usage row, applied to the item's left date.
            String sDate = historyItem.getLeftDate();
            String[] parts = sDate.split(" ");
            String part1 = null;
            if(parts.length ==2) {
                part1 = parts[0];
                String part2 = parts[1];
                sDate = AppUtils.getResourceIdentifierValue(context, part1) + " " + part2;
            }
            holder1.binding.txtLeftSideDate.setText(sDate);
        } else {
            // Any other type is a header, titled by resolving the item's title through
            // AppUtils.getResourceIdentifierValue.
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            String stringID = AppUtils.getResourceIdentifierValue(context, historyItem.getTitle());
            headerViewHolder.binding.txtHeaderTitle.setText(stringID);
        }
    }

    /**
     * Converts dp to pixels using the display density, truncating toward zero; 205 dp at density
     * 2.0 gives 410 px.
     */
    public static int getValueInDP(Context context, int dps) {
        Resources r = context.getResources();
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dps,
                r.getDisplayMetrics()
        );
        return px;
    }

    /**
     * Type 1 inflates the header layout, 3 the no-usage layout and any other type the usage row
     * layout; attachToRoot is false because RecyclerView attaches item views itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            OuterHistoryHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_outer_history_header, parent, false);
            return new HeaderViewHolder(headerBinding);
        } else if (viewType == 3) {
            AdapterOuterHistoryNoUsageBinding adapterOuterHistoryNoUsageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_outer_history_no_usage, parent, false);
            return new NoUsageViewHolder(adapterOuterHistoryNoUsageBinding);
        } else {
            AdapterOuterHistoryBinding historyBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_outer_history, parent, false);
            return new HistoryViewHolder(historyBinding);
        }
    }

    /**
     * Walks back from the item down to position 1 looking for a header; position 0 is never tested
     * and is the default. With headers at 0 and 4, item 6 checks 6, 5 and 4 and returns 4, while
     * item 3 finds none and returns 0.
     */
    @Override
    public Integer getHeaderPositionForItem(Integer itemPosition) {
        Integer headerPosition = 0;
        int previous = itemPosition;
        while (previous > 0) {
            if (isHeader(previous)) {
                headerPosition = previous;
                break;
            }
            previous--;
        }
        return headerPosition;
    }

    /**
     * The pinned header always uses the header row layout, whatever position it is for.
     */
    @Override
    public Integer getHeaderLayout(Integer headerPosition) {
        return R.layout.adapter_outer_history_header;
    }

    /**
     * Fills the pinned header the same way onBindViewHolder fills a header row, from the title of
     * the item at headerPosition.
     */
    @Override
    public void bindHeaderData(View header, Integer headerPosition) {
        TextView txtHeaderTitle = header.findViewById(R.id.txtHeaderTitle);
        final HistoryItem2 historyItem = historyModelList.get(headerPosition);
        String stringID = AppUtils.getResourceIdentifierValue(context, historyItem.getTitle());
        txtHeaderTitle.setText(stringID);
    }

    /**
     * header view holder class
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        OuterHistoryHeaderBinding binding;

        public HeaderViewHolder(OuterHistoryHeaderBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    class NoUsageViewHolder extends RecyclerView.ViewHolder {
        AdapterOuterHistoryNoUsageBinding binding;

        public NoUsageViewHolder(AdapterOuterHistoryNoUsageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * inner adapter view holder
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterOuterHistoryBinding binding;
        /**
         * Set by the posted bar block; true only while the inner list is capped at a fixed height,
         * and read by the touch listener on move gestures.
         */
        boolean innerScrollEnable;
        /**
         * The listener currently attached to the inner list, kept so the next bind can remove it.
         */
        RecyclerView.OnItemTouchListener scrollTouchListener;

        private HistoryViewHolder(AdapterOuterHistoryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Children of the bar container are clipped to its bounds.
            itemView.recyclerView.setClipChildren(true);
            // The whole row is clickable; clicks are handled in onClick below.
            itemView.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Ignores clicks on a holder that no longer has an adapter position, as happens while
            // it is being removed, and rows without a model; otherwise the callback gets the item
            // and its position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            DeviceHistoryModel model = historyModelList.get(getAdapterPosition()).getHistoryModel();
            if (model==null)
                return;
            callbackTimelineHistory.onBarClick(historyModelList.get(getAdapterPosition()), getAdapterPosition());
        }

    }


    /**
     * Builds the total duration label placed after the bar: one line, ellipsized at the end,
     * centred, in the regular Montserrat font and the sub-heading colour.
     */
    private View getTotalHrsView(int marginLeft, String totalDuration) {

        TextView textView = new TextView(context);
        Typeface fontFamily = ResourcesCompat.getFont(context, R.font.montserrat_regular);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, // Width of TextView
                ViewGroup.LayoutParams.WRAP_CONTENT); // Height of TextView
        textView.setLayoutParams(params);
        textView.setText(totalDuration);
        textView.setTypeface(fontFamily);
        textView.setGravity(Gravity.CENTER);
        // The dimension in pixels is passed through AppUtils.pxToDp, and setTextSize reads the
        // result as sp.
        textView.setTextSize(AppUtils.pxToDp((int) context.getResources().getDimension(R.dimen.history_bar_duration_txt_size_new)));
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(ContextCompat.getColor(context, R.color.heading_sub_color));
        // Margins are set on the same params object already given to the view, so they still
        // apply: marginLeft pixels on the left (12 from both callers), and a negative top margin
        // pulls the label 5 px up toward the bar.
        params.leftMargin = marginLeft;
        params.topMargin = -5;
        return textView;
    }
}
