/*
 * Binds a sectioned list of day entries to three row layouts and answers sticky-header lookups
 * over the same list. The context is taken from the parent when holders are created, and binding,
 * the time-axis labels and the button texts all read it later. setData replaces the list and its
 * settings, then redraws every row. A day row switches between a collapsed look (summary bars and
 * a total) and an expanded look (per-mode totals, a second bar set, a nested record list and a
 * time axis). Row clicks go to the callback, and the show-more button toggles the nested list
 * through a "1"/"0" tag.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import androidx.core.content.ContextCompat;

/**
 * Adapter for the day-by-day usage history list. Section type 1 is a sticky header, 2 is a day row
 * with usage bars and type 3 is a "no usage" or "offline" day. It also supplies the header
 * callbacks for StickyHeaders.
 */
public class ThermostatHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders {
    /**
     * Refreshed from the parent in every onCreateViewHolder branch; it stays null until the first
     * holder is created, so no binding or label code can run before then.
     */
    private Context _context;
    /**
     * Indexed by adapter position everywhere: the section type of each entry chooses the layout,
     * and header lookups read titles straight from it.
     */
    private List<HistoryItem> historyModelList;
    private DecimalFormat df = new DecimalFormat("#.##");
    private HistoryCallback callbackHistory;
    /**
     * Five axis labels for the 12-hour clock and, below, for the 24-hour clock; the first and last
     * both mark midnight, so the row spans one whole day.
     */
    private String[] timeArrF = {"12AM", "06AM", "12PM", "06PM", "12AM"};
    private String[] timeArrTF = {"00", "06", "12", "18", "00"};
    /**
     * Seconds of the day given to each label; 5 × 17280 = 86400, so the five labels together take
     * the full width of the bottom row.
     */
    private float[] timeArrDuration = {17280.0f, 17280.0f, 17280.0f, 17280.0f, 17280.0f};
    /**
     * Stays DEFAULT_EQUIPMENT until setData supplies a type; only EQUIPMENT_HEAT_AND_AUXILIARY
     * keeps the auxiliary bar slot visible.
     */
    private ThermostatBaseSettings.EquipmentTypes equipmentTypes = ThermostatBaseSettings.EquipmentTypes.DEFAULT_EQUIPMENT;
    private boolean simultaneous;
    /**
     * 0 hides the humidifier bars and total, 2 relabels the expanded total as dehumidifier, and
     * any positive value draws the humidifier series with index 2.
     */
    private int humidifierSupport;

    /**
     * No equipment type is taken here, so the auxiliary bar stays hidden until setData is called.
     */
    public ThermostatHistoryAdapter(List<HistoryItem> historyModelList, boolean simultaneous, int humidifierSupport, HistoryCallback callbackHistory) {
        this.historyModelList = historyModelList;
        this.callbackHistory = callbackHistory;
        this.simultaneous = simultaneous;
        this.humidifierSupport = humidifierSupport;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the entry's own section type, so creation and binding branch on the same value.
        return historyModelList.get(position).getAdapterSectionType();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Type 1 inflates the header layout, 3 the no-usage layout, and 2 or any other value the
        // day-row layout.
        switch (viewType) {
            case 1:
                {
                _context = parent.getContext();
                ThermostatHistoryHeaderBinding outer_history_header = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.thermostat_adapter_outer_history_header,parent, false
                );
                viewHolder = new HeaderViewHolder(outer_history_header);
            }
            break;
            case 2:
            default:
                {
                _context = parent.getContext();
                BindingBase2 outer_history = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.thermostat_adapter_outer_history, parent, false
                );
                viewHolder = new HistoryViewHolder(outer_history);
            }
            break;
            case 3:
                {
                _context = parent.getContext();
                NoUsageBinding outer_history_no_usage = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.thermostat_adapter_outer_history_no_usage, parent, false
                );
                viewHolder = new NoUsageViewHolder(outer_history_no_usage);
            }
            break;
        }
        return viewHolder;
    }

    /**
     * Replaces the list and settings wholesale and redraws every row without a diff; a day's
     * expanded state survives only through its model's bubble-visible flag.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<HistoryItem> historyModelList, ThermostatBaseSettings.EquipmentTypes equipmentTypes, int humidifierSupport, boolean simultaneous) {
        this.historyModelList = historyModelList;
        this.equipmentTypes = equipmentTypes;
        this.simultaneous = simultaneous;
        this.humidifierSupport = humidifierSupport;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HistoryItem item = historyModelList.get(position);

        // Branches on the entry's section type, which getItemViewType also returned for this
        // position, so the cast matches the holder made for it.
        switch (item.getAdapterSectionType()) {
            case 2:
                final HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
                historyViewHolder.binding.getRoot().invalidate();
                UsageHistory historyModel = item.getHistoryModel();
                if (historyModel != null) {
                    // The state date must read "day, date": the part before the first comma is a
                    // resource key resolved to a localized day name, and the rest is shown as is;
                    // with no comma, index 1 throws ArrayIndexOutOfBoundsException.
                    String[] dateNDay = historyModel.getStateDate().split(",");
                    String day = AppUtils.getResourceIdentifierValue(_context, dateNDay[0].trim());
                    String date = dateNDay[1].trim();
                    historyViewHolder.binding.txtDate.setText(day);
                    historyViewHolder.binding.txtDateValue.setText(date);
                    // The bubble-visible flag is the expanded state: expanded shows the detail
                    // group, bottom row and time row and hides the one-line duration, while
                    // collapsed does the reverse.
                    historyViewHolder.binding.grpExpanded.setVisibility(historyModel.isBubbleVisible() ? View.VISIBLE : View.GONE);
                    historyViewHolder.binding.tvDuration.setVisibility(historyModel.isBubbleVisible() ? View.GONE : View.VISIBLE);
                    historyViewHolder.binding.lnrBottomLayout.setVisibility(historyModel.isBubbleVisible() ? View.VISIBLE : View.GONE);
                    historyViewHolder.binding.btmTime.setVisibility(historyModel.isBubbleVisible() ? View.VISIBLE : View.GONE);

                    // Filled in a post so the container has been measured; series 0 is the main
                    // bar, 1 the auxiliary bar and 2 the humidifier bar, which is skipped when
                    // support is 0.
                    historyViewHolder.binding.rltProgressBar.post(()->{
                        historyViewHolder.binding.progressBar.setList(historyModel.getHistoryModelSet(), 0);
                        historyViewHolder.binding.progressBarAux.setList(historyModel.getHistoryModelSet(), 1);
                        if(humidifierSupport > 0)
                            historyViewHolder.binding.progressBarHumidifier.setList(historyModel.getHistoryModelSet(), 2);
                    });

                    // Drives the expanded look: the second bar set is filled, and the nested
                    // record list gets a fresh vertical layout manager and an adapter built from
                    // this day's inner records.
                    historyViewHolder.binding.rltProgressBar2.post(() -> {
                        historyViewHolder.binding.progressBar2.setList(historyModel.getHistoryModelSet(), 0);
                        historyViewHolder.binding.progressBarAux2.setList(historyModel.getHistoryModelSet(), 1);
                        if (humidifierSupport > 0)
                            historyViewHolder.binding.progressBarHumidifier2.setList(historyModel.getHistoryModelSet(), 2);

                        LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        historyViewHolder.binding.rcvHistoryRecords.setLayoutManager(layoutManager);

                        // The bind-time position is captured here, so the nested adapter keeps it
                        // even if the row later moves.
                        HistoryAdapter3 historyRecordsAdapter = new HistoryAdapter3(historyModel.getHashMapInnerToDisplay(), position, false, humidifierSupport);
                        showBottomTimeLine(historyViewHolder);

                        // The adapter is attached in a later post, after the layout manager set
                        // above.
                        historyViewHolder.binding.rcvHistoryRecords.post(() -> historyViewHolder.binding.rcvHistoryRecords.setAdapter(historyRecordsAdapter));
                        // Show more appears only when the row is expanded and has more than four
                        // inner records; for example, 5 records show it and 4 hide it.
                        if (historyModel.isBubbleVisible()) {
                            historyViewHolder.binding.btnMore.setVisibility(historyModel.getHashMapInnerToDisplay().size() > 4 ? View.VISIBLE : View.GONE);
                        } else {
                            historyViewHolder.binding.btnMore.setVisibility(View.GONE);
                        }
                    });


                    // The selected background marks an expanded day and the plain one a collapsed
                    // day, so recycled rows never keep the wrong color.
                    historyViewHolder.binding.mainConstraintLayout.setBackgroundColor(ContextCompat.getColor(_context, historyModel.isBubbleVisible() ?
                            R.color.thermostat_inner_history_bg_updated_selected : R.color.thermostat_inner_history_bg_updated)
                    );

                    if (!historyModel.isBubbleVisible()) {
                        // onCollapse
                        historyViewHolder.binding.grpTvHeating.setVisibility(View.GONE);
                        historyViewHolder.binding.grpTvCooling.setVisibility(View.GONE);
                        historyViewHolder.binding.grpTvFan.setVisibility(View.GONE);
                        historyViewHolder.binding.grpTvAux.setVisibility(View.GONE);
                        historyViewHolder.binding.grpHumidifier.setVisibility(View.GONE);

                        // INVISIBLE keeps the auxiliary bar's slot in the layout, so the bars line
                        // up the same way for every equipment type.
                        historyViewHolder.binding.rltProgressBar.setVisibility(View.VISIBLE);
                        historyViewHolder.binding.rltProgressBarHumidifier.setVisibility(View.VISIBLE);

                        if (equipmentTypes == ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY)
                            historyViewHolder.binding.rltProgressBarAux.setVisibility(View.VISIBLE);
                        else
                            historyViewHolder.binding.rltProgressBarAux.setVisibility(View.INVISIBLE);
                        // Overrides the VISIBLE set above: with no humidifier support the
                        // humidifier bar is removed from the layout entirely.
                        historyViewHolder.binding.rltProgressBarHumidifier.setVisibility(humidifierSupport == 0?View.GONE:View.VISIBLE);

                        // Tag "1" with the show-more text puts a recycled holder back into the
                        // not-expanded state that the button's click handler expects.
                        historyViewHolder.binding.btnMore.setTag("1");
                        historyViewHolder.binding.btnMore.setText(_context.getText(R.string.thermostat_str_showmore));

                        int heatNAux = Math.max(historyModel.getTotalAuxDuration(), historyModel.getTotalHeatDuration());
                        int collapsedTotalDuration = Math.max(Math.min((simultaneous ? heatNAux : historyModel.getTotalAuxDuration() + historyModel.getTotalHeatDuration()) + historyModel.getTotalFanDuration() + historyModel.getTotalCoolDuration(), 1440), historyModel.getTotalHumidifierDuration());
                        // The collapsed line shows the day's total text as the model supplies it.
                        historyViewHolder.binding.tvDuration.setText(historyModel.getTotalDurationOfTheDay());
                    } else {
                        // OnExpand
                        historyViewHolder.binding.grpTvHeating.setVisibility(View.GONE);
                        historyViewHolder.binding.grpTvCooling.setVisibility(View.GONE);
                        historyViewHolder.binding.grpTvFan.setVisibility(View.GONE);
                        historyViewHolder.binding.grpTvAux.setVisibility(View.GONE);
                        historyViewHolder.binding.grpHumidifier.setVisibility(View.GONE);
                        if (historyModel.getTotalHeatDuration() > 0) {
                            historyViewHolder.binding.grpTvHeating.setVisibility(View.VISIBLE);
                            String heatingDuration = AppUtils.formatMinutesForCumulative(historyModel.getTotalHeatDuration(), true);
                            historyViewHolder.binding.tvHeatingValue.setText(heatingDuration);
                        }
                        if (historyModel.getTotalCoolDuration() > 0) {
                            historyViewHolder.binding.grpTvCooling.setVisibility(View.VISIBLE);
                            String coolDuration = AppUtils.formatMinutesForCumulative(historyModel.getTotalCoolDuration(), true);
                            historyViewHolder.binding.tvCoolingVal.setText(coolDuration);
                        }
                        if (historyModel.getTotalAuxDuration() > 0) {
                            historyViewHolder.binding.grpTvAux.setVisibility(View.VISIBLE);
                            String auxDuration = AppUtils.formatMinutesForCumulative(historyModel.getTotalAuxDuration(), true);
                            historyViewHolder.binding.tvAuxValue.setText(auxDuration);
                        }
                        if (historyModel.getTotalFanDuration() > 0) {
                            historyViewHolder.binding.grpTvFan.setVisibility(View.VISIBLE);
                            String fanDuration = AppUtils.formatMinutesForCumulative(historyModel.getTotalFanDuration(), true);
                            historyViewHolder.binding.tvFanValue.setText(fanDuration);
                        }
                        // Needs both a positive duration and humidifier support; only support 2
                        // changes the label to dehumidifier.
                        if (historyModel.getTotalHumidifierDuration() > 0 && humidifierSupport > 0) {
                            historyViewHolder.binding.grpHumidifier.setVisibility(View.VISIBLE);
                            if (humidifierSupport == 2)
                                historyViewHolder.binding.tvHumidifier.setText(_context.getString(R.string.dehumidifier));
                            String humidifierString = AppUtils.formatMinutesForCumulative(historyModel.getTotalHumidifierDuration(), true);
                            historyViewHolder.binding.tvHumidifierVal.setText(humidifierString);
                        }
                        // Expanded mode hides the collapsed bars and total; in the second bar set
                        // only the humidifier and auxiliary slots change, and they become
                        // INVISIBLE when unsupported.
                        historyViewHolder.binding.tvDuration.setVisibility(View.GONE);
                        historyViewHolder.binding.rltProgressBar.setVisibility(View.GONE);
                        historyViewHolder.binding.rltProgressBarAux.setVisibility(View.GONE);
                        historyViewHolder.binding.rltProgressBarHumidifier.setVisibility(View.GONE);

                        if(humidifierSupport==0)
                            historyViewHolder.binding.rltProgressBarHumidifier2.setVisibility(View.INVISIBLE);

                        if (equipmentTypes != ThermostatBaseSettings.EquipmentTypes.EQUIPMENT_HEAT_AND_AUXILIARY) {
                            historyViewHolder.binding.rltProgressBarAux2.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            case 3:
                final NoUsageViewHolder noUsageViewHolder = (NoUsageViewHolder) holder;
                UsageHistory noUsageHistoryModel = item.getHistoryModel();
                if (noUsageHistoryModel != null) {
                    // A day without usage says "no usage" if its last record was online and
                    // "offline" otherwise; its date is split the same way as in day rows.
                    if (noUsageHistoryModel.isLastRecordWasOnline()) {
                        noUsageViewHolder.binding.tvTitle.setText(_context.getResources().getString(R.string.history_str_no_usage));
                    } else {
                        noUsageViewHolder.binding.tvTitle.setText(_context.getResources().getString(R.string.history_str_offline));
                    }
                    String[] dateNDayNoUsage = noUsageHistoryModel.getStateDate().split(",");
                    String dayNoUsage = AppUtils.getResourceIdentifierValue(_context, dateNDayNoUsage[0].trim());
                    String dateNoUsage = dateNDayNoUsage[1].trim();
                    noUsageViewHolder.binding.txtDate.setText(dayNoUsage);
                    noUsageViewHolder.binding.txtDateValue.setText(dateNoUsage);
                }
                break;
            case 1:
            default:
                // Header rows resolve the entry's title as a resource key, just as the sticky
                // header does in bindHeaderData.
                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                String title = AppUtils.getResourceIdentifierValue(_context, item.getTitle());
                headerViewHolder.binding.txtThermostatHeaderTitle.setText(title);
                break;
        }
    }

    /**
     * Picks the 24-hour or 12-hour labels from the system setting, copies them, then rebuilds the
     * bottom row after layout, so each label's width is its share of the day.
     */
    private void showBottomTimeLine(HistoryViewHolder historyViewHolder) {
        final String[] finalDisplay;
        if (DateFormat.is24HourFormat(_context)) {
            finalDisplay = Arrays.copyOf(timeArrTF, timeArrTF.length);
        } else {
            finalDisplay = Arrays.copyOf(timeArrF, timeArrF.length);
        }
        historyViewHolder.binding.lnrBottomLayout.post(new Runnable() {
            @Override
            public void run() {
                // Width per second of the day, so each label spans its share of 24 hours
                float finalDuration = 86400;
                // Pixels per second of the day; a width of 1080 px gives 0.0125, so each
                // 17280-second label gets (int)(17280 × 0.0125) = 216 px, and five labels fill all
                // 1080.
                float part = historyViewHolder.binding.lnrBottomLayout.getWidth() / finalDuration;
                // With the row cleared first, child i does not exist yet when the loop asks for
                // it, because only children 0 to i-1 have been added; so every label is built
                // fresh.
                historyViewHolder.binding.lnrBottomLayout.removeAllViews();
                for (int i = 0; i < finalDisplay.length; i++) {
                    View viewExisting = historyViewHolder.binding.lnrBottomLayout.getChildAt(i);
                    LinearLayout.LayoutParams newParam = new LinearLayout.LayoutParams((int) (timeArrDuration[i] * part), LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (viewExisting == null) {
                        View view;
                        // The first label is aligned to the start, the last to the end and the
                        // middle ones to the center, so the two midnight labels sit on the edges
                        // of the bar.
                        if (i == 0) {
                            view = getBottomLineText(finalDisplay[i], Gravity.START);
                        } else if (i == finalDisplay.length - 1) {
                            view = getBottomLineText(finalDisplay[i], Gravity.END);
                        } else {
                            view = getBottomLineText(finalDisplay[i], Gravity.CENTER);
                        }
                        view.setLayoutParams(newParam);
                        historyViewHolder.binding.lnrBottomLayout.addView(view);
                    } else {
                        historyViewHolder.binding.lnrBottomLayout.updateViewLayout(viewExisting, newParam);
                    }
                }
            }
        });
    }

    /**
     * Builds one axis label in the app font and heading color, with text and gravity chosen by the
     * caller.
     */
    private View getBottomLineText(String text, int textAlignmentModes) {
        TextView txt = new TextView(_context);
        txt.setText(text);
        txt.setGravity(textAlignmentModes);
        txt.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(_context, R.font.montserrat_regular));
        txt.setTextSize(_context.getResources().getDimension(R.dimen._3sdp));
        txt.setTextColor(ContextCompat.getColor(_context, R.color.heading_color));
        return txt;
    }

    @Override
    public int getItemCount() {
        return historyModelList.size();
    }

    @Override
    public Integer getHeaderPositionForItem(Integer itemPosition) {
        Integer headerPosition = 0;
        int i = itemPosition;
        while (i > 0) {
            if (this.isHeader(i)) {
                headerPosition = i;
                break;
            }
            i -= 1;
        }
        return headerPosition;
    }
    @Override
    public Integer getHeaderLayout(Integer headerPosition) {
        return R.layout.thermostat_adapter_outer_history_header;
    }

    @Override
    public void bindHeaderData(View header, Integer headerPosition) {
        TextView txtThermostatHeaderTitle = (TextView) header.findViewById(R.id.txtThermostatHeaderTitle);
        HistoryItem item = historyModelList.get(headerPosition);
        txtThermostatHeaderTitle.setText(AppUtils.getResourceIdentifierValue(_context, item.getTitle()));
    }

    @Override
    public Boolean isHeader(Integer itemPosition) {
        boolean headerPosition = false;
        switch (historyModelList.get(itemPosition).getAdapterSectionType()) {
            case 1:
                headerPosition = true;
                break;
            default:
            case 3:
            case 2:
                break;
        }
        return headerPosition;
    }

    private int getBgRoundedViaAux(String state, String ac) {
        int color = R.color.transparent;
        if (ac.equalsIgnoreCase("on")) {
            switch (state) {
                case "1":
                    color = R.color.aux_state_0ne;
                    break;
                case "2":
                    color = R.color.aux_state_two;
                    break;
                default:
                    color = R.color.transparent;
                    break;
            }
        }
        return color;
    }


    /**
     * Keeps the header binding so onBindViewHolder can set the title directly.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ThermostatHistoryHeaderBinding binding;

        public HeaderViewHolder(ThermostatHistoryHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class NoUsageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the no-usage binding for the title and date views.
         */
        NoUsageBinding binding;

        public NoUsageViewHolder(NoUsageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        BindingBase2 binding;

        /**
         * Clicks on the whole row go to onClick, while the show-more button only toggles the
         * nested record list.
         */
        private HistoryViewHolder(BindingBase2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);

            // Tag "1" means not yet expanded: a click passes true to willLoadMoreBtnDisplay, shows
            // the show-less text and stores "0"; the next click passes false and flips back.
            // Nothing happens before the nested adapter is attached.
            binding.btnMore.setOnClickListener(v -> {
                HistoryAdapter3 recordsAdapter = (HistoryAdapter3)binding.rcvHistoryRecords.getAdapter();
                if (recordsAdapter != null) {
                    recordsAdapter.willLoadMoreBtnDisplay(binding.btnMore.getTag().equals("1"));
                    binding.btnMore.setText(binding.btnMore.getTag().equals("1") ? _context.getText(R.string.thermostat_str_showless) : _context.getText(R.string.thermostat_str_showmore));
                    binding.btnMore.setTag(binding.btnMore.getTag().equals("1")?"0":"1");
                }
            });
        }


        @Override
        public void onClick(View v) {
            // Clicks during layout, when the holder has no position, are ignored, and so are rows
            // whose entry has no usage model; only then is the entry and its position reported.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            if (historyModelList.get(getAdapterPosition()).getHistoryModel() == null)
                return;
            callbackHistory.onBarClick(historyModelList.get(getAdapterPosition()), getAdapterPosition());
        }
    }

}
