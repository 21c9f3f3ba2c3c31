/*
 * Fills one timeline row from a TimelineEntry. The message is parsed as HTML and the date text is
 * set. The entry's action source index then chooses what is shown: either the user's profile
 * picture, loaded from the stored URL, or a drawable from TimelineAdapter2. Each bind sets both
 * image views' visibility, so only one of them shows.
 */
package app.core;

import android.content.Context;
import android.text.Html;
import android.view.View;

import com.brinono.app.AppController;

/**
 * One row of the thermostat timeline: the action's message, its date and time, and the
 * icon of its source (the user's picture for actions the user made).
 */
public class TimelineViewHolder extends ListViewHolder {
    private final TimelineHeaderBinding binding;
    /**
     * Created per holder. It supplies both the image loader's display options and the drawable for
     * each source.
     */
    private final TimelineAdapter2 sourceIcons = new TimelineAdapter2();

    public TimelineViewHolder(TimelineHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void syncDataWithUI(Context context, Object dataModel, int position) {
        // Throws ClassCastException if the adapter passes any other model type.
        TimelineEntry entry = (TimelineEntry) dataModel;
        binding.txtDetail.setText(Html.fromHtml(entry.getMessage()));
        binding.txtDays.setText(entry.getChildDateAndTime());
        int sourceIndex = entry.getActionSourceIndex();
        // Indexes 4, 33 and 34 take the profile-picture branch; every other index gets a drawable.
        // Both visibilities are set in each branch, so a recycled row does not keep the other
        // branch's image.
        if (sourceIndex == 4 || sourceIndex == 33 || sourceIndex == 34) {
            binding.imgTimeline.setVisibility(View.GONE);
            binding.imgUserProfile.setVisibility(View.VISIBLE);
            AppController.getUniversalImageLoaderInstance().displayImage(
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserImageUrl(),
                    binding.imgUserProfile, sourceIcons.getOptions());
        } else {
            binding.imgTimeline.setVisibility(View.VISIBLE);
            binding.imgUserProfile.setVisibility(View.GONE);
            binding.imgTimeline.setImageResource(sourceIcons.getSourceDrawable(entry));
        }
    }
}
