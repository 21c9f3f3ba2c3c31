/*
 * Shows a list of app languages, ticks the entry whose language equals defaultVal ignoring case,
 * and passes a tapped row to the supplied listener. onCreateViewHolder records the parent's
 * context, which onBindViewHolder later uses to look up each title string resource. Binding
 * therefore depends on a holder having been created first, which RecyclerView does before it binds
 * that holder.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumComfyType;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter {
    private Context _context;
    private RecyclerRowClickListener callbackRcvSchedule;
    private String defaultVal;
    private List<AppLanguage> dataList;

    public LanguageAdapter(List<AppLanguage> dataList, String defaultVal, RecyclerRowClickListener callbackRcvSchedule) {
        super();
        this.dataList = dataList;
        this.defaultVal = defaultVal;
        this.callbackRcvSchedule = callbackRcvSchedule;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getItemViewType();
        LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
        AppLanguage language = this.dataList.get(position);
        languageHolder.txtTitle.setText(this._context.getResources().getString(language.getResTitle()));
        // 0 and 8 are View.VISIBLE and View.GONE, so only rows matching defaultVal show the tick;
        // defaultVal must not be null.
        languageHolder.imgTick.setVisibility((this.defaultVal.equalsIgnoreCase(language.getLanguage()) ? 0 : 8));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which has no parent from which to take a context.
        this._context = parent.getContext();
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_language_setting, parent, false));
    }

    private class LanguageViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private ImageView imgTick;

        public LanguageViewHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            imgTick = (ImageView) view.findViewById(R.id.imgTick);
            view.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // getLayoutPosition is read at tap time, so the item passed matches the row as
                    // currently laid out; 1 and EnumComfyType.NONE are the same for every language
                    // row.
                    callbackRcvSchedule.onClickRcvRow(dataList.get(getLayoutPosition()), 1, EnumComfyType.NONE);
                }
            });
        }
    }
}
