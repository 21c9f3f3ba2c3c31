/*
 * Narrows RecyclerRowClickListener by redeclaring its row-click callback with the same signature.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumComfyType;

public interface BleLoaderListener extends RecyclerRowClickListener{

    @Override
    void onClickRcvRow(Object object, int index, EnumComfyType viewType);
}
