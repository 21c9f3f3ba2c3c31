/*
 * Shows a list of EnumGroupItem images in a RecyclerView, dimming each row to half opacity except
 * the row at index selectImageId. Each view holder forwards clicks through SingleClickListener to
 * the RowClickListener2, passing the item and its adapter position. The list reference is kept as
 * passed in, so changes to it show only after a notify call on the adapter.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinono.smart.app.core.enums.EnumGroupItem;

import java.util.List;

public class GroupImageAdapter extends RecyclerView.Adapter {

    private List<EnumGroupItem> stringList;
    private RowClickListener2 callbackRcv;
    /**
     * Compared with the bound position, so it is a list index, not an image resource id; it never
     * changes after construction.
     */
    private int selectImageId;

    class GroupImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGroupImage;
        private View viewAlpha;

        public GroupImageViewHolder(View itemView) {
            super(itemView);
            ivGroupImage = itemView.findViewById(R.id.ivGroupImage);
            viewAlpha = itemView.findViewById(R.id.viewAlpha);

            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The position is read when the click happens, so the item passed matches the
                    // row's current place in the list.
                    callbackRcv.onClickRcvRow(stringList.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }

    public GroupImageAdapter(List<EnumGroupItem> stringList, int selectImageId, RowClickListener2 callbackRcv) {
        this.stringList = stringList;
        this.callbackRcv = callbackRcv;
        this.selectImageId = selectImageId;
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GroupImageViewHolder groupImageViewHolder = (GroupImageViewHolder) holder;
        EnumGroupItem enumGroupItem = stringList.get(position);

        // Alpha is reset on every bind because holders are recycled; without this, a row that once
        // showed the selection would keep full opacity.
        groupImageViewHolder.ivGroupImage.setAlpha((float) 0.5);
        groupImageViewHolder.viewAlpha.setAlpha((float) 0.5);

        if(position == selectImageId){
            groupImageViewHolder.ivGroupImage.setAlpha((float) 1);
            groupImageViewHolder.viewAlpha.setAlpha((float) 1);
        }

        groupImageViewHolder.ivGroupImage.setImageResource(enumGroupItem.getResImg());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_image, parent, false);
        return new GroupImageViewHolder(v);
    }


}
