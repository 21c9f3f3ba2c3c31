/*
 * Shows a list of ThermostatHistoryEntry rows in a RecyclerView, with one data-bound item layout
 * for every position. onBindViewHolder takes one of two paths. An inline entry
 * (innerDisplaySelection 1) is shown only if no earlier position holds one; it ends with an info
 * icon and a hidden time. Any other entry shows its message, a formatted time, an icon chosen by
 * action source index and dividers set by position. The field historyModelSetHeader holds the
 * entry being bound and is read by getSourceDrawable, so it must be set before that call. The
 * image options are static and shared by every instance.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.brinono.app.cielohome.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.core.content.ContextCompat;

public class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * This is reassigned on every bind. The case 0 branch of getSourceDrawable reads it instead of
     * a parameter, so it must hold the entry being bound before that method runs.
     */
    ThermostatHistoryEntry historyModelSetHeader;
    /**
     * The constructor stores the caller's list reference, so the row count and contents follow
     * that list.
     */
    private List<ThermostatHistoryEntry> cumulativeHistoryM;
    /**
     * This is set in onCreateViewHolder and used in onBindViewHolder for the 24-hour setting,
     * resources and colours. It depends on RecyclerView creating a holder before binding one.
     */
    private Context _context;
    private int parentAdapterPosition;
    /**
     * When true, both dividers and the card use the separator colour; when false, they are
     * transparent.
     */
    private boolean viewSelection;
    /**
     * Set on the first bind of an inline entry and never cleared here. An inline entry hides its
     * row's top layout when an earlier position holds an inline entry.
     */
    private boolean setInnerShow = false;
    /**
     * This field is static, so each new adapter replaces the options for every instance. The same
     * user history drawable is shown while loading, for an empty URI and on failure, and images
     * are cached in memory and on disk.
     */
    public static DisplayImageOptions options;


    public HistoryAdapter(List<ThermostatHistoryEntry> historyModelList, int adapterPosition, boolean selection) {
        cumulativeHistoryM = new ArrayList<>();
        this.cumulativeHistoryM = historyModelList;
        parentAdapterPosition = adapterPosition;
        viewSelection = selection;

        // The options are rebuilt on every construction, even when they already exist.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_svg_user_history)
                .showImageForEmptyUri(R.drawable.ic_svg_user_history).showImageOnFail(R.drawable.ic_svg_user_history)
                .cacheInMemory(true).cacheOnDisk(true).build();
    }

    /**
     * Builds a new list without entries whose action type equals equipment_power, ignoring case. A
     * null action type would throw here. This method does not notify the adapter.
     */
    private void getList(List<ThermostatHistoryEntry> historyModelList) {

        ArrayList<ThermostatHistoryEntry> tempList = new ArrayList<>();
        for (ThermostatHistoryEntry historyModel : historyModelList) {
            if (!historyModel.getActionType().equalsIgnoreCase("equipment_power")) {
                tempList.add(historyModel);
            }
        }
        cumulativeHistoryM = new ArrayList<>(tempList);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The Context is cached here for use by onBindViewHolder.
        this._context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches item views itself. getItemViewType
        // returns 0 for every position, so this layout serves every row.
        InnerHistoryDetailBinding itemView = (InnerHistoryDetailBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_inner_history_detail, parent, false);
        return new HistoryAdapter.HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The 24-hour setting is read again on each bind, so a change to the system setting shows
        // on the next bind.
        boolean is24HourFormat = DateFormat.is24HourFormat(_context);
        historyModelSetHeader = cumulativeHistoryM.get(i);
        // A null entry returns early and leaves the holder's views as its last bind set them.
        if (historyModelSetHeader == null)
            return;
        HistoryViewHolder cusVieHolder = (HistoryViewHolder) holder;
        // A recycled holder may have had its top layout hidden by an inline bind, so it is made
        // visible again first.
        cusVieHolder.binding.lnrTop.setVisibility(View.VISIBLE);
        // Only the first inline entry is shown; later ones are hidden
        if (historyModelSetHeader.getInnerDisplaySelection() == 1) {
            // Example: if positions 2 and 5 are both inline, position 2 is shown and position 5
            // has its top layout set to GONE. The early return skips the rest of that bind.
            if (hasEarlierInner(i)) {
                cusVieHolder.binding.lnrTop.setVisibility(View.GONE);
                return;
            } else setInnerShow = true;
            // Html.fromHtml turns the markup in the display message into styled text.
            cusVieHolder.binding.txtDetail.setText(Html.fromHtml(historyModelSetHeader.getDisplayMsg()));

            // In the inline path, source indexes 4 and 33 show the user profile image loaded from
            // the stored URL. The normal path also includes 34.
            if (historyModelSetHeader.getActionSourceIndex() == 4 || historyModelSetHeader.getActionSourceIndex() == 33) {
                cusVieHolder.binding.imgTimeline.setVisibility(View.GONE);
                cusVieHolder.binding.imgUserProfile.setVisibility(View.VISIBLE);
                AppController.getInstance().getUniversalImageLoaderInstance().displayImage(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl(), cusVieHolder.binding.imgUserProfile, options);
            } else {
                // For indexes 18, 19 and 20, the drawable from getSourceDrawable is tinted with
                // the theme button colour before it is set.
                if (historyModelSetHeader.getActionSourceIndex() == 19 || historyModelSetHeader.getActionSourceIndex() == 20 || historyModelSetHeader.getActionSourceIndex() == 18) {
                    cusVieHolder.binding.imgTimeline.setVisibility(View.VISIBLE);
                    cusVieHolder.binding.imgUserProfile.setVisibility(View.GONE);
                    Drawable actionDrawable = _context.getResources().getDrawable(getSourceDrawable(historyModelSetHeader.getActionSourceIndex(),
                            historyModelSetHeader.getActionType(), historyModelSetHeader.getRuleType(), historyModelSetHeader.getActionSource(), historyModelSetHeader.getTemplateId()));
                    actionDrawable.setColorFilter(AppUtils.setDrawableColor(ContextCompat.getColor(_context, R.color.btn_theme_color)));
                    cusVieHolder.binding.imgTimeline.setImageDrawable(actionDrawable);
                } else {
                    // For index 3, the action value is checked for offline and then online, then
                    // the action type for appliancechanged, and then the action value for off. The
                    // off check appears only in this inline path. Any other value falls back to
                    // the profile image.
                    if (historyModelSetHeader.getActionSourceIndex() == 3) {
                        cusVieHolder.binding.imgTimeline.setVisibility(View.VISIBLE);
                        cusVieHolder.binding.imgUserProfile.setVisibility(View.GONE);
                        if (historyModelSetHeader.getActionValue().equalsIgnoreCase("offline"))
                            cusVieHolder.binding.imgTimeline.setImageResource(R.drawable.ic_timeline_offline);
                        else if (historyModelSetHeader.getActionValue().equalsIgnoreCase("online"))
                            cusVieHolder.binding.imgTimeline.setImageResource(R.drawable.ic_timeline_online);
                        else if (historyModelSetHeader.getActionType().equalsIgnoreCase("appliancechanged"))
                            cusVieHolder.binding.imgTimeline.setImageResource(R.drawable.ic_timeline_svg_change_appliance);
                        else if (historyModelSetHeader.getActionValue().equalsIgnoreCase("off")) {
                            cusVieHolder.binding.imgTimeline.setVisibility(View.VISIBLE);
                            cusVieHolder.binding.imgTimeline.setImageResource(R.drawable.ic_timeline_offline);
                        } else {
                            cusVieHolder.binding.imgTimeline.setVisibility(View.GONE);
                            cusVieHolder.binding.imgUserProfile.setVisibility(View.VISIBLE);
                            AppController.getInstance().getUniversalImageLoaderInstance().displayImage(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl(), cusVieHolder.binding.imgUserProfile, options);
                        }
                    } else {
                        // Any other index uses the drawable returned by getSourceDrawable without
                        // tinting.
                        cusVieHolder.binding.imgTimeline.setVisibility(View.VISIBLE);
                        cusVieHolder.binding.imgUserProfile.setVisibility(View.GONE);
                        cusVieHolder.binding.imgTimeline.setImageResource(getSourceDrawable(historyModelSetHeader.getActionSourceIndex(),
                                historyModelSetHeader.getActionType(), historyModelSetHeader.getRuleType(), historyModelSetHeader.getActionSource(), historyModelSetHeader.getTemplateId()));
                    }
                }
            }


            if (viewSelection) {
                cusVieHolder.binding.viewDividerTop.setBackgroundResource(R.color.new_history_separator_bg);
                cusVieHolder.binding.viewDividerBottom.setBackgroundResource(R.color.new_history_separator_bg);
                cusVieHolder.binding.viewCardView.setBackgroundResource(R.color.new_history_separator_bg);
            } else {
                cusVieHolder.binding.viewDividerTop.setBackgroundResource(R.color.transparent);
                cusVieHolder.binding.viewDividerBottom.setBackgroundResource(R.color.transparent);
                cusVieHolder.binding.viewCardView.setBackgroundResource(R.color.transparent);
            }

            // In the inline path, both dividers show only at position 0, whatever the list size.
            if (i == 0) {
                cusVieHolder.binding.viewDividerTop.setVisibility(View.VISIBLE);
                cusVieHolder.binding.viewDividerBottom.setVisibility(View.VISIBLE);
            } else {
                cusVieHolder.binding.viewDividerTop.setVisibility(View.GONE);
                cusVieHolder.binding.viewDividerBottom.setVisibility(View.GONE);
            }
            // These lines run after every branch above, so an inline row always ends with the info
            // icon visible and the profile image hidden. INVISIBLE keeps the time's space in the
            // layout, whereas GONE would remove it.
            cusVieHolder.binding.imgTimeline.setImageResource(R.drawable.ic_info_blue);
            cusVieHolder.binding.imgTimeline.setVisibility(View.VISIBLE);
            cusVieHolder.binding.imgUserProfile.setVisibility(View.GONE);
            cusVieHolder.binding.txtTime.setVisibility(View.INVISIBLE);

            // This return keeps the normal path below from running for an inline entry.
            return;
        }
        cusVieHolder.binding.txtDetail.setText(Html.fromHtml(historyModelSetHeader.getDisplayMsg()));
        // The time is built from the action timestamp, the entity device time zone and the 24-hour
        // flag.
        cusVieHolder.binding.txtTime.setText(DateUtils.getTimeFromUnix(historyModelSetHeader.getActionTimestamp(), historyModelSetHeader.getEntityDeviceTimeZone(), is24HourFormat));
        // An inline bind sets the time to INVISIBLE, so a recycled holder needs it made visible
        // again.
        cusVieHolder.binding.txtTime.setVisibility(View.VISIBLE);

        // The normal path shows the profile image for source indexes 4, 33 and 34.
        if (historyModelSetHeader.getActionSourceIndex() == 4 || historyModelSetHeader.getActionSourceIndex() == 33 || historyModelSetHeader.getActionSourceIndex() == 34) {
            cusVieHolder.binding.imgTimeline.setVisibility(View.GONE);
            cusVieHolder.binding.imgUserProfile.setVisibility(View.VISIBLE);
            AppController.getInstance().getUniversalImageLoaderInstance().displayImage(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl(), cusVieHolder.binding.imgUserProfile, options);
        } else {
            if (historyModelSetHeader.getActionSourceIndex() == 19 || historyModelSetHeader.getActionSourceIndex() == 20 || historyModelSetHeader.getActionSourceIndex() == 18) {
                cusVieHolder.binding.imgTimeline.setVisibility(View.VISIBLE);
                cusVieHolder.binding.imgUserProfile.setVisibility(View.GONE);
                Drawable actionDrawable = _context.getResources().getDrawable(getSourceDrawable(historyModelSetHeader.getActionSourceIndex(),
                        historyModelSetHeader.getActionType(), historyModelSetHeader.getRuleType(), historyModelSetHeader.getActionSource(), historyModelSetHeader.getTemplateId()));
                actionDrawable.setColorFilter(AppUtils.setDrawableColor(ContextCompat.getColor(_context, R.color.btn_theme_color)));
                cusVieHolder.binding.imgTimeline.setImageDrawable(actionDrawable);
            } else {
                // Index 3 here checks offline, online and appliancechanged. Every other value
                // shows the profile image, with no separate off case.
                if (historyModelSetHeader.getActionSourceIndex() == 3) {
                    cusVieHolder.binding.imgTimeline.setVisibility(View.VISIBLE);
                    cusVieHolder.binding.imgUserProfile.setVisibility(View.GONE);
                    if (historyModelSetHeader.getActionValue().equalsIgnoreCase("offline"))
                        cusVieHolder.binding.imgTimeline.setImageResource(R.drawable.ic_timeline_offline);
                    else if (historyModelSetHeader.getActionValue().equalsIgnoreCase("online"))
                        cusVieHolder.binding.imgTimeline.setImageResource(R.drawable.ic_timeline_online);
                    else if (historyModelSetHeader.getActionType().equalsIgnoreCase("appliancechanged"))
                        cusVieHolder.binding.imgTimeline.setImageResource(R.drawable.ic_timeline_svg_change_appliance);
                    else {
                        cusVieHolder.binding.imgTimeline.setVisibility(View.GONE);
                        cusVieHolder.binding.imgUserProfile.setVisibility(View.VISIBLE);
                        AppController.getInstance().getUniversalImageLoaderInstance().displayImage(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl(), cusVieHolder.binding.imgUserProfile, options);
                    }
                } else {
                    cusVieHolder.binding.imgTimeline.setVisibility(View.VISIBLE);
                    cusVieHolder.binding.imgUserProfile.setVisibility(View.GONE);
                    cusVieHolder.binding.imgTimeline.setImageResource(getSourceDrawable(historyModelSetHeader.getActionSourceIndex(),
                            historyModelSetHeader.getActionType(), historyModelSetHeader.getRuleType(), historyModelSetHeader.getActionSource(), historyModelSetHeader.getTemplateId()));
                }
            }
        }


        // viewSelection applies to every row in the same way, so all rows share one background
        // style.
        if (viewSelection) {
            cusVieHolder.binding.viewDividerTop.setBackgroundResource(R.color.new_history_separator_bg);
            cusVieHolder.binding.viewDividerBottom.setBackgroundResource(R.color.new_history_separator_bg);
            cusVieHolder.binding.viewCardView.setBackgroundResource(R.color.new_history_separator_bg);
        } else {
            cusVieHolder.binding.viewDividerTop.setBackgroundResource(R.color.transparent);
            cusVieHolder.binding.viewDividerBottom.setBackgroundResource(R.color.transparent);
            cusVieHolder.binding.viewCardView.setBackgroundResource(R.color.transparent);
        }

        // Example with a list of 3: position 0 shows the top divider only, position 1 shows
        // neither and position 2 shows the bottom divider only. A list of 1 shows both on its
        // single row.
        if (i == 0 && i == cumulativeHistoryM.size() - 1) {
            cusVieHolder.binding.viewDividerTop.setVisibility(View.VISIBLE);
            cusVieHolder.binding.viewDividerBottom.setVisibility(View.VISIBLE);
        } else if (i == cumulativeHistoryM.size() - 1) {
            cusVieHolder.binding.viewDividerTop.setVisibility(View.GONE);
            cusVieHolder.binding.viewDividerBottom.setVisibility(View.VISIBLE);
        } else if (i == 0) {
            cusVieHolder.binding.viewDividerTop.setVisibility(View.VISIBLE);
            cusVieHolder.binding.viewDividerBottom.setVisibility(View.GONE);
        } else {
            cusVieHolder.binding.viewDividerTop.setVisibility(View.GONE);
            cusVieHolder.binding.viewDividerBottom.setVisibility(View.GONE);
        }


    }


    /**
     * Holds the binding so onBindViewHolder can reach the row's views without looking them up.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        InnerHistoryDetailBinding binding;

        public HistoryViewHolder(InnerHistoryDetailBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    @Override
    public int getItemCount() {
        // This counts every entry, including nulls and inline entries that are hidden. A hidden
        // entry still takes a position, with its top layout set to GONE.
        return cumulativeHistoryM.size();
    }

    private boolean hasEarlierInner(int position) {
        // Positions 0 to position-1 are scanned on each call, so binding a far position rescans
        // everything before it. Null entries are skipped.
        for (int j = 0; j < position; j++) {
            ThermostatHistoryEntry entry = cumulativeHistoryM.get(j);
            if (entry != null && entry.getInnerDisplaySelection() == 1)
                return true;
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type means any holder can be reused for any position.
        return 0;
    }

    // Picks the timeline icon for an action source index
    private int getSourceDrawable(int sourceIndex, String actionType, int ruleType, String actionSource, int templateId) {
        // This default covers every index not listed below, such as 4, 32, 33 and 34.
        int returnedDrawable = R.drawable.ic_svg_user_history;
        switch (sourceIndex) {
            case 0:
                returnedDrawable = R.drawable.ic_timeline_remote;
                // Case 0 checks the shared field instead of its parameters. If that entry is a
                // device-type version, the sync icon replaces the remote one.
                if (historyModelSetHeader != null && historyModelSetHeader.isDeviceTypeVersion()) {
                    returnedDrawable = (R.drawable.ic_menu_svg_sync);
                }
                break;
            case 1:
                returnedDrawable = R.drawable.ic_timeline_collective;
                break;
            case 2:
                returnedDrawable = R.drawable.ic_timeline_location;
                break;
            case 3:
            case 39:
                returnedDrawable = R.drawable.ic_timeline_online;
                break;
            case 5:
            case 18:
                returnedDrawable = R.drawable.ic_menu_svg_sync;
                break;
            case 6:
                returnedDrawable = R.drawable.timeline_btn;
                break;
            case 7:
            case 16:
                returnedDrawable = R.drawable.ic_timeline_svg_bell_icon;
                break;
            case 8:
                // A null actionType would throw here, and also in cases 20, 25 and 26.
                if (actionType.equalsIgnoreCase("active_clean"))
                    returnedDrawable = R.drawable.ic_active_cleaning;
                else
                    returnedDrawable = (R.drawable.ic_svg_collective_breez);
                break;
            case 9:
            case 35:
                returnedDrawable = R.drawable.ic_svg_collective_breez;
                break;
            case 10:
            case 11:
            case 12:
                returnedDrawable = R.drawable.ic_firmware;
                break;
            case 13:
                returnedDrawable = R.drawable.ic_timeline_alexa;
                break;
            case 14:
            case 15:
                returnedDrawable = R.drawable.ic_timeline_google;
                break;
            case 17:
                returnedDrawable = R.drawable.ic_iftt;
                break;
            case 19:
                // The fp icon needs both templateId 6 and ruleType 1; any other pair gives the
                // comfy icon.
                if (templateId == 6 && ruleType == 1)
                    returnedDrawable = R.drawable.ic_svg_fp_timeline;
                else
                    returnedDrawable = R.drawable.ic_timeline_svg_comfy;
                break;
            case 20:
            case 25:
            case 26:
                // actionSource is checked before actionType, and schedule is tested before
                // location. For example, an actionSource containing both words gets the bell icon.
                // Only the actionType check lowercases with Locale.ROOT.
                if (actionSource.toLowerCase().contains("schedule"))
                    returnedDrawable = R.drawable.ic_timeline_svg_bell_icon;
                else if (actionSource.toLowerCase().contains("location"))
                    returnedDrawable = R.drawable.ic_timeline_location;
                else if (actionType.toLowerCase(Locale.ROOT).contains("comfy max"))
                    returnedDrawable = R.drawable.svg_comfy_max_filled;
                else
                    returnedDrawable = R.drawable.ic_timeline_svg_comfy;
                break;
            case 21:
                returnedDrawable = R.drawable.timeline_siri_image;
                break;
            case 22:
                returnedDrawable = R.drawable.ic_smart_things_icon;
                break;
            case 23:
                returnedDrawable = R.drawable.ic_timeline_svg_vacation;
                break;
            case 24:
                returnedDrawable = R.drawable.ic_svg_timer_timeline;
                break;
            case 27:
                returnedDrawable = R.drawable.svg_wifi_linked;
                break;
            case 28:
            case 29:
                // Example: ruleType 3 with templateId 6 gives the fp icon, ruleType 1 with
                // templateId 2 gives the comfy icon, ruleType 5 gives the humidity icon and
                // ruleType 2 gives comfy max filled.
                if (ruleType == 1 || ruleType == 3) {
                    if (templateId == 6) {
                        returnedDrawable = R.drawable.ic_svg_fp_timeline;
                    } else {
                        returnedDrawable = R.drawable.ic_timeline_svg_comfy;
                    }
                } else if (ruleType == 5) {
                    returnedDrawable = R.drawable.ic_humidity_control_timeline;
                } else {
                    returnedDrawable = R.drawable.svg_comfy_max_filled;
                }
                break;
            case 30:
                returnedDrawable = R.drawable.ic_svg_datechanged;
                break;
            case 31:
                returnedDrawable = R.drawable.multi_zone_icon;
                break;
            case 36:
                returnedDrawable = R.drawable.ic_motion_detection_timeline;
                break;
            case 37:
                returnedDrawable = R.drawable.ic_svg_range_control;
                break;
            case 38:
                returnedDrawable = R.drawable.sharing;
                break;
            case 40:
                returnedDrawable = R.drawable.home_assitance;
                break;
            case 41:
                returnedDrawable = R.drawable.ic_humidity_control_timeline;
                break;
            case 42:
                returnedDrawable = R.drawable.jarvis;
                break;
        }
        return returnedDrawable;
    }
}
